/*
 * Keeps client-side settings for each world in one file under the game directory's local folder.
 * Each entry registered through 添加 supplies a consumer that rebuilds its state from a Tag and a
 * supplier that serializes it. On login the file name is chosen and each entry receives its own
 * sub-tag, or null when nothing could be read. On logout every entry's data is stored under its
 * location string and written back, and the name is cleared.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_storage.api.u5ba2u6237u7aef;
import garmetec.convenient_storage.api.u5e38u91cf;
import garmetec.convenient_storage.api.u6570u636e.u590du5408u5b58u50a8u5668;
import garmetec.convenient_storage.api.u6570u636e.u6570u636eu5b58u50a8u5668;

import it.unimi.dsi.fastutil.objects.Object2ReferenceMap;
import it.unimi.dsi.fastutil.objects.Object2ReferenceMaps;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ## 本地配置
 *
 * 存储本地端独立的配置文件，客户端专用，与服务端不进行交互
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(Dist.CLIENT)
public class u672cu5730u914du7f6e {

	/** 日志 */
	private static final Logger LOGGER = LoggerFactory.getLogger("本地配置");

	/** 配置表 */
	private static final Object2ReferenceMap<ResourceLocation, u672cu5730u914du7f6e> 配置表 = FastUtil.OR();
	/** 配置文件名称 */
	private static String 名称;

	/** 加入世界 */
	@SubscribeEvent
	public static void 加入世界(final ClientPlayerNetworkEvent.LoggingIn 事件) {
		// The name comes from the integrated server's data when that branch holds. Otherwise the
		// method returns early if the connection's m_245416_() is null, and no entry's 构建 runs.
		if (u5ba2u6237u7aef.游戏.m_91091_()) 名称 = u5ba2u6237u7aef.游戏.m_91092_().m_129910_().m_5462_() + ".dat";
		else if (事件.getPlayer().f_108617_.m_245416_() == null) return;
		else 名称 = 事件.getPlayer().f_108617_.m_245416_().f_105362_ + ".dat";
		final File 配置目录 = new File(u5ba2u6237u7aef.游戏.f_91069_, "local");
		final CompoundTag 数据 = u5e38u91cf.读取(new File(配置目录, 名称), LOGGER, "成功读取本地配置: {}", "无法读取本地配置: {}", 名称);
		// Each consumer gets the sub-tag stored under its location string. When reading fails,
		// every consumer gets null instead, so 构建 must accept null. Entries added after this point
		// miss the load.
		if (数据 != null) for (final var 配置对 : Object2ReferenceMaps.fastIterable(配置表)) 配置对.getValue().构建.accept(数据.m_128423_(配置对.getKey().toString()));
		else for (final var 配置 : 配置表.values()) 配置.构建.accept(null);
	}

	/** 退出世界 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void 退出世界(final ClientPlayerNetworkEvent.LoggingOut 事件) {
		// A null name means no world was loaded or this logout was already handled, so nothing is
		// written.
		if (名称 == null) return;
		final var 数据 = new u590du5408u5b58u50a8u5668();
		for (final var 配置对 : Object2ReferenceMaps.fastIterable(配置表)) 数据.存储(配置对.getKey().toString(),
			配置对.getValue().序列化.get());
		final File 配置目录 = new File(u5ba2u6237u7aef.游戏.f_91069_, "local");
		u5e38u91cf.写入(数据.数据(), new File(配置目录, 名称), 配置目录, LOGGER, "成功保存本地配置: {}", "无法保存本地配置: {}", 名称);
		名称 = null;
	}

	/** 添加配置 */
	public static void 添加(final Consumer<? super Tag> 构建, final Supplier<? extends u6570u636eu5b58u50a8u5668> 序列化,
		final ResourceLocation 命名空间) {
		配置表.put(命名空间, new u672cu5730u914du7f6e(构建, 序列化));
	}

	private final Consumer<? super Tag> 构建;
	private final Supplier<? extends u6570u636eu5b58u50a8u5668> 序列化;

	private u672cu5730u914du7f6e(final Consumer<? super Tag> 构建, final Supplier<? extends u6570u636eu5b58u50a8u5668> 序列化) {
		this.构建 = 构建;
		this.序列化 = 序列化;
	}
}
