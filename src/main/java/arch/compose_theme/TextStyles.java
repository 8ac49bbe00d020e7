/*
 * Builds a fixed table of Compose TextStyle values once, in the static initializer, which runs on
 * the first read of any field. Each style comes from JavaComposeBridge.textStyle with two x0.l
 * numbers, a weight, a KdsFontFamilies font and, for Footnote, a font style. The first number
 * never rises along the block, going from 24 down to 9.
 */
package arch.compose_theme;

import arch.compose.JavaComposeBridge;
import androidx.camera.core.x0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.semantics.KdsFontWeights;

import org.jetbrains.annotations.NotNull;

public final class TextStyles {

    /**
     * Set from the font family alone, unlike every other style, which passes one font, a weight
     * and two x0.l numbers.
     */
    @NotNull
    public static final TextStyle BaseTextStyle;

    /**
     * These are blank finals, so Java requires the static block to assign each exactly once; a new
     * style field will not compile until it is assigned there.
     */
    @NotNull
    public static final TextStyle Headline1, Headline2, Headline3;

    @NotNull
    public static final TextStyle Title1, Title2, Title3;

    @NotNull
    public static final TextStyle Body1, Body2;

    @NotNull
    public static final TextStyle Label1, Label2, Label3;

    @NotNull
    public static final TextStyle Caption1, Caption2, Caption3;

    @NotNull
    public static final TextStyle Overline1, Overline2;

    @NotNull
    public static final TextStyle Button1, Button2, Button3;

    @NotNull
    public static final TextStyle Subtitle1, Subtitle2;

    @NotNull
    public static final TextStyle Code1, Code2, Code3;

    @NotNull
    public static final TextStyle Footnote;

    static {
        BaseTextStyle = JavaComposeBridge.textStyle(KdsFontFamilies.ubuntuFontFamily);

        // Most styles pair bold with boldFont, medium with regularFont and semiBold with
        // mediumFont; Button2 and Code1 are the only stored exceptions.
        FontWeight bold = KdsFontWeights.boldFontWeight;
        FontWeight medium = KdsFontWeights.mediumFontWeight;
        FontWeight semiBold = KdsFontWeights.semiBoldFontWeight;
        // Taken from the FontWeight companion in Compose rather than from KdsFontWeights; only
        // Button2 reads it.
        FontWeight ultraLight = FontWeight.Companion.getSemiBold();

        // Headline uses 24 and 24, then 20 and 24 for Headline3; the second number never falls
        // below 12 anywhere in the block.
        Headline1 = JavaComposeBridge.textStyle(x0.l(24), bold, KdsFontFamilies.boldFont, x0.l(24));
        Headline2 = JavaComposeBridge.textStyle(x0.l(24), medium, KdsFontFamilies.regularFont, x0.l(24));
        JavaComposeBridge.textStyle(x0.l(24), bold, JavaComposeBridge.fontStyle(1), KdsFontFamilies.boldItalicFont, x0.l(24));
        Headline3 = JavaComposeBridge.textStyle(x0.l(20), bold, KdsFontFamilies.boldFont, x0.l(24));

        Title1 = JavaComposeBridge.textStyle(x0.l(20), semiBold, KdsFontFamilies.mediumFont, x0.l(20));
        JavaComposeBridge.textStyle(x0.l(20), bold, JavaComposeBridge.fontStyle(1), KdsFontFamilies.boldItalicFont, x0.l(20));
        // Title steps its first number down by two per style (20, 18, 16), while the second goes
        // 20, 22, 20.
        Title2 = JavaComposeBridge.textStyle(x0.l(18), bold, KdsFontFamilies.boldFont, x0.l(22));
        Title3 = JavaComposeBridge.textStyle(x0.l(16), bold, KdsFontFamilies.boldFont, x0.l(20));

        Body1 = JavaComposeBridge.textStyle(x0.l(16), medium, KdsFontFamilies.regularFont, x0.l(20));
        Body2 = JavaComposeBridge.textStyle(x0.l(16), semiBold, KdsFontFamilies.mediumFont, x0.l(20));
        JavaComposeBridge.textStyle(x0.l(16), bold, JavaComposeBridge.fontStyle(1), KdsFontFamilies.boldFont, x0.l(20));

        // Label and Caption keep one first number per group, 14 and 12, with 16 as the second, and
        // vary only weight and font.
        Label1 = JavaComposeBridge.textStyle(x0.l(14), bold, KdsFontFamilies.boldFont, x0.l(16));
        Label2 = JavaComposeBridge.textStyle(x0.l(14), medium, KdsFontFamilies.regularFont, x0.l(16));
        Label3 = JavaComposeBridge.textStyle(x0.l(14), semiBold, KdsFontFamilies.mediumFont, x0.l(16));
        JavaComposeBridge.textStyle(x0.l(14), bold, JavaComposeBridge.fontStyle(1), KdsFontFamilies.boldItalicFont, x0.l(16));

        Caption1 = JavaComposeBridge.textStyle(x0.l(12), bold, KdsFontFamilies.boldFont, x0.l(16));
        Caption2 = JavaComposeBridge.textStyle(x0.l(12), medium, KdsFontFamilies.regularFont, x0.l(16));
        Caption3 = JavaComposeBridge.textStyle(x0.l(12), semiBold, KdsFontFamilies.mediumFont, x0.l(16));
        JavaComposeBridge.textStyle(x0.l(12), bold, JavaComposeBridge.fontStyle(1), KdsFontFamilies.boldItalicFont, x0.l(16));

        Overline1 = JavaComposeBridge.textStyle(x0.l(11), bold, KdsFontFamilies.boldFont, x0.l(12));
        Overline2 = JavaComposeBridge.textStyle(x0.l(11), medium, KdsFontFamilies.regularFont, x0.l(12));

        Button1 = JavaComposeBridge.textStyle(x0.l(11), semiBold, KdsFontFamilies.mediumFont, x0.l(12));
        Button2 = JavaComposeBridge.textStyle(x0.l(11), ultraLight, KdsFontFamilies.boldFont, x0.l(12));
        Button3 = JavaComposeBridge.textStyle(x0.l(10), bold, KdsFontFamilies.boldFont, x0.l(12));

        Subtitle1 = JavaComposeBridge.textStyle(x0.l(10), medium, KdsFontFamilies.regularFont, x0.l(12));
        Subtitle2 = JavaComposeBridge.textStyle(x0.l(10), semiBold, KdsFontFamilies.mediumFont, x0.l(12));

        // Code1 is the only stored style drawn with boldItalicFont.
        Code1 = JavaComposeBridge.textStyle(x0.l(9), bold, KdsFontFamilies.boldItalicFont, x0.l(12));
        Code2 = JavaComposeBridge.textStyle(x0.l(9), medium, KdsFontFamilies.regularFont, x0.l(12));
        Code3 = JavaComposeBridge.textStyle(x0.l(9), semiBold, KdsFontFamilies.mediumFont, x0.l(12));

        // Footnote is the only stored style that passes fontStyle(1), through the five-argument
        // textStyle overload.
        Footnote = JavaComposeBridge.textStyle(x0.l(9), medium, JavaComposeBridge.fontStyle(1), KdsFontFamilies.regularFont, x0.l(12));
    }

}
