// Stand-in for Forge's Mod annotation, with only the members this mod uses.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        /**
         * Forge defaults this to both sides; with no default here, each use must list its sides.
         */
        Dist[] value();

        /**
         * Forge gives modid a default; here it is required.
         */
        String modid();
    }
}
