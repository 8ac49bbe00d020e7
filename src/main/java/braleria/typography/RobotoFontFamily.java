/*
 * Builds one shared FontFamily at class load from twelve font resources: six weights (black, bold,
 * medium, light, normal, thin), each registered twice with the same FontWeight object. The family
 * is created only once in the static initializer, so every reader of robotoFamily gets the same
 * instance.
 */
package braleria.typography;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import com.raltefen.kds.utils.PackedUnits;

import com.betano.sportsbook.R;

public final class RobotoFontFamily {

    public static final FontFamily robotoFamily;

    static {
        // Each weight pairs two resources: the third argument is 0 for the plain resource and 1
        // for its italic partner, and the fourth is the same constant for all twelve.
        FontWeight black = FontWeight.Companion.getBlack();
        Font blackFont = PackedUnits.resourceFont(R.font.roboto_black, black, 0, 8);
        Font blackItalicFont = PackedUnits.resourceFont(R.font.roboto_blackitalic, black, 1, 8);
        FontWeight bold = FontWeight.Companion.getBold();
        Font boldFont = PackedUnits.resourceFont(R.font.roboto_bold, bold, 0, 8);
        Font boldItalicFont = PackedUnits.resourceFont(R.font.roboto_bolditalic, bold, 1, 8);
        FontWeight medium = FontWeight.Companion.getMedium();
        Font mediumFont = PackedUnits.resourceFont(R.font.roboto_medium, medium, 0, 8);
        Font mediumItalicFont = PackedUnits.resourceFont(R.font.roboto_mediumitalic, medium, 1, 8);
        FontWeight light = FontWeight.Companion.getLight();
        Font lightFont = PackedUnits.resourceFont(R.font.roboto_light, light, 0, 8);
        Font lightItalicFont = PackedUnits.resourceFont(R.font.roboto_lightitalic, light, 1, 8);
        FontWeight regular = FontWeight.Companion.getNormal();
        Font regularFont = PackedUnits.resourceFont(R.font.roboto_regular, regular, 0, 8);
        Font italicFont = PackedUnits.resourceFont(R.font.roboto_italic, regular, 1, 8);
        FontWeight thin = FontWeight.Companion.getThin();
        // The thin pair is built inline in the argument list; passing all twelve fonts at once
        // lets the family match text by weight and by that second argument.
        robotoFamily = FontFamilyKt.FontFamily(blackFont, blackItalicFont, boldFont, boldItalicFont, mediumFont, mediumItalicFont, lightFont, lightItalicFont, regularFont, italicFont, PackedUnits.resourceFont(R.font.roboto_thin, thin, 0, 8), PackedUnits.resourceFont(R.font.roboto_thinitalic, thin, 1, 8));
    }
}
