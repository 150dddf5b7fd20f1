/*
 * Marks classes that the auto-registration handler loads during mod construction, higher values
 * first.
 */
package garmetec.convenient_lib.minecraft.u6ce8u518c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 被标注的类在模组构造时按 value 从大到小加载
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface u81eau52a8u52a0u8f7d {
	int value() default 0;
}
