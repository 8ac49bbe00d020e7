/*
 * Reports, from inside a composition, whether the system animator duration scale is set to 0. It
 * reads the Android context from LocalContext and caches the answer in the composition.
 */
package com.raltefen.kds.components.util;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.Nullable;

public final class AnimationUtilsKt {
    public static final boolean isAnimationDisabled(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, 1323535684, "");
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        ComposerKt.sourceInformationMarkerStart(composer, 607475705, "");
        boolean changed = composer.changed(context);
        Object remembered = composer.rememberedValue();
        // The setting is re-read only when the context changes or nothing is remembered yet; a
        // missing setting defaults to 1.0, which gives false.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = Boolean.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f);
            composer.updateRememberedValue(remembered);
        }
        boolean booleanValue = ((Boolean) remembered).booleanValue();
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return booleanValue;
    }
}
