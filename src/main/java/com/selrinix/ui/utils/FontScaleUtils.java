/*
 * Scales a value by the font scale from the current LocalConfiguration.
 */
package com.selrinix.ui.utils;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import BranoLio.ui.models.InsightCardsUtils;

import org.jetbrains.annotations.Nullable;

public final class FontScaleUtils {
    public static final float scaleByFontScale(float value, @Nullable Composer composer) {
        ComposerKt.sourceInformationMarkerStart(composer, -408479536, "");
        // The configuration is fetched through InsightCardsUtils.readCompositionLocal and cast;
        // with value 16 and fontScale 1.3 the result is 20.8, and fontScale 1 returns the value
        // unchanged.
        float scaledValue = value * ((Configuration) InsightCardsUtils.readCompositionLocal(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", AndroidCompositionLocals_androidKt.getLocalConfiguration(), composer)).fontScale;
        ComposerKt.sourceInformationMarkerEnd(composer);
        return scaledValue;
    }
}
