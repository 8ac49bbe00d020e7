/*
 * Screen-size checks for composables, each reading LocalConfiguration and remembering its answer
 * keyed on that configuration, so it is recomputed only when the configuration object changes.
 * isTabletOrWideLandscape combines its own smallest-width test with isWideLandscape, and isTablet
 * just returns that result. isLargeScreen uses separate width limits for landscape and for any
 * other orientation.
 */
package com.selrinix.ui.utils;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import org.jetbrains.annotations.Nullable;

public final class DeviceSizeUtils {
    // landscape orientation with a screen wider than 600dp
    public static final boolean isWideLandscape(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -112593139, "");
        // Consuming the local makes the caller recompose when the configuration changes.
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        ComposerKt.sourceInformationMarkerStart(composer, -827821082, "");
        boolean changed = composer.changed(configuration);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; the width test is strict, so a
            // 600dp-wide landscape screen gives false and 601dp gives true.
            remembered = configuration.orientation == 2 && configuration.screenWidthDp > 600;
            composer.updateRememberedValue(remembered);
        }
        boolean booleanValue = (Boolean) remembered;
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return booleanValue;
    }

    // smallest width of at least 600dp, or a wide landscape screen
    public static final boolean isTabletOrWideLandscape(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, 315544598, "");
        ComposerKt.sourceInformationMarkerStart(composer, 794175428, "");
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        ComposerKt.sourceInformationMarkerStart(composer, -1301589418, "");
        boolean changed = composer.changed(configuration);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Inclusive test: a smallest width of exactly 600dp counts and 599dp does not,
            // whatever the orientation.
            remembered = configuration.smallestScreenWidthDp >= 600;
            composer.updateRememberedValue(remembered);
        }
        boolean booleanValue = (Boolean) remembered;
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The non-short-circuit | calls isWideLandscape even when the first test is already true;
        // a 411dp phone held in portrait gives false | false.
        boolean tabletOrWide = booleanValue | isWideLandscape(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return tabletOrWide;
    }

    @Deprecated
    public static final boolean isLargeScreen(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -103576664, "");
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        ComposerKt.sourceInformationMarkerStart(composer, -752923193, "");
        boolean changed = composer.changed(configuration);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Landscape needs more than 840dp and any other orientation more than 600dp, so 800dp
            // wide is true in portrait but false in landscape.
            remembered = configuration.orientation == 2 ? configuration.screenWidthDp > 840 : configuration.screenWidthDp > 600;
            composer.updateRememberedValue(remembered);
        }
        boolean booleanValue = (Boolean) remembered;
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return booleanValue;
    }

    public static final boolean isTablet(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -2136108193, "");
        // Same answer as isTabletOrWideLandscape, so a wide landscape phone also counts.
        boolean tablet = isTabletOrWideLandscape(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return tablet;
    }
}
