/*
 * Converts a domain theme style for a popular-league entry into its UI form. Image records become
 * PopularLinkImageUi built from their three fields, and color strings become Compose Color values
 * through ColorSimilarity.parseColorOrNull. The single mapper returns null for a null input. It
 * also returns null when the built style equals the EMPTY constant.
 */
package com.selrinix.sportsbook.popularleagues.presentation.mapper;

import androidx.compose.ui.graphics.Color;

import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointImage;
import com.selrinix.sportsbook.popularleagues.model.PopularEntryPointThemeStyle;
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkImageUi;
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLinkThemeStyleUi;
import com.selrinix.ui.utils.ColorSimilarity;

import org.jetbrains.annotations.NotNull;

public final class PopularLeagueMapper {

    /**
     * Built from four null parts; toPresentation compares every result with it to spot a style
     * that carries nothing.
     */
    @NotNull
    public static final PopularLinkThemeStyleUi EMPTY = PopularLinkThemeStyleUi.create(null, null, null, null);

    public static PopularLinkThemeStyleUi toPresentation(PopularEntryPointThemeStyle other) {
        if (other != null) {
            PopularEntryPointImage backgroundImage = other.getBackgroundImage();
            // A missing image gives a null part rather than an image with empty fields. The same
            // rule holds for the border color, the text color and the icon.
            PopularLinkImageUi backgroundImageUi = backgroundImage != null ? new PopularLinkImageUi(backgroundImage.getX1(), backgroundImage.getX2(), backgroundImage.getX3()) : null;
            String borderColor = other.getBorderColor();
            Color borderColorUi = borderColor != null ? ColorSimilarity.parseColorOrNull(borderColor) : null;
            String textColor = other.getTextColor();
            Color textColorUi = textColor != null ? ColorSimilarity.parseColorOrNull(textColor) : null;
            PopularEntryPointImage icon = other.getIcon();
            PopularLinkThemeStyleUi it = PopularLinkThemeStyleUi.create(backgroundImageUi, borderColorUi, textColorUi, icon != null ? new PopularLinkImageUi(icon.getX1(), icon.getX2(), icon.getX3()) : null);
            // A style without any values is treated as no style
            if (!it.equals(EMPTY)) {
                return it;
            }
        }
        return null;
    }
}
