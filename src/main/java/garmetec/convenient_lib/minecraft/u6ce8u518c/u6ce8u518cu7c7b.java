/*
 * Marks a class whose public annotated fields are registered automatically; the class value is the
 * namespace, and each field's namespace and path name its target registry.
 */
package garmetec.convenient_lib.minecraft.u6ce8u518c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface u6ce8u518cu7c7b {
	String value();
	
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	@interface u6ce8u518c {
		String namespace() default "minecraft";
		
		String path() default "item";
		
		String value();
	}
}
