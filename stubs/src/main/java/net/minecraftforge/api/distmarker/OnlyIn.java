// Plain stand-in for Forge's net.minecraftforge.api.distmarker.OnlyIn (not Forge's code).
package net.minecraftforge.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();
}
