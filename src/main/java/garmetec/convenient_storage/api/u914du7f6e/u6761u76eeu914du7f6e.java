/*
 * Client-only registry that maps a value class to a function turning a value of that class into
 * GUI list entries.
 */
package garmetec.convenient_storage.api.u914du7f6e;

import garmetec.convenient_lib.fastutil.FastUtil;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * ## 条目工厂
 */
@FunctionalInterface
@OnlyIn(Dist.CLIENT)
public interface u6761u76eeu914du7f6e<类型> extends Function<类型, Collection<? extends ContainerObjectSelectionList.Entry<?>>> {

	/** 条目表 */
	public static final Map<Class<?>, u6761u76eeu914du7f6e<?>> 条目表 = FastUtil.RR();

	/** 注册配置项 */
	public static <类型> void 注册(final Class<类型> 类, final u6761u76eeu914du7f6e<类型> 条目) {
		// A second registration for the same class replaces the first one in the shared 条目表.
		条目表.put(类, 条目);
	}
}
