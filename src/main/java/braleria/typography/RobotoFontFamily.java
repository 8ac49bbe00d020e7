package braleria.typography;

import androidx.compose.ui.text.font.n;
import androidx.compose.ui.text.font.n0;
import androidx.compose.ui.text.font.s;
import androidx.compose.ui.text.font.t;
import androidx.compose.ui.text.font.z;

import com.betano.sportsbook.R;

/**
 * Single Roboto family with upright and italic faces for each of six weights, so text styles
 * resolve a bundled face instead of a system one.
 */
public final class RobotoFontFamily {

    public static final t robotoFamily;

    static {
        z black = z.m;
        // Third argument selects style: 0 upright, 1 italic. Every weight must supply both, or
        // italic text at that weight is synthesized.
        n0 blackFont = s.a(R.font.roboto_black, black, 0, 8);
        n0 blackItalicFont = s.a(R.font.roboto_blackitalic, black, 1, 8);
        z bold = z.k;
        n0 boldFont = s.a(R.font.roboto_bold, bold, 0, 8);
        n0 boldItalicFont = s.a(R.font.roboto_bolditalic, bold, 1, 8);
        z medium = z.i;
        n0 mediumFont = s.a(R.font.roboto_medium, medium, 0, 8);
        n0 mediumItalicFont = s.a(R.font.roboto_mediumitalic, medium, 1, 8);
        z light = z.g;
        n0 lightFont = s.a(R.font.roboto_light, light, 0, 8);
        n0 lightItalicFont = s.a(R.font.roboto_lightitalic, light, 1, 8);
        z regular = z.h;
        n0 regularFont = s.a(R.font.roboto_regular, regular, 0, 8);
        n0 italicFont = s.a(R.font.roboto_italic, regular, 1, 8);
        z thin = z.f;
        robotoFamily = n.a(blackFont, blackItalicFont, boldFont, boldItalicFont, mediumFont, mediumItalicFont, lightFont, lightItalicFont, regularFont, italicFont, s.a(R.font.roboto_thin, thin, 0, 8), s.a(R.font.roboto_thinitalic, thin, 1, 8));
    }
}
