/*
 * Builds the default RadioButtonColors from the KdsTheme color scheme during composition. Each of
 * the twelve slots is read from a theme token through the given Composer, and the assembled
 * instance is returned. Nothing is cached, so every call reads the scheme again.
 */
package com.selrinix.ui.components.radioButton.models;

import BranoLio.ui.models.ModelUtils2;

import com.raltefen.kds.KdsTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Default values for the RadioButton. */
public final class RadioButtonDefaults {

    /** Represents the default colors used in the RadioButton. */
    @NotNull
    public static RadioButtonColors colors(@Nullable Composer $composer) {
        // Opens the "colors" source-information group, which is closed before returning
        long selectedInnerColor = ModelUtils2.markedBackgroundColors(2143882459, $composer, $composer,
                "C(colors)N(selectedInnerColor:c#ui.graphics.Color,selectedOuterColor:c#ui.graphics.Color,selectedOuterBorderColor:c#ui.graphics.Color,unselectedInnerColor:c#ui.graphics.Color,unselectedOuterColor:c#ui.graphics.Color,unselectedOuterBorderColor:c#ui.graphics.Color,disabledSelectedInnerColor:c#ui.graphics.Color,disabledSelectedOuterColor:c#ui.graphics.Color,disabledSelectedOuterBorderColor:c#ui.graphics.Color,disabledUnselectedInnerColor:c#ui.graphics.Color,disabledUnselectedOuterColor:c#ui.graphics.Color,disabledUnselectedOuterBorderColor:c#ui.graphics.Color)27@918L6,28@981L6,29@1050L6,30@1116L6,31@1181L6,32@1254L6,33@1323L6,34@1392L6,35@1462L6,36@1532L6,37@1598L6,38@1670L6:RadioButtonColors.kt#nz0191").getPrimary().defaultValue;
        // KdsTheme.getColorScheme is called again for every slot. selectedOuterColor and
        // unselectedInnerColor both read the text content primary token, so the selected and
        // unselected states share that color in those positions.
        long selectedOuterColor = KdsTheme.getColorScheme($composer).getText().content.getPrimary();
        long selectedOuterBorderColor = KdsTheme.getColorScheme($composer).getText().accent.getStrong();
        long unselectedInnerColor = KdsTheme.getColorScheme($composer).getText().content.getPrimary();
        long unselectedOuterColor = KdsTheme.getColorScheme($composer).getSurface().getBase();
        long unselectedOuterBorderColor = KdsTheme.getColorScheme($composer).getBorder().getNeutral().getMain();
        long disabledSelectedInnerColor = KdsTheme.getColorScheme($composer).getBackground().getGray().getPale().defaultColor;
        // disabledSelectedOuterColor, disabledUnselectedInnerColor and
        // disabledUnselectedOuterColor all use the background disabled token, so changing that
        // token affects all three.
        long disabledSelectedOuterColor = KdsTheme.getColorScheme($composer).getBackground().getDisabled();
        // Both disabled outer borders, this one and the unselected one, come from the text
        // disabled token.
        long disabledSelectedOuterBorderColor = KdsTheme.getColorScheme($composer).getText().getDisabled();
        long disabledUnselectedInnerColor = KdsTheme.getColorScheme($composer).getBackground().getDisabled();
        long disabledUnselectedOuterColor = KdsTheme.getColorScheme($composer).getBackground().getDisabled();
        long disabledUnselectedOuterBorderColor = KdsTheme.getColorScheme($composer).getText().getDisabled();
        RadioButtonColors colors = new RadioButtonColors(selectedInnerColor, selectedOuterColor, selectedOuterBorderColor, unselectedInnerColor, unselectedOuterColor, unselectedOuterBorderColor, disabledSelectedInnerColor, disabledSelectedOuterColor, disabledSelectedOuterBorderColor, disabledUnselectedInnerColor, disabledUnselectedOuterColor, disabledUnselectedOuterBorderColor);
        // Runs after every composer read and before the return. Returning early, or moving a read
        // below this line, would leave the source-information group unbalanced.
        ComposerKt.sourceInformationMarkerEnd($composer);
        return colors;
    }
}
