/*
 * Drives annotation-based registration on the mod event bus. At mod construction it loads every
 * class marked with 自动加载, which initializes their static fields. On the first registry event it
 * reads the public fields tagged 注册 in classes marked 注册类 and groups them by target registry key.
 * Each later registry event removes and registers its own group, and the scan data is dropped once
 * it has been consumed.
 */
package garmetec.convenient_lib.minecraft.u6ce8u518c;

import garmetec.convenient_lib.fastutil.FastUtil;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u51fdu6570;
import garmetec.convenient_lib.java.u8bedu53e5.u4e00u5143u6761u4ef6;
import garmetec.convenient_lib.java.u96c6u5408.u96c6u5408;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectOpenHashSet;
import it.unimi.dsi.fastutil.objects.Reference2ReferenceMap;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.jarjar.nio.util.LambdaExceptionUtils;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.Type;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class u81eau52a8u6ce8u518c {
	private static Function<ModFileScanData, Stream<ModFileScanData.AnnotationData>> 注解流 = u4e00u5143u51fdu6570
		.创建(ModFileScanData::getAnnotations)
		.连接(u96c6u5408.STREAM());
	/**
	 * Computed when this class is initialized, from the scan data of all loaded mods, keeping only
	 * 注册类 annotations.
	 */
	private static List<ModFileScanData.AnnotationData> 注解表 = ModList.get()
	                                                            .getAllScanData()
	                                                            .stream()
	                                                            .flatMap(注解流)
	                                                            .filter(
		                                                            筛选注解(u6ce8u518cu7c7b.class))
	                                                            .toList();
	/**
	 * addOrGet returns an equal location that is already stored, so repeated names share one
	 * instance.
	 */
	private static ObjectOpenHashSet<ResourceLocation> 命名空间集 = FastUtil.O();
	/**
	 * Maps each registry key to the location and field-value pairs waiting for that registry's
	 * event.
	 */
	private static Reference2ReferenceMap<ResourceKey<?>, List<Pair<ResourceLocation, Object>>> 注册表 = FastUtil.RR();
	
	private static u4e00u5143u6761u4ef6<ModFileScanData.AnnotationData> 筛选注解(Class<?> 类型) {
		return u4e00u5143u51fdu6570
			.<ModFileScanData.AnnotationData, Type>
				创建(ModFileScanData.AnnotationData::annotationType)
			.连接(u4e00u5143u6761u4ef6.相等(Type.getType(类型)));
	}
	
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void 加载(FMLConstructModEvent 事件) {
		//noinspection SimplifyStreamApiCallChains
		Function<ModFileScanData.AnnotationData, String> 类名 = ModFileScanData.AnnotationData::memberName;
		ModList.get()
		       .getAllScanData()
		       .stream()
		       .flatMap(注解流)
		       .filter(筛选注解(u81eau52a8u52a0u8f7d.class))
		       .sorted(Comparator
			       .comparingInt((ModFileScanData.AnnotationData 注解) -> ~(int) 注解.annotationData().getOrDefault("value", 0))
			       .thenComparing(类名))
		       .map(类名)
		       .forEach(LambdaExceptionUtils.rethrowConsumer(类全名 -> Class.forName(类全名)));
		注解流 = null;
	}
	
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void 注册(RegisterEvent 事件)
		throws ClassNotFoundException, IllegalAccessException {
		// Only the first event scans fields, because 注解表 is cleared below.
		if (注解表 != null) for (ModFileScanData.AnnotationData 注解: 注解表) {
			Class<?> 类 = Class.forName(注解.memberName());
			String ID = (String) 注解.annotationData().get("value");
			// getFields covers public fields only, including inherited ones, and get(null) reads
			// each as a static value.
			for (Field 字段: 类.getFields()) {
				u6ce8u518cu7c7b.u6ce8u518c 注册信息 = 字段.getAnnotation(u6ce8u518cu7c7b.u6ce8u518c.class);
				if (注册信息 != null) 注册表.computeIfAbsent(ResourceKey
					                                 .m_135788_(ResourceLocation.fromNamespaceAndPath(注册信息.namespace(),
						                                 注册信息.path())),
					        FastUtil.RR(FastUtil.NEW_REFERENCE_ARRAY_LIST()))
					             .add(Pair.of(命名空间集.addOrGet(
						             ResourceLocation.fromNamespaceAndPath(ID, 注册信息.value())), 字段.get(null)));
			}
		}
		注解表 = null;
		命名空间集 = null;
		if (注册表 != null) {
			// The group is removed even when neither a Forge nor a vanilla registry is available,
			// so each group is handled at most once.
			List<Pair<ResourceLocation, Object>> 注册列表 = 注册表.remove(事件.getRegistryKey());
			if (注册列表 != null) {
				// Once the last group is taken, the whole map is dropped and later events skip
				// this block.
				if (注册表.isEmpty()) 注册表 = null;
				if (事件.getForgeRegistry() != null) {
					for (Pair<ResourceLocation, Object> 注册对: 注册列表)
						事件.getForgeRegistry()
						    .register(注册对.getFirst(), 注册对.getSecond());
				} else if (事件.getVanillaRegistry() != null) {
					for (Pair<ResourceLocation, Object> 注册对: 注册列表)
						Registry.m_122965_(事件.getVanillaRegistry(), 注册对.getFirst(), 注册对.getSecond());
				}
			}
		}
	}
}
