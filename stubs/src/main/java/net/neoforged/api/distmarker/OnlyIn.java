// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.api.distmarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface OnlyIn
{
	Dist value();
}
