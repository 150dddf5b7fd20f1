/*
 * Sets up a Forge mod that moves items, experience and fluids into shared named storage spaces and
 * saves them with the world. On server start it finds a storage folder inside the world, checks
 * the version file there (backing up the data on a mismatch), and loads every top-level .dat file
 * into the name-to-space map 空间表. Logging in reads the player's config file or builds a default
 * one, adds the player to that space's player list and syncs both to the client. Logging out saves
 * and removes the config, level saves write every space and every online config, and server stop
 * clears both maps. Tick, death, pickup and right-click handlers send captured items, orbs and
 * fluids to the player's current space, and a command tree lets operators inspect, switch, open
 * and back up spaces.
 */
package garmetec.convenient_storage.common;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u7f16u7801.u6570u636e.u7a7au6570u636e;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e09u5143u51fdu6570;
import garmetec.convenient_lib.minecraft.u7f16u7801.u7ed3u6784.u6570u636eu64cdu4f5c;
import garmetec.convenient_storage.api.u4e8bu4ef6.u4feeu590du6807u7b7e;
import garmetec.convenient_storage.api.u4e8bu4ef6.u62feu53d6u7269u54c1;
import garmetec.convenient_storage.api.u4e8bu4ef6.u8bbeu7f6eu7a7au95f4;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5de5u5177.u6587u672cu7f13u5b58u5668;
import garmetec.convenient_storage.api.u5de5u5177.u6e32u67d3u5668;
import garmetec.convenient_storage.api.u5de5u5177.u70edu6e90u8868;
import garmetec.convenient_storage.api.u5de5u5177.u865au62dfu5c42u7ea7;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u6d41u4f53u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u7269u54c1u952e;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u952eu578bu754cu9762;
import garmetec.convenient_storage.api.u914du7f6e.u6761u76eeu914du7f6e;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u7269u54c1u5b58u50a8;
import garmetec.convenient_storage.common.u5de5u5177.u9762u677fu63d0u4f9bu5668;
import garmetec.convenient_storage.common.u68c0u7d22u952e.u5b9eu4f53u952e;
import garmetec.convenient_storage.common.u754cu9762.u529fu80fd.u529fu80fdu754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u4f20u9001u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u5b9eu4f53u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u62feu53d6u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u7ecfu9a8cu754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u914du65b9u754cu9762;
import garmetec.convenient_storage.common.u754cu9762.u5b58u50a8.u9b54u5492u754cu9762;
import garmetec.convenient_storage.common.u7f51u7edc.u53efu540cu6b65u89c4u5219;
import garmetec.convenient_storage.common.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.common.u914du7f6e.u987au5e8fu914du7f6e;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu5c4fu5e55;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7269u54c1;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.common.u9762u677f.u9762u677fu914du7f6e;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.SoundActions;
import net.minecraftforge.event.AddReloadListenerEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("convenient_storage")
@Mod.EventBusSubscriber
public final class u4fbfu6377u5b58u50a8 extends garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8 implements u5e38u91cf, u6570u636eu5305u6ce8u518c {
	private static final Logger LOGGER = LoggerFactory.getLogger("便捷存储");
	/**
	 * Set in 加载世界 and set back to null in 卸载世界; every space file and the config subfolder resolve
	 * against it, so it is only meaningful while a server is running.
	 */
	private static File 存储文件夹;
	private static File 配置文件夹;
	
	public u4fbfu6377u5b58u50a8(FMLJavaModLoadingContext 信息) {
		// Enables Forge's milk fluid before any registration runs.
		ForgeMod.enableMilkFluid();

		IEventBus 事件总线 = 信息.getModEventBus();
		事件总线.addListener((FMLClientSetupEvent 事件) -> 注册客户端());
		// Registers a COMMON config named convenient_storage.toml, built from 配置, when the mod is
		// constructed.
		事件总线.addListener((FMLConstructModEvent 事件) -> 模组.addConfig(new ModConfig(ModConfig.Type.COMMON, 配置.build(), 模组, "convenient_storage.toml")));
	}

	/*
	 * 客户端
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@OnlyIn(Dist.CLIENT)
	private static void 注册客户端() {
		// Runs only on the client, from the client-setup listener in the constructor: it registers
		// the storage screens, then key renderers, then the menu screen and key mappings.
		u5b58u50a8u754cu9762.注册(
			u952eu578bu754cu9762.物品界面,
			u952eu578bu754cu9762.流体界面,
			u7ecfu9a8cu754cu9762.界面,
			u62feu53d6u754cu9762.界面,
			u9b54u5492u754cu9762.界面,
			u4f20u9001u754cu9762.界面,
			u5b9eu4f53u754cu9762.界面,
			u914du65b9u754cu9762.界面
			);
		u529fu80fdu754cu9762.注册全部();
		
		// Item keys draw their stack, then draw again with the client font at the same x and y, so
		// both passes line up.
		u6e32u67d3u5668.注册(u7269u54c1u952e.class, (实例, GUI, x, y) -> {
			GUI.m_280480_(实例.物品组(), x, y);
			GUI.m_280370_(u5ba2u6237u7aef.字体, 实例.物品组(), x, y);
		});
		u6e32u67d3u5668.注册(u6d41u4f53u952e.class, (实例, 偏移, x, y, 宽度, 高度) -> {
			IClientFluidTypeExtensions 流体拓展 = IClientFluidTypeExtensions.of(实例.流体());
			// A fluid with no still texture is skipped; otherwise the width by height rectangle is
			// filled with that sprite from the block atlas, tinted by the fluid's colour.
			ResourceLocation 材质 = 流体拓展.getStillTexture(实例.流体组());
			if (材质 != null) u5ba2u6237u7aef.渲染平面(x, x + 宽度, y, y + 高度, 流体拓展.getTintColor(实例.流体组()), 偏移.m_85850_().m_252922_(), u5ba2u6237u7aef.方块图集.m_118316_(材质));
		});
		u6e32u67d3u5668.注册(u5b9eu4f53u952e.class, u5b9eu4f53u952e::渲染);
		u6761u76eeu914du7f6e.注册(u987au5e8fu914du7f6e.class, u987au5e8fu914du7f6e::条目);

		MenuScreens.m_96206_(u9762u677fu83dcu5355.存储菜单, u9762u677fu5c4fu5e55::new);
		
		// ArrayUtils.addAll returns a new, longer array, so the field has to be reassigned for the
		// two extra key mappings to appear in the options.
		u5ba2u6237u7aef.选项.f_92059_ = ArrayUtils.addAll(u5ba2u6237u7aef.选项.f_92059_,
				u5ba2u6237u7aef.打开面板,
				u5ba2u6237u7aef.存储物品
				);
	}

	/*
	 * 面板配置
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object2ReferenceOpenHashMap<String, u9762u677fu7a7au95f4> 空间表() {
		// The cast goes through Object so the map can be viewed with 面板空间 values whatever its
		// declared generic type is.
		return (Object2ReferenceOpenHashMap) (Object) 空间表;
	}
	/**
	 * Switching by name always records the name and creates an empty space if none exists yet, so
	 * even a name that is never used gets written as name.dat at the next level save.
	 */
	public static void 设置空间(ServerPlayer 玩家, String 名称) {
		u9762u677fu914du7f6e 配置 = 获取配置(玩家);
		配置.空间名称 = 名称;
		u9762u677fu7a7au95f4 空间 = 空间表().computeIfAbsent(名称, FastUtil.OR(u4e00u5143u51fdu6570.创建(u9762u677fu7a7au95f4::new).函数(u7a7au6570u636e.实例)));
		// While the player has a 面板菜单 open, only the name changes here and the player is not moved
		// to the new space.
		if (!(玩家.f_36096_ instanceof u9762u677fu83dcu5355)) {
			设置空间(玩家, 空间, 配置);
		}
	}
	/**
	 * The order matters: the player leaves the old space's list first, the config then points at
	 * the new space, the event is posted while the player is in neither list, and the player is
	 * added and synced last.
	 */
	public static void 设置空间(ServerPlayer 玩家, u9762u677fu7a7au95f4 空间, u9762u677fu914du7f6e 配置) {
		配置.空间.玩家列表().remove(玩家);
		配置.空间 = 空间;
		MinecraftForge.EVENT_BUS.post(new u8bbeu7f6eu7a7au95f4(玩家, 空间));
		空间.玩家列表().add(玩家);
		同步空间.创建并发送(玩家, 空间);
	}
	
	/*
	 * 数据保存
	 */
	private static void 保存配置(UUID uuid, u9762u677fu914du7f6e 配置) {
		// Each file is named by UUID plus .dat; this matches the UUID string that 加入世界 reads at
		// login.
		String 文件名 = uuid + ".dat";
		u5e38u91cf.写入(
				配置.序列化(),
				new File(配置文件夹, 文件名),
				配置文件夹,
				LOGGER,
				"成功保存配置: {}",
				"无法保存配置: {}",
				文件名
				);
	}
	@SubscribeEvent
	public static void 保存世界(LevelEvent.Save 事件) {
		// Only one chosen level of the server is handled, so a save round that saves several
		// levels writes the data once instead of once per level.
		if (事件.getLevel() != ServerLifecycleHooks.getCurrentServer().m_129783_()) return;
		for (var 名称空间 : 空间表().object2ReferenceEntrySet()) {
			// The map key becomes the file name, and 加载世界 reverses this by removing the four
			// characters of ".dat".
			String 文件名 = 名称空间.getKey() + ".dat";
			u5e38u91cf.写入(
					名称空间.getValue().序列化(),
					new File(存储文件夹, 文件名),
					存储文件夹,
					LOGGER,
					"成功保存存储数据: {}",
					"无法保存存储数据: {}",
					文件名
					);
		}
		// 配置表 only holds players who are online, because login adds entries and logout removes
		// them, so this only saves configs of online players.
		配置表.forEach((uuid, 配置) -> 保存配置(uuid, (u9762u677fu914du7f6e) 配置));
	}
	
	/*
	 * 刷新配方缓存
	 */
	@SubscribeEvent
	public static void 标签变化(TagsUpdatedEvent 事件) {
		// A packet from the server calls m_43931_ on every ingredient of every recipe the client
		// level knows, then refreshes the client's recipe storage; any other cause refreshes the
		// recipe storage of every loaded space on the server side.
		if (事件.getUpdateCause() == TagsUpdatedEvent.UpdateCause.CLIENT_PACKET_RECEIVED) {
			for (var 配方 : u865au62dfu5c42u7ea7.客户端().m_7465_().m_44051_()) {
				for (var 原料 : 配方.m_7527_()) 原料.m_43931_();
			}
			配方.调用().刷新(u865au62dfu5c42u7ea7.客户端(), u865au62dfu5c42u7ea7.客户端().虚拟玩家);
		} else {
			for (var 空间 : 空间表().values()) 空间.存储(配方).刷新(u865au62dfu5c42u7ea7.服务端(), u865au62dfu5c42u7ea7.服务端().虚拟玩家);
		}
	}
	
	/*
	 * 世界读取与创建刷新
	 */
	private static boolean 无效玩家(Object 实例) {
		// The check compares the exact class, so any subclass of ServerPlayer, such as a Forge
		// fake player, counts as invalid, and so does any entity that is not a player.
		return 实例.getClass() != ServerPlayer.class;
	}
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void 加入世界(PlayerEvent.PlayerLoggedInEvent 事件) {
		if (无效玩家(事件.getEntity())) return;
		var 玩家 = (ServerPlayer) 事件.getEntity();
		// Sync rules built from the level's game rules are sent before the config and space are
		// sent.
		u53efu540cu6b65u89c4u5219.创建(玩家.m_9236_().m_46469_()).发送至客户端(玩家);
		String 文件名 = 玩家.m_20149_() + ".dat";
		var 数据 = u5e38u91cf.读取(
				new File(配置文件夹, 文件名),
				LOGGER,
				"成功加载配置: {}",
				"无法加载配置: {}",
				文件名
				);
		// If the file is missing or unreadable, the config starts from a tag that only sets
		// "container" to the player's UUID string, so a new player begins in a space named after
		// their own UUID.
		var 配置 = new u9762u677fu914du7f6e(数据 == null ? new CompoundTag(Collections.singletonMap("container", StringTag.m_129297_(玩家.m_20149_()))) : 数据);
		// The player is added to the space's list and put into 配置表 before syncing, so both syncs
		// send the state the server is already using.
		配置.空间.玩家列表().add(玩家);
		配置表.put(玩家.m_20148_(), 配置);
		同步配置.创建并发送(玩家, 配置);
		同步空间.创建并发送(玩家, 配置.空间);
	}
	@SubscribeEvent
	public static void 加载配方(AddReloadListenerEvent 事件) {
		// Adds 热源表's instance as a reload listener so it reloads along with data packs.
		事件.addListener(u70edu6e90u8868.实例);
	}
	
	// 备份放在存储文件夹下的 backup 子文件夹中
	private static final DateTimeFormatter 日期格式 = DateTimeFormatter.ofPattern("'backup/'yyyy-MM-dd_HH.mm.ss");
	private static final LevelResource 存储资源 = new LevelResource("storage");
	/**
	 * Copies the storage folder into a timestamped folder under backup; the filter skips any entry
	 * named backup at any depth, so backups never contain earlier backups. Returns null if the
	 * copy throws an IOException.
	 */
	private static File 备份() {
		try {
			File 路径 = new File(存储文件夹, LocalDateTime.now().format(日期格式));
			FileUtils.copyDirectory(存储文件夹, 路径, 文件 -> !"backup".equals(文件.getName()));
			return 路径;
		} catch (IOException ignored) {
			return null;
		}
	}
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void 加载世界(ServerAboutToStartEvent 事件) {
		final var 存储路径 = 事件.getServer().m_129843_(存储资源);
		存储文件夹 = 存储路径.toFile();
		配置文件夹 = new File(存储文件夹, "config");
		try {
			Path 路径 = 存储路径.resolve("version");
			// A version file that differs from the current version causes a backup. A missing file
			// is treated as a new folder and the directory is created.
			if (Files.exists(路径)) {
				String 旧版本 = Files.readString(路径);
				if (!旧版本.equals(版本.toString())) {
					File 备份文件 = 备份();
					if (备份文件 == null) {
						LOGGER.warn("数据版本({})与模组版本({})不一致, 但是无法备份存储数据", 旧版本, 版本);
					} else {
						LOGGER.info("数据版本({})与模组版本({})不一致, 已将存储数据备份至: {}", 旧版本, 版本, 备份文件.getAbsolutePath());
					}
				}
			} else {
				存储文件夹.mkdirs();
			}
			// The current version is always written back. IO errors in this block are ignored, and
			// loading continues.
			Files.writeString(路径, 版本.toString());
		} catch (IOException 无视) {}
		// Only top-level .dat files are read as spaces, so the config subfolder's files are not
		// loaded here. For example "base.dat" becomes key "base". Files that fail to read return
		// null and are skipped.
		for (String 文件名 : 存储文件夹.list()) {
			if (文件名.endsWith(".dat")) {
				var 数据 = u5e38u91cf.读取(
						new File(存储文件夹, 文件名),
						LOGGER,
						"成功读取存储数据: {}",
						"无法读取存储数据: {}",
						文件名
						);
				if (数据 != null) 空间表().put(
						文件名.substring(0, 文件名.length() - 4),
						new u9762u677fu7a7au95f4(NbtOps.f_128958_.convertTo(u6570u636eu64cdu4f5c.实例, 数据)));
			}
		}
	}
	
	/*
	 * 事件回调
	 */
	@SubscribeEvent
	public static void 刻(TickEvent.ServerTickEvent 事件) {
		// Every space ticks in both phases and is told which phase it is; syncing happens only in
		// the END phase, after that tick's changes.
		boolean 前 = 事件.phase == TickEvent.Phase.START;
		for (var 空间 : 空间表().values()) {
			空间.刻(前);
			if (!前) 空间.同步();
		}
	}
	@SubscribeEvent
	public static void 生物死亡(LivingDeathEvent 事件) {
		// Non-players, fake players and damage sources in the checked DamageTypeTags field are
		// left to normal death handling.
		if (无效玩家(事件.getEntity()) || 事件.getSource().m_269533_(DamageTypeTags.f_268738_)) return;
		ServerPlayer 玩家 = (ServerPlayer) 事件.getEntity();
		u9762u677fu914du7f6e 配置 = 获取配置(玩家);
		if (!自动图腾.获取(配置)) return;
		// Withdraws one of the fixed item from the player's space; a result of 0 means none was
		// stored, and the player dies normally.
		if (配置.空间.物品().取出(u7269u54c1u952e.创建(Items.f_42747_), 1) == 0) return;
		
		玩家.m_6278_(Stats.f_12982_.m_12902_(Items.f_42747_), 1);
		CriteriaTriggers.f_10551_.m_74431_(玩家, Items.f_42747_.m_7968_());
		// Health is set to 1, effects are cleared, three effects are applied for 900, 100 and 800
		// ticks, and the entity event is broadcast; then the death event is cancelled so the
		// player survives.
		玩家.m_21153_(1.0F);
		玩家.m_21219_();
		玩家.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
		玩家.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
		玩家.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 0));
		玩家.m_9236_().m_7605_(玩家, (byte) 35);
		
		事件.setCanceled(true);
	}
	@SubscribeEvent
	public static void 拾取经验(PlayerXpEvent.PickupXp 事件) {
		if (无效玩家(事件.getEntity())) return;
		ServerPlayer 玩家 = (ServerPlayer) 事件.getEntity();
		u9762u677fu914du7f6e 配置 = 获取配置(玩家);
		if (!配置.存在存储(经验) || !允许拾取(配置, 经验拾取, 手持经验拾取, 玩家)) return;
		// If any equipped stack has tag data, a positive level of the checked enchantment and
		// m_41768_ true, the handler returns and the orb is left to normal handling.
		for (EquipmentSlot 栏位 : EquipmentSlot.values()) {
			var 物品组 = 玩家.m_6844_(栏位);
			if (物品组.m_41782_() && 物品组.getEnchantmentLevel(Enchantments.f_44962_) > 0 && 物品组.m_41768_()) {
				return;
			}
		}

		ExperienceOrb 经验 = 事件.getOrb();
		// Sets the delay field to 2; 玩家刻 only draws orbs in while this field is 0, so nearby orbs
		// are not pulled in again at once.
		玩家.f_36101_ = 2;
		玩家.m_7938_(经验, 1);
		经验.m_146870_();
		// Stored points are the product of the two orb fields; for example 3 times 4 stores 12.
		int 点数 = 经验.f_147072_ * 经验.m_20801_();
		
		配置.空间.经验().存入(点数);
		玩家.m_36401_(点数);
		// Cancelling stops the normal orb pickup, so the points go only to the space's experience
		// storage.
		事件.setCanceled(true);
	}
	private static boolean 拾取(ServerPlayer 玩家, ItemEntity 物品, u9762u677fu914du7f6e 配置) {
		ItemStack 物品组 = 物品.m_32055_();
		// The result of the filter match is compared with the blacklist flag: in blacklist mode a
		// matching item is rejected, and in whitelist mode an item that does not match is
		// rejected.
		if (拾取内容.获取(配置).符合(物品组) == 物品拾取黑名单.获取(配置)) return false;
		u7269u54c1u5b58u50a8 存储 = 配置.空间.物品();
		// With 拾取存在物品 on, only items whose key already exists in storage are taken.
		if (拾取存在物品.获取(配置) && !存储.存在(u7269u54c1u952e.创建(物品组))) return false;
		
		// Fires the Forge pickup event, stores the stack with the auto-merge option, plays the
		// take animation, removes the entity and counts the stat.
		ForgeEventFactory.firePlayerItemPickupEvent(玩家, 物品, 物品组);
		存储.拾取(物品组, 玩家, 自动合并.获取(配置));
		玩家.m_7938_(物品, 物品组.m_41613_());
		物品.m_146870_();
		玩家.m_6278_(Stats.f_12984_.m_12902_(物品组.m_41720_()), 物品组.m_41613_());
		玩家.m_21053_(物品);
		return true;
	}
	private static boolean 允许拾取(u9762u677fu914du7f6e 配置, u903bu8f91u914du7f6e 拾取, u903bu8f91u914du7f6e 手持, ServerPlayer 玩家) {
		// Pickup must be enabled, and if the hand-held option is on, the player must also be
		// holding a storage panel.
		return 拾取.获取(配置) && (!手持.获取(配置) || 玩家.m_21055_(u9762u677fu7269u54c1.存储面板));
	}
	@SubscribeEvent
	public static void 拾取物品(EntityItemPickupEvent 事件) {
		if (无效玩家(事件.getEntity())) return;
		ServerPlayer 玩家 = (ServerPlayer) 事件.getEntity();
		u9762u677fu914du7f6e 配置 = 获取配置(玩家);
		if (!配置.存在存储(物品) || !允许拾取(配置, 物品拾取, 手持物品拾取, 玩家)) return;
		// The vanilla pickup is cancelled only when 拾取 took the item; a rejected item is picked up
		// normally.
		if (拾取(玩家, 事件.getItem(), 配置)) {
			事件.setCanceled(true);
		}
	}
	@SubscribeEvent
	public static void 拾取物品(u62feu53d6u7269u54c1 事件) {
		ItemStack 物品组 = 事件.物品组;
		// Stacks that are the checked item, or for which m_41793_ is true, pass through the
		// space's enchantment storage, and the returned stack replaces the event's stack.
		if (物品组.m_150930_(Items.f_42690_) || 物品组.m_41793_()) {
			var 存储 = 事件.物品.空间().存储(魔咒);
			事件.物品组 = 存储.祛魔(物品组, true, false);
		}
	}
	@SubscribeEvent
	public static void 退出世界(PlayerEvent.PlayerLoggedOutEvent 事件) {
		if (无效玩家(事件.getEntity())) return;
		ServerPlayer 玩家 = (ServerPlayer) 事件.getEntity();
		// Relies on 加入世界 having put this player's config; it is removed from the space's list and
		// then written to disk.
		u9762u677fu914du7f6e 配置 = (u9762u677fu914du7f6e) 配置表.remove(玩家.m_20148_());
		配置.空间.玩家列表().remove(玩家);
		保存配置(玩家.m_20148_(), 配置);
	}
	@SubscribeEvent
	public static void 玩家刻(TickEvent.PlayerTickEvent 事件) {
		// Runs only in the START phase and only for real server players.
		if (无效玩家(事件.player) || 事件.phase == TickEvent.Phase.END) return;
		ServerPlayer 玩家 = (ServerPlayer) 事件.player;
		u9762u677fu914du7f6e 配置 = 获取配置(玩家);
		
		// The configured range is capped at 最大范围 and squared, so it can be compared with squared
		// distances; for example range 8 and cap 6 give 36, and an item 5 blocks away (25) is
		// caught.
		double 范围 = Mth.m_144952_(Math.min(拾取范围.获取(配置), 最大范围.整数值()));
		boolean 拾取经验 = 玩家.f_36101_ == 0 && 配置.存在存储(经验) && 允许拾取(配置, 经验拾取, 手持经验拾取, 玩家);
		boolean 拾取物品 = 配置.存在存储(物品) && 允许拾取(配置, 物品拾取, 手持物品拾取, 玩家);
		if (范围 > 0 && (拾取经验 || 拾取物品)) {
			List<ExperienceOrb> 经验表 = 拾取经验 ? new ObjectArrayList<>() : null;
			List<ItemEntity> 物品表 = 拾取物品 ? new ObjectArrayList<>() : null;
			// Matching entities are collected first and handled afterwards, because picking them
			// up removes entities while the entity collection would still be iterated.
			for (Entity 实体 : 玩家.m_284548_().m_142646_().m_142273_()) {
				if (拾取经验 && 实体 instanceof ExperienceOrb 经验 && 经验.m_20280_(玩家) <= 范围) 经验表.add(经验);
				// Items for which m_32063_ is true are skipped.
				if (拾取物品 && 实体 instanceof ItemEntity 物品 && (!物品.m_32063_() && 物品.m_20280_(玩家) <= 范围)) 物品表.add(物品);
			}
			// Orbs are not stored here; each one is passed to its own m_6123_ with the player.
			if (拾取经验) for (ExperienceOrb 经验 : 经验表) 经验.m_6123_(玩家);
			if (拾取物品) for (ItemEntity 物品 : 物品表) 拾取(玩家, 物品, 配置);
		}
		
		if (玩家.m_36326_() && 配置.存在存储(流体) && 允许拾取(配置, 流体拾取, 手持流体拾取, 玩家)) {
			u6d41u4f53u952e 键 = 配置.获取选取(流体工具);
			// Works only when the selected fluid key is not empty and has no tag data.
			if (!键.空() && 键.空标签()) {
				int 数量 = 0;
				Level 世界 = 玩家.m_9236_();
				double 距离 = 玩家.getBlockReach();
				double 距离平方 = 距离 * 距离;
				Vec3 玩家位置 = 玩家.m_146892_();
				BlockPos.MutableBlockPos 位置 = new BlockPos.MutableBlockPos();
				// Scans the cube of reach around the eye position and skips cells beyond the
				// squared reach, so only a sphere is drained.
				for (int x = (int)(玩家位置.f_82479_ - 距离), maxX = (int)(玩家位置.f_82479_ + 距离); x <= maxX; x++) {
					for (int y = (int)(玩家位置.f_82480_ - 距离), maxY = (int)(玩家位置.f_82480_ + 距离); y <= maxY; y++) {
						for (int z = (int)(玩家位置.f_82481_- 距离), maxZ = (int)(玩家位置.f_82481_ + 距离); z <= maxZ; z++) {
							位置.m_122178_(x, y, z);
							if (位置.m_203193_(玩家位置) > 距离平方) continue;
							
							BlockState 方块状态 = 世界.m_8055_(位置);
							FluidState 流体状态 = 方块状态.m_60819_();
							if (键.流体().m_6212_(流体状态.m_76152_())) {
								// Matching fluid that is not a source is replaced with the default
								// air state and flag 11 and is not counted; sources are picked up
								// through BucketPickup and counted.
								if (!流体状态.m_76170_()) {
									世界.m_7731_(位置, Blocks.f_50016_.m_49966_(), 11);
								} else if (方块状态.m_60734_() instanceof BucketPickup 方块) {
									方块.m_142598_(世界, 位置, 方块状态);
									++数量;
								}
							}
						}
					}
				}
				// If nothing was drained, nothing is stored and no sound plays.
				if (数量 == 0) return;
				// Each source stores one bucket volume; for example 3 sources store 3 times
				// FluidType.BUCKET_VOLUME.
				配置.空间.流体().存入(键, 数量 * FluidType.BUCKET_VOLUME);
				SoundEvent 音效 = 键.流体类型().getSound(SoundActions.BUCKET_FILL);
				// The sound plays at 位置, which still holds the last cell scanned, not the player's
				// position.
				if (音效 != null) 世界.m_247517_(null, 位置, 音效, SoundSource.BLOCKS);
			}
		}
	}
	private static u9762u677fu914du7f6e 获取配置(ServerPlayer 玩家) {
		return (u9762u677fu914du7f6e) u5e38u91cf.获取配置(玩家);
	}
	@SubscribeEvent
	public static void 玩家克隆(PlayerEvent.Clone 事件) {
		if (无效玩家(事件.getOriginal())) return;
		var 玩家列表 = 获取配置((ServerPlayer) 事件.getOriginal()).空间.玩家列表();
		玩家列表.remove(事件.getOriginal());
		玩家列表.add((ServerPlayer) 事件.getEntity());
	}
	/**
	 * Maps each player to the tick count of their last interaction that a panel took over; 玩家交互
	 * reads it to block a second event in the same tick.
	 */
	private static final Object2IntMap<Player> 二次使用表 = FastUtil.OI();
	@SuppressWarnings("deprecation")
	public static <事件 extends PlayerInteractEvent, 玩家 extends Player> boolean 玩家交互(事件 事件, 玩家 玩家, u9762u677fu914du7f6e 配置, u4e09u5143u51fdu6570<事件, 玩家, ItemStack, InteractionResult> 执行) {
		// When the player passes the m_36341_ check and 面板打开 is on, the panel is left to its
		// normal use.
		if (玩家.m_36341_()) {
			if (面板打开.获取(配置)) return false;
		}
		ItemStack 物品组 = 玩家.m_21120_(事件.getHand());
		if (物品组.m_150930_(u9762u677fu7269u54c1.存储面板)) {
			u7269u54c1u5b58u50a8 物品 = 配置.空间.物品();
			u7269u54c1u952e 选取键 = 配置.获取选取(物品工具);
			// A selected storage panel is not withdrawn, so a panel is never used through a panel
			// and a stored one stays stored. Swaps only when the withdrawn stack is non-empty.
			var 选中组 = 选取键.物品() == u9762u677fu7269u54c1.存储面板 ? ItemStack.f_41583_ : 物品.取出组(选取键, 1);
			if (!选中组.m_41619_() && !选中组.m_150930_(u9762u677fu7269u54c1.存储面板)) {
				// 临时换上选中的物品执行交互, 期间暂停背包同步
				玩家.m_21008_(事件.getHand(), 选中组);
				// The inventory's synchronizer is removed while the withdrawn stack is in hand and
				// restored after the panel is put back, so the temporary swap is not synced on its
				// own.
				final var 同步 = 玩家.f_36095_.f_150397_;
				玩家.f_36095_.f_150397_ = null;
				事件.setCancellationResult(执行.调用(事件, 玩家, 选中组));
				// Any result other than PASS cancels the event, so the normal handling does not
				// also run with the panel.
				if (事件.getCancellationResult() != InteractionResult.PASS) 事件.setCanceled(true);
				if (玩家.m_6117_()) 玩家.m_5810_();
				{
					// What is left in the hand afterwards goes back into storage. If it is still
					// the selected item but no longer matches the key, for example because its
					// tags changed, the selection moves to the new key so the next use takes the
					// same stack.
					var 剩余组 = 玩家.m_21120_(事件.getHand());
					if (!剩余组.m_41619_()) {
						u7269u54c1u952e 剩余键 = u7269u54c1u952e.创建(剩余组);
						if (剩余组.m_150930_(选取键.物品()) && !选取键.符合(剩余组)) {
							配置.设置选取(物品工具, 剩余键);
							// Only the server half sends the selection; the client half set its own.
							if (玩家 instanceof ServerPlayer) 同步选取.创建并发送((ServerPlayer) 玩家, 选中键型.获取(配置).序列化().数据());
						}
						物品.存入(剩余键, 剩余组.m_41613_());
					}
				}
				玩家.m_21008_(事件.getHand(), 物品组);
				玩家.f_36095_.f_150397_ = 同步;
				// Returns true only when a stack was swapped in, which the caller uses to record
				// the tick.
				return true;
			}
		}
		return false;
	}
	@SuppressWarnings("unchecked")
	public static <事件 extends PlayerInteractEvent> void 玩家交互(事件 事件, u4e09u5143u51fdu6570<事件, ServerPlayer, ItemStack, InteractionResult> 执行) {
		Player 玩家 = 事件.getEntity();
		if (无效玩家(玩家)) return;
		
		// Always removes the entry, so each successful panel use blocks at most one later event,
		// and only one in the same tick; for example a block click handled at tick 500 stores 500,
		// and an item-use event at tick 500 is then cancelled with FAIL.
		if (二次使用表.removeInt(玩家) == 玩家.f_19797_) {
			事件.setCanceled(true);
			事件.setCancellationResult(InteractionResult.FAIL);
		} else if (玩家交互(事件, (ServerPlayer) 玩家, 获取配置((ServerPlayer) 玩家), 执行)) {
			二次使用表.put(玩家, 玩家.f_19797_);
		}
	}
	/**
	 * Repeats the block use through the game mode with the swapped-in stack and the event's hit
	 * result.
	 */
	private static final u4e09u5143u51fdu6570<PlayerInteractEvent.RightClickBlock, ServerPlayer, ItemStack, InteractionResult> 右键方块 = (事件, 玩家, 物品组) ->
		玩家.f_8941_.m_7179_(玩家, 玩家.m_9236_(), 物品组, 事件.getHand(), 事件.getHitVec());
	@SubscribeEvent
	public static void 玩家右键(PlayerInteractEvent.RightClickBlock 事件) {
		玩家交互(事件, 右键方块);
	}
	public static final u4e09u5143u51fdu6570<PlayerInteractEvent.EntityInteract, ServerPlayer, ItemStack, InteractionResult> 右键实体 = (事件, 玩家, 物品组) ->
		玩家.m_36157_(事件.getTarget(), 事件.getHand());
	@SubscribeEvent
	public static void 玩家右键(PlayerInteractEvent.EntityInteract 事件) {
		玩家交互(事件, 右键实体);
	}
	/**
	 * Repeats the item use through the game mode with the swapped-in stack.
	 */
	private static final u4e09u5143u51fdu6570<PlayerInteractEvent.RightClickItem, ServerPlayer, ItemStack, InteractionResult> 右键物品 = (事件, 玩家, 物品组) ->
		玩家.f_8941_.m_6261_(玩家, 玩家.m_9236_(), 物品组, 事件.getHand());
	@SubscribeEvent
	public static void 玩家右键(PlayerInteractEvent.RightClickItem 事件) {
		玩家交互(事件, 右键物品);
	}
	
	/*
	 * 卸载
	 */
	@SuppressWarnings("unchecked")
	@SubscribeEvent
	public static void 卸载世界(ServerStoppedEvent 事件) {
		// Clears both maps and the folders, so the next server start reloads everything from its
		// own world.
		空间表.clear();
		配置表.clear();
		存储文件夹 = null;
		配置文件夹 = null;
	}
	
	/*
	 * 标签修复
	 */
	private static final IntTag 零 = IntTag.m_128679_(0);
	@SubscribeEvent
	public static void 修复标签(u4feeu590du6807u7b7e 事件) {
		// remove(key, value) only deletes "Damage" when it equals this int tag of 0, and only for
		// items where m_41465_ is true; any other damage value is kept.
		if (事件.物品.m_41465_()) 事件.标签表().remove("Damage", 零);
	}
	@SubscribeEvent
	public static void 修复提示(ItemTooltipEvent 事件) {
		if (事件.getItemStack().m_41793_() || 事件.getItemStack().m_150930_(Items.f_42690_)) {
			for (var 提示框 : 事件.getToolTip()) {
				List<Component> 后缀 = 提示框.m_7360_();
				// Only suffixes that have exactly two parts, the first being the checked common
				// component, are rewritten; the level part is changed only when it renders as the
				// raw key.
				if (后缀.size() == 2 && 后缀.get(0) == CommonComponents.f_263701_) {
					var 附魔 = 后缀.get(1);
					String 字符 = 附魔.getString();
					if (字符.startsWith("enchantment.level.")) {
						// The prefix "enchantment.level." is 18 characters long, so
						// "enchantment.level.12" gives 12, which becomes a Roman numeral that
						// keeps the original style.
						后缀.set(1, Component.m_237113_(u5e38u91cf.罗马数字(Integer.parseInt(字符.substring(18)))).m_130948_(附魔.m_7383_()));
					}
				}
			}
		}
	}
	
	/*
	 * 指令
	 */
	/**
	 * 已采用{@link DynamicCommandExceptionType}
	 * @param 翻译 插入游戏语言
	 * @return DynamicCommandExceptionType
	 */
	private static DynamicCommandExceptionType 创建类型(String 翻译) {
		// Text is looked up from the translation key given, and the command argument is passed
		// into each message.
		u6587u672cu7f13u5b58u5668 文本缓存 = new u6587u672cu7f13u5b58u5668(翻译);
		return new DynamicCommandExceptionType(参数 -> 文本缓存.获取(参数));
	}
	private static final SimpleCommandExceptionType 无法备份 = new SimpleCommandExceptionType(Component.m_237115_("command.convenient_storage.backup.fail"));
	private static final DynamicCommandExceptionType 未知空间 = 创建类型("command.convenient_storage.open.fail");
	private static final DynamicCommandExceptionType 无效玩家 = 创建类型("command.convenient_storage.fake_player");
	/**
	 * An empty array used only to give toArray its element type.
	 */
	private static final String[] 字符组 = new String[0];
	/**
	 * Suggests the names of spaces that exist now, so a name made by set shows up afterwards.
	 */
	private static final SuggestionProvider<CommandSourceStack> 指令建议 = (指令, 构建器) -> SharedSuggestionProvider.m_82967_(空间表.keySet().toArray(字符组), 构建器);
	private static u9762u677fu7a7au95f4 获取空间(String 名称) throws CommandSyntaxException {
		u9762u677fu7a7au95f4 空间 = 空间表().get(名称);
		// Unlike 设置空间 by name, an unknown name here throws and never creates a space.
		if (空间 == null) throw 未知空间.create(名称);
		return 空间;
	}
	private static ServerPlayer 确保有效(ServerPlayer 玩家) throws CommandSyntaxException {
		// Rejects any player that 无效玩家 flags, and the error message shows their display name.
		if (无效玩家(玩家)) throw 无效玩家.create(玩家.m_5446_().getString());
		return 玩家;
	}
	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public static void 注册指令(RegisterCommandsEvent 事件) {
		// Operator commands require permission level 2.
		Predicate<CommandSourceStack> OP权限 = 执行者 -> 执行者.m_6761_(2);
		// Backup is allowed when the source's field is the server itself, or a player whose
		// profile passes the server's m_7779_ check.
		Predicate<CommandSourceStack> 房主权限 = 执行者 -> 执行者.f_81288_ == 执行者.m_81377_() || (执行者.f_81288_ instanceof ServerPlayer 玩家 && 执行者.m_81377_().m_7779_(玩家.m_36316_()));
		
		事件.getDispatcher().register(
			/*storage*/Commands.m_82127_("storage")
			.then(/*backup*/Commands.m_82127_("backup")
				.requires(房主权限)
				.executes(指令 -> {
					File 备份文件 = 备份();
					if (备份文件 == null) throw 无法备份.create();
					指令.getSource().m_243053_(Component.m_237110_("command.convenient_storage.backup.success", 备份文件.getAbsolutePath()));
					return 1;
				}))
			.then(/*get*/Commands.m_82127_("get")
				.requires(OP权限)
				.executes(指令 -> {
					指令.getSource().m_243053_(Component.m_237110_("command.convenient_storage.get.self", 获取配置(指令.getSource().m_81375_()).空间名称));
					return 1;
				})
				.then(/*player*/Commands.m_82129_("player", EntityArgument.m_91466_())
					.executes(指令 -> {
						ServerPlayer 玩家 = 确保有效(EntityArgument.m_91474_(指令, "player"));
						指令.getSource().m_243053_(Component.m_237110_("command.convenient_storage.get.other", 玩家.m_5446_().getString(), 获取配置(玩家).空间名称));
						return 1;
					})))
			.then(/*join*/Commands.m_82127_("join")
				.requires(OP权限)
				.then(/*player*/Commands.m_82129_("player", EntityArgument.m_91466_())
					.executes(指令 -> {
						// Moves the executor into the target player's current space, creating it
						// by name if it does not exist.
						ServerPlayer 玩家 = 确保有效(指令.getSource().m_81375_());
						ServerPlayer 目标玩家 = 确保有效(EntityArgument.m_91474_(指令, "player"));
						设置空间(玩家, 获取配置(目标玩家).空间名称);
						指令.getSource().m_243053_(Component.m_237110_("command.convenient_storage.join.self", 目标玩家.m_5446_().getString()));
						return 1;
					})
					.then(/*players*/Commands.m_82129_("players", EntityArgument.m_91470_())
						.executes(指令 -> {
							var 玩家列表 = EntityArgument.m_91477_(指令, "players");
							ServerPlayer 目标玩家 = 确保有效(EntityArgument.m_91474_(指令, "player"));
							String 名称 = 获取配置(目标玩家).空间名称;
							String 玩家名称 = 目标玩家.m_5446_().getString();
							// Invalid players in the list are skipped without an error and are not
							// counted in the feedback messages.
							for (var 玩家 : 玩家列表) {
								if (!无效玩家(玩家)) {
									设置空间(玩家, 名称);
									指令.getSource().m_243053_(Component.m_237110_("command.convenient_storage.join.other", 玩家.m_5446_().getString(), 玩家名称));
								}
							}
							return 1;
						}))))
			.then(/*open*/Commands.m_82127_("open")
				.requires(OP权限)
				.then(/*name*/Commands.m_82129_("name", StringArgumentType.string())
					.suggests(指令建议)
					.executes(指令 -> {
						ServerPlayer 玩家 = 确保有效(指令.getSource().m_81375_());
						String 名称 = StringArgumentType.getString(指令, "name");
						u9762u677fu914du7f6e 配置 = 获取配置(玩家);
						// Switches only when the name differs, using the three-argument 设置空间,
						// which moves the player even with a menu open, then opens the default
						// panel.
						if (!名称.equals(配置.空间名称)) 设置空间(玩家, 获取空间(名称), 配置);
						玩家.m_5893_(u9762u677fu63d0u4f9bu5668.默认);
						return 1;
					})))
			.then(/*set*/Commands.m_82127_("set")
				.requires(OP权限)
				.then(/*name*/Commands.m_82129_("name", StringArgumentType.string())
					.suggests(指令建议)
					.executes(指令 -> {
						ServerPlayer 玩家 = 确保有效(指令.getSource().m_81375_());
						String 名称 = StringArgumentType.getString(指令, "name");
						// Unlike open, set creates the named space if it is missing, and a player
						// with the panel menu open only gets the new name until the space is set
						// again.
						设置空间(玩家, 名称);
						指令.getSource().m_243053_(Component.m_237110_("command.convenient_storage.set.self", 名称));
						return 1;
					})
					.then(/*players*/Commands.m_82129_("players", EntityArgument.m_91470_())
						.executes(指令 -> {
							var 玩家列表 = EntityArgument.m_91477_(指令, "players");
							String 名称 = StringArgumentType.getString(指令, "name");
							for (var 玩家 : 玩家列表) {
								if (!无效玩家(玩家)) {
									设置空间(玩家, 名称);
									指令.getSource().m_243053_(Component.m_237110_("command.convenient_storage.set.other", 玩家.m_5446_().getString(), 名称));
								}
							}
							return 1;
						}))))
		);
	}
}
