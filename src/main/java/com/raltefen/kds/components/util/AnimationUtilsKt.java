package com.raltefen.kds.components.util;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.Nullable;

public final class AnimationUtilsKt {
    /**
     * True only when the system animator duration scale is exactly 0. A missing setting reads as
     * 1, so animations stay on.
     */
    public static final boolean isAnimationDisabled(@Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, 1323535684, "");
        Context context = (Context) unnamed.CompositionLocalHelper.readCurrent(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", AndroidCompositionLocals_androidKt.b, composer);
        ComposerKt.sourceInformationMarkerStart(composer, 607475705, "");
        boolean changed = composer.u(context);
        // Recomputed only on first composition or when the Context changes. A settings change
        // under the same Context is not seen.
        Object remembered = composer.N();
        if (changed || remembered == Composer.Companion.a) {
            remembered = Boolean.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f);
            composer.H(remembered);
        }
        boolean booleanValue = ((Boolean) remembered).booleanValue();
        // Markers close in reverse order of the two starts above.
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerEnd(composer);
        return booleanValue;
    }
}
