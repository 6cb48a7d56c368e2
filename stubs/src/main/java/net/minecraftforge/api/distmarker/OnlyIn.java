// Stand-in for Forge's OnlyIn annotation; the stand-in runs both sides in one program, so it strips nothing.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();

	/** An interface the class implements only on that side. */
	Class<?> _interface() default Object.class;
}
