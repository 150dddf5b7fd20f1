/*
 * Defines an example mod that uses every part of the storage api: a key type with its stack, a
 * storage page, a slotless utility page, per-space data, a logic option, an integer packet, a
 * recipe type with its serializer, a recipe recorder and an external storage. The static
 * initializer of 加载 builds all the shared static tools, but only if 启用 is already true when it
 * runs. Until then, 键工具, 存储页, 功能页, 数据, 数据包 and 记录器 stay null, and the nested types read them
 * through those fields. Screen and serializer registration check 启用 at event time. Every event
 * listener goes through 处理, which records the event in 收到 and uses up one matching entry of 取消.
 */
package garmetec.convenient_storage.api.u793au4f8b;

import garmetec.convenient_lib.minecraft.u6ce8u518c.u81eau52a8u52a0u8f7d;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu5305u7c7bu578b;
import garmetec.convenient_lib.minecraft.u7f51u7edc.u6570u636eu7f16u7801u5668;
import garmetec.convenient_storage.api.u4e8bu4ef6.*;
import garmetec.convenient_storage.api.u4fbfu6377u5b58u50a8;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u63a5u53e3.u53efu5e8fu5217u5316;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952e;
import garmetec.convenient_storage.api.u68c0u7d22u952e.u68c0u7d22u952eu5de5u5177;
import garmetec.convenient_storage.api.u7f51u7edc.u5904u7406u5668;
import garmetec.convenient_storage.api.u7f51u7edc.u6570u636eu5305u6ce8u518c;
import garmetec.convenient_storage.api.u914du7f6e.u903bu8f91u914du7f6e;
import garmetec.convenient_storage.api.u5de5u5177.u914du65b9u7f16u7801u5668;
import garmetec.convenient_storage.api.u914du65b9.u5355u7269u54c1u914du65b9;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u5bb9u5668;
import garmetec.convenient_storage.api.u914du65b9.u914du65b9u8bb0u5f55u5668;
import garmetec.convenient_storage.api.u754cu9762.u529fu80fdu754cu9762;
import garmetec.convenient_storage.api.u754cu9762.u5b58u50a8u754cu9762;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu6570u636e;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu7a7au95f4;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu83dcu5355;
import garmetec.convenient_storage.api.u9762u677f.u9762u677fu9875u9762;
import garmetec.convenient_storage.api.u9875u9762.u529fu80fd.u57fau7840u529fu80fd;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u5916u90e8u5b58u50a8;
import garmetec.convenient_storage.api.u9875u9762.u5b58u50a8.u952eu578bu5b58u50a8;

import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegisterEvent;

/**
 * 示例模组: what another mod does with the api. It is on the test classpath of every test class, so it stays inert:
 * nothing is registered and no listener acts unless 启用 was set before the world opened (接口测试 does).
 */
@Mod.EventBusSubscriber
public final class u793au4f8bu6a21u7ec4 {
	/**
	 * Read once by 加载's static initializer, so it has to be true before that class loads; setting
	 * it afterwards leaves the tools null.
	 */
	public static boolean 启用;
	/** Events received; an event class listed in 取消 is cancelled once, each in its own way. */
	public static final List<Event> 收到 = new ArrayList<>();
	/**
	 * Matched by the event's exact runtime class, and 处理 removes the entry on its first match, so
	 * each listed class is cancelled only once.
	 */
	public static final Set<Class<?>> 取消 = new HashSet<>();
	/**
	 * example:example is the id shared by the key tool, both pages, the data, the option, the
	 * recipe type, the recorder's namespace and the serializer registration.
	 */
	public static final ResourceLocation 标识 = ResourceLocation.fromNamespaceAndPath("example", "example");
	/**
	 * Null until 加载 runs with 启用 set; the key, the storage page and the external storage all
	 * return this instance as their 序列化工具.
	 */
	public static u68c0u7d22u952eu5de5u5177<u793au4f8bu952e, u793au4f8bu7ec4> 键工具;
	public static u9762u677fu9875u9762<u793au4f8bu5b58u50a8> 存储页;
	public static u9762u677fu9875u9762<u793au4f8bu529fu80fd> 功能页;
	public static u9762u677fu6570u636e<u793au4f8bu6570u636e> 数据;
	public static u903bu8f91u914du7f6e 选项;
	/**
	 * A packet type carrying one Integer; its handler is set in 加载.
	 */
	public static u6570u636eu5305u7c7bu578b.u4e00<Integer> 数据包;
	/**
	 * Created when the class initializes, whether or not 启用 is set, so 示例配方.m_6671_ never returns
	 * null.
	 */
	public static final RecipeType<u793au4f8bu914du65b9> 配方类型 = RecipeType.simple(标识);
	/**
	 * The JSON reader takes "input" as a resource location and "count" as an int; the buffer
	 * reader reads the location and then the amount, in the same order the writer writes 输入 and 量.
	 */
	public static final u914du65b9u7f16u7801u5668<u793au4f8bu914du65b9> 配方编码器 = new u914du65b9u7f16u7801u5668<>(
		(ID, 数据) -> new u793au4f8bu914du65b9(ID, ResourceLocation.parse(数据.get("input").getAsString()), 数据.get("count").getAsInt()),
		(ID, 数据) -> new u793au4f8bu914du65b9(ID, 数据.m_130281_(), 数据.m_130242_()), (数据, 配方) -> 数据.m_130085_(配方.输入()).m_130130_(配方.量()));
	public static u914du65b9u8bb0u5f55u5668 记录器;

	/** Loaded at mod construction after the mod's own registrations. */
	@u81eau52a8u52a0u8f7d(-1)
	public static final class u52a0u8f7d {
		static {
			// With 启用 false none of the registrations below happen, so simply having this class on
			// the classpath changes nothing.
			if (启用) {
				// The conversions give a key from a stack's name, the empty key for any item
				// stack, the path of a tag's "id" (for example "minecraft:stone" becomes the key
				// "stone"), and a string read from a buffer.
				键工具 = new u68c0u7d22u952eu5de5u5177<>(new u793au4f8bu952e(""), 1, u793au4f8bu952e.class, u793au4f8bu7ec4.class, 标识, u793au4f8bu7ec4::量,
					组 -> new u793au4f8bu952e(组.名()), 物品组 -> new u793au4f8bu952e(""),
					标签 -> new u793au4f8bu952e(ResourceLocation.parse(标签.m_128461_("id")).m_135815_()), 数据 -> new u793au4f8bu952e(数据.m_130277_()));
				// Both readers construct 示例存储, from a saved tag or from a buffer, and pass the
				// space along.
				存储页 = new u9762u677fu9875u9762.u6784u5efau5668<u793au4f8bu5b58u50a8>(标识, () -> new ItemStack(Items.f_42009_))
					.读取((标签, 空间) -> new u793au4f8bu5b58u50a8(标签, 空间), (数据, 空间) -> new u793au4f8bu5b58u50a8(数据, 空间)).构建存储();
				// The utility page keeps no state, so both readers ignore the saved data and
				// create a fresh page for the space.
				功能页 = new u9762u677fu9875u9762.u6784u5efau5668<u793au4f8bu529fu80fd>(标识, () -> new ItemStack(Items.f_42009_))
					.读取((标签, 空间) -> new u793au4f8bu529fu80fd(空间), (数据, 空间) -> new u793au4f8bu529fu80fd(空间)).构建功能();
				// An IntTag gives its value, and any other tag gives 0: an IntTag of 5 yields 值 5,
				// a CompoundTag yields 0. The buffer reader reads the int that 示例数据 writes.
				数据 = new u9762u677fu6570u636e<>(标识, (标签, 空间) -> new u793au4f8bu6570u636e(标签 instanceof IntTag 值 ? 值.m_7047_() : 0),
					(数据包, 空间) -> new u793au4f8bu6570u636e(数据包.m_130242_()));
				选项 = new u903bu8f91u914du7f6e(标识, true);
				// The handler stores the packet's integer A into 数据 of the handling player's
				// space, overwriting the previous value.
				数据包 = u6570u636eu5305u6ce8u518c.频道.创建(u5904u7406u5668.玩家((包, 玩家) -> u5e38u91cf.获取空间(玩家).数据(数据).值 = 包.A), u6570u636eu7f16u7801u5668.整数);
				u4fbfu6377u5b58u50a8.添加创造栏(Items.f_42750_);
				// The two constructor references read records from a CompoundTag and from a
				// buffer. 类型 maps each 示例配方 of 配方类型, together with its container, into a 示例记录.
				记录器 = new u914du65b9u8bb0u5f55u5668.u6784u5efau5668<u793au4f8bu8bb0u5f55>(1, 1, "example", u793au4f8bu8bb0u5f55::new, u793au4f8bu8bb0u5f55::new)
					.类型((u793au4f8bu914du65b9 配方, u914du65b9u5bb9u5668 容器) -> new u793au4f8bu8bb0u5f55(配方, 容器), 配方类型).命名空间(标识).构建();
			}
		}
	}

	/** The client screens of the two pages, registered at client setup. */
	@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
	public static final class u754cu9762 {
		@SubscribeEvent
		public static void 注册(FMLClientSetupEvent 事件) {
			if (!启用) return;
			// The lambda reads 存储页 when it is called, not when it is registered.
			u5b58u50a8u754cu9762.注册((u5b58u50a8u754cu9762<u793au4f8bu5b58u50a8>) () -> 存储页);
			u529fu80fdu754cu9762.注册((u529fu80fdu754cu9762<u793au4f8bu529fu80fd>) () -> 功能页);
		}
	}

	/** The recipe serializer goes into the game's registry. */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static final class u6ce8u518cu8868 {
		@SubscribeEvent
		public static void 注册(RegisterEvent 事件) {
			// RegisterEvent fires once for each registry, so the key check ensures the serializer
			// goes into the recipe serializer registry only.
			if (启用 && 事件.getRegistryKey().equals(Registries.RECIPE_SERIALIZER)) 事件.getVanillaRegistry().register(标识, 配方编码器);
		}
	}

	/**
	 * A listed 存入 event is cancelled by setting its amount to 0 rather than by setCanceled.
	 */
	@SubscribeEvent public static void 存入(u952eu578bu5b58u5165.u524d<u793au4f8bu952e> 事件) { if (处理(事件)) 事件.量 = 0; }
	@SubscribeEvent public static void 取出(u952eu578bu53d6u51fa.u524d<u793au4f8bu952e> 事件) { if (处理(事件)) 事件.量 = 0; }
	/**
	 * A setting event is the only one here that is cancelled through setCanceled.
	 */
	@SubscribeEvent public static void 设置(u952eu578bu8bbeu7f6e.u524d<u793au4f8bu952e> 事件) { if (处理(事件)) 事件.setCanceled(true); }
	/**
	 * Only the 添加 and 移除 subclasses are recorded; any other change event is neither recorded nor
	 * able to use up a 取消 entry.
	 */
	@SubscribeEvent public static void 变化(u952eu578bu53d8u5316<u793au4f8bu952e> 事件) { if (事件 instanceof u952eu578bu53d8u5316.u6dfbu52a0 || 事件 instanceof u952eu578bu53d8u5316.u79fbu9664) 处理(事件); }
	/**
	 * Cancelling a use sets the result to SUCCESS.
	 */
	@SubscribeEvent public static void 使用(u4f7fu7528u9762u677f 事件) { if (处理(事件)) 事件.结果 = net.minecraft.world.InteractionResult.SUCCESS; }
	/**
	 * Cancelling a pickup replaces the picked stack with the empty stack.
	 */
	@SubscribeEvent public static void 拾取(u62feu53d6u7269u54c1 事件) { if (处理(事件)) 事件.物品组 = ItemStack.f_41583_; }
	/**
	 * Cancelling a repair removes the "example" entry from the event's tag.
	 */
	@SubscribeEvent public static void 修复(u4feeu590du6807u7b7e 事件) { if (处理(事件)) 事件.标签.m_128473_("example"); }
	/**
	 * These five listeners only record: a listed class still has its 取消 entry used up, but the
	 * event is left unchanged.
	 */
	@SubscribeEvent public static void 经验(u7ecfu9a8cu53d8u5316 事件) { 处理(事件); }
	@SubscribeEvent public static void 创建(u7a7au95f4u521bu5efa 事件) { 处理(事件); }
	@SubscribeEvent public static void 空间(u8bbeu7f6eu7a7au95f4 事件) { 处理(事件); }
	@SubscribeEvent public static void 配置(u914du7f6eu53d8u5316<u903bu8f91u914du7f6e> 事件) { 处理(事件); }

	/** Records the event; true when it is to be cancelled now. */
	private static boolean 处理(Event 事件) {
		// When disabled, nothing is recorded and 取消 keeps its entries.
		if (!启用) return false;
		收到.add(事件);
		// Set.remove returns true only if the class was present, so each match is reported once.
		return 取消.remove(事件.getClass());
	}

	/** A key type of its own: a name. */
	public record u793au4f8bu952e(String 名) implements u68c0u7d22u952e {
		public u68c0u7d22u952eu5de5u5177<u793au4f8bu952e, u793au4f8bu7ec4> 序列化工具() { return 键工具; }
		public Object 创建组() { return new u793au4f8bu7ec4(名, 1); }
		public Object 创建组(int 体积) { return new u793au4f8bu7ec4(名, 体积); }
		public boolean 空() { return 名.isEmpty(); }
		public Holder<?> 引用() { return null; }
		public Object 组() { return 创建组(); }
		/**
		 * Equal names give equal IDs through String.hashCode; different names can still give the
		 * same ID.
		 */
		public int ID() { return 名.hashCode(); }
		public Component 描述() { return Component.m_237113_(名); }
		public ResourceLocation 命名空间() { return ResourceLocation.fromNamespaceAndPath("example", 名); }
		/**
		 * Writes the name as a string, which is read back by the buffer conversion passed to 键工具.
		 */
		public void 序列化(FriendlyByteBuf 数据) { 数据.m_130070_(名); }
	}

	/** The key's stack: a name and an amount. */
	public record u793au4f8bu7ec4(String 名, int 量) {}

	/** The storage page of the key. */
	public static final class u793au4f8bu5b58u50a8 extends u952eu578bu5b58u50a8<u793au4f8bu952e, u793au4f8bu7ec4> {
		u793au4f8bu5b58u50a8(Tag 数据, u9762u677fu7a7au95f4 空间) { super(数据, 空间); }
		u793au4f8bu5b58u50a8(FriendlyByteBuf 数据, u9762u677fu7a7au95f4 空间) { super(数据, 空间); }
		public u68c0u7d22u952eu5de5u5177<u793au4f8bu952e, u793au4f8bu7ec4> 序列化工具() { return 键工具; }
		/**
		 * Clicking the storage page has no effect.
		 */
		public void 点击(u793au4f8bu952e 键, int 鼠标按键, ClickType 点击方式, u9762u677fu83dcu5355 菜单) {}
		public u9762u677fu9875u9762<u793au4f8bu5b58u50a8> 页面() { return 存储页; }
	}

	/** A utility page with no slots. */
	public static final class u793au4f8bu529fu80fd extends u57fau7840u529fu80fd {
		u793au4f8bu529fu80fd(u9762u677fu7a7au95f4 空间) { super(空间); }
		public u9762u677fu9875u9762<u793au4f8bu529fu80fd> 页面() { return 功能页; }
		/**
		 * Zero slots, so 索引 is never a valid slot; m_8020_ returns the empty stack and m_6836_
		 * discards what it is given.
		 */
		public int m_6643_() { return 0; }
		public ItemStack m_8020_(int 索引) { return ItemStack.f_41583_; }
		public void m_6836_(int 索引, ItemStack 物品组) {}
		/**
		 * Saves an empty CompoundTag with the flag false.
		 */
		public u6570u636eu5b58u50a8u5668 序列化() { return u6570u636eu5b58u50a8u5668.标签(new CompoundTag(), false); }
	}

	/** Per-space data: one number. */
	public static final class u793au4f8bu6570u636e implements u53efu5e8fu5217u5316 {
		public int 值;
		u793au4f8bu6570u636e(int 值) { this.值 = 值; }
		/**
		 * The flag is false exactly when 值 is 0, which is the value the reader in 加载 falls back to
		 * for a tag that is not an IntTag.
		 */
		public u6570u636eu5b58u50a8u5668 序列化() { return u6570u636eu5b58u50a8u5668.标签(IntTag.m_128679_(值), 值 != 0); }
		public void 序列化(FriendlyByteBuf 数据) { 数据.m_130130_(值); }
	}

	/** A recipe: one 输入 item in the grid makes 量 of it. */
	public record u793au4f8bu914du65b9(ResourceLocation m_6423_, ResourceLocation 输入, int 量) implements Recipe<Container> {
		private Item 物品() { return BuiltInRegistries.f_257033_.m_7745_(输入); }
		/**
		 * Only grid slot 0 is checked; the other slots do not affect the match.
		 */
		public boolean m_5818_(Container 容器, Level 世界) { return 容器.m_8020_(0).m_41720_() == 物品(); }
		public ItemStack m_5874_(Container 容器, RegistryAccess 注册) { return m_8043_(注册); }
		public boolean m_8004_(int 宽度, int 高度) { return true; }
		/**
		 * The result is 量 of the input item itself, for example 输入 minecraft:book with 量 3 gives a
		 * stack of 3 books. m_5874_ returns the same stack.
		 */
		public ItemStack m_8043_(RegistryAccess 注册) { return new ItemStack(物品(), 量); }
		public RecipeSerializer<?> m_7707_() { return 配方编码器; }
		public RecipeType<?> m_6671_() { return 配方类型; }
	}

	/** What the recorder keeps of the recipe. */
	public static final class u793au4f8bu8bb0u5f55 extends u5355u7269u54c1u914du65b9<u793au4f8bu914du65b9> {
		u793au4f8bu8bb0u5f55(u793au4f8bu914du65b9 配方, Container 输入) { super(配方, 输入); }
		u793au4f8bu8bb0u5f55(CompoundTag 数据) { super(数据); }
		u793au4f8bu8bb0u5f55(FriendlyByteBuf 数据) { super(数据); }
		/**
		 * The recorder accepts only recipes of 配方类型.
		 */
		protected Collection<RecipeType<? extends u793au4f8bu914du65b9>> 类型() { return List.of(配方类型); }
		public u914du65b9u8bb0u5f55u5668 记录器() { return 记录器; }
	}

	/** An external storage holding at most 容量 in all. */
	public static class u793au4f8bu5916u90e8 extends Object2LongOpenHashMap<u793au4f8bu952e> implements u5916u90e8u5b58u50a8<u793au4f8bu952e, u793au4f8bu7ec4> {
		/**
		 * One limit shared across all keys, not a separate limit per key.
		 */
		private final int 容量;
		public u793au4f8bu5916u90e8(int 容量) { this.容量 = 容量; }
		public ResourceLocation ID() { return 标识; }
		/**
		 * A missing key reads as the map's default of 0, so 存在 is false for it.
		 */
		public boolean 存在(u793au4f8bu952e 键) { return getLong(键) > 0; }
		public int 存入(u793au4f8bu952e 键, int 量, boolean 模拟) {
			// The free room is recomputed by summing every key on each call. With 容量 10 and 7 held
			// in total, a request for 5 stores 3.
			int 存入量 = (int) Math.min(量, 容量 - values().longStream().sum());
			// A simulated call returns the same amount but leaves the map untouched.
			if (!模拟) addTo(键, 存入量);
			return 存入量;
		}
		public int 取出(u793au4f8bu952e 键, int 量, boolean 模拟) {
			// Takes at most what the key holds, so holding 4 and asking 6 returns 4. addTo leaves
			// a key at 0 instead of removing it, so 存储集 can include keys for which 存在 is false.
			int 取出量 = (int) Math.min(量, getLong(键));
			if (!模拟) addTo(键, -取出量);
			return 取出量;
		}
		public long 精确总量(u793au4f8bu952e 键) { return getLong(键); }
		public Set<u793au4f8bu952e> 存储集() { return keySet(); }
		public u68c0u7d22u952eu5de5u5177<u793au4f8bu952e, u793au4f8bu7ec4> 序列化工具() { return 键工具; }
	}
}
