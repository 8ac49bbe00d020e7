/*
 * Describes how a selection control is drawn. Colours, border width and padding are read from the
 * theme during composition, while heights are plain values defaulting to 36 and 52 and the shape
 * defaults to rounded corners.
 */
package com.selrinix.sportsbook.selection.style;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import com.raltefen.kds.KdsTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SelectionStyle {

    long getBackgroundColor(@Nullable Composer composer);

    long getBorderColor(@Nullable Composer composer);

    float getBorderWidth(@Nullable Composer composer);

    long getContentColor(@Nullable Composer composer);

    default float getMaxHeight() {
        return 52;
    }

    default float getMinHeight() {
        return 36;
    }

    float getPadding(@Nullable Composer composer);

    @NotNull
    default Shape getShape(@Nullable Composer composer) {
        composer.startReplaceGroup(-219351027);
        // Corner radius comes from KdsTheme component semantics, so every style that keeps this
        // default shares one radius.
        androidx.compose.foundation.shape.RoundedCornerShape shape = arch.compose.JavaComposeBridge.roundedCornerShape(KdsTheme.getComponentSemantics(composer).getCornerRadius());
        composer.endReplaceGroup();
        return shape;
    }

    long getTextColor(@Nullable Composer composer);
}
