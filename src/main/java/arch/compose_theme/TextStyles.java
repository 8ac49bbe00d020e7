package arch.compose_theme;

import androidx.camera.core.x0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.raltefen.kds.globals.KdsFontFamilies;
import com.raltefen.kds.semantics.KdsFontWeights;

import org.jetbrains.annotations.NotNull;

/**
 * Text styles built once when the class loads. Every field is set in the static block and never
 * reassigned.
 */
public final class TextStyles {

    @NotNull
    public static final TextStyle BaseTextStyle;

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
        // The font family is given, and the last argument is a bitmask that leaves the other
        // values at their defaults.
        BaseTextStyle = new TextStyle(
                0,
                0,
                null,
                null,
                KdsFontFamilies.ubuntuFontFamily,
                0,
                0,
                0,
                0,
                null,
                null,
                16777183
        );

        // These weights are read once into locals, so every style below shares the same instances.
        FontWeight bold = KdsFontWeights.boldFontWeight;
        FontWeight medium = KdsFontWeights.mediumFontWeight;
        FontWeight semiBold = KdsFontWeights.semiBoldFontWeight;
        // Button2 uses this weight with the bold font family.
        FontWeight ultraLight = FontWeight.j;

        // Styles with a FontStyle use a different last mask than those without, so change the mask
        // whenever you add or remove a FontStyle.
        Headline1 = new TextStyle(0, x0.l(24), bold, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(24), null, null, 16646105);
        Headline2 = new TextStyle(0, x0.l(24), medium, null, KdsFontFamilies.regularFont, 0, 0, 0, x0.l(24), null, null, 16646105);
        // The italic styles built without assignment are not stored in any field.
        new TextStyle(0, x0.l(24), bold, new FontStyle(1), KdsFontFamilies.boldItalicFont, 0, 0, 0, x0.l(24), null, null, 16646097);
        // Headline3 has a smaller size than Headline1 but the same second size value of 24.
        Headline3 = new TextStyle(0, x0.l(20), bold, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(24), null, null, 16646105);

        Title1 = new TextStyle(0, x0.l(20), semiBold, null, KdsFontFamilies.mediumFont, 0, 0, 0, x0.l(20), null, null, 16646105);
        new TextStyle(0, x0.l(20), bold, new FontStyle(1), KdsFontFamilies.boldItalicFont, 0, 0, 0, x0.l(20), null, null, 16646097);
        // Sizes shrink through the list, and each style's second size value is equal to or above
        // its first, for example 18 and 22 here.
        Title2 = new TextStyle(0, x0.l(18), bold, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(22), null, null, 16646105);
        Title3 = new TextStyle(0, x0.l(16), bold, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(20), null, null, 16646105);

        Body1 = new TextStyle(0, x0.l(16), medium, null, KdsFontFamilies.regularFont, 0, 0, 0, x0.l(20), null, null, 16646105);
        Body2 = new TextStyle(0, x0.l(16), semiBold, null, KdsFontFamilies.mediumFont, 0, 0, 0, x0.l(20), null, null, 16646105);
        new TextStyle(0, x0.l(16), bold, new FontStyle(1), KdsFontFamilies.boldFont, 0, 0, 0, x0.l(20), null, null, 16646097);

        Label1 = new TextStyle(0, x0.l(14), bold, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(16), null, null, 16646105);
        Label2 = new TextStyle(0, x0.l(14), medium, null, KdsFontFamilies.regularFont, 0, 0, 0, x0.l(16), null, null, 16646105);
        Label3 = new TextStyle(0, x0.l(14), semiBold, null, KdsFontFamilies.mediumFont, 0, 0, 0, x0.l(16), null, null, 16646105);
        new TextStyle(0, x0.l(14), bold, new FontStyle(1), KdsFontFamilies.boldItalicFont, 0, 0, 0, x0.l(16), null, null, 16646097);

        Caption1 = new TextStyle(0, x0.l(12), bold, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(16), null, null, 16646105);
        Caption2 = new TextStyle(0, x0.l(12), medium, null, KdsFontFamilies.regularFont, 0, 0, 0, x0.l(16), null, null, 16646105);
        Caption3 = new TextStyle(0, x0.l(12), semiBold, null, KdsFontFamilies.mediumFont, 0, 0, 0, x0.l(16), null, null, 16646105);
        new TextStyle(0, x0.l(12), bold, new FontStyle(1), KdsFontFamilies.boldItalicFont, 0, 0, 0, x0.l(16), null, null, 16646097);

        Overline1 = new TextStyle(0, x0.l(11), bold, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(12), null, null, 16646105);
        Overline2 = new TextStyle(0, x0.l(11), medium, null, KdsFontFamilies.regularFont, 0, 0, 0, x0.l(12), null, null, 16646105);

        Button1 = new TextStyle(0, x0.l(11), semiBold, null, KdsFontFamilies.mediumFont, 0, 0, 0, x0.l(12), null, null, 16646105);
        Button2 = new TextStyle(0, x0.l(11), ultraLight, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(12), null, null, 16646105);
        Button3 = new TextStyle(0, x0.l(10), bold, null, KdsFontFamilies.boldFont, 0, 0, 0, x0.l(12), null, null, 16646105);

        Subtitle1 = new TextStyle(0, x0.l(10), medium, null, KdsFontFamilies.regularFont, 0, 0, 0, x0.l(12), null, null, 16646105);
        Subtitle2 = new TextStyle(0, x0.l(10), semiBold, null, KdsFontFamilies.mediumFont, 0, 0, 0, x0.l(12), null, null, 16646105);

        // Code1 uses the bold italic family with no FontStyle set.
        Code1 = new TextStyle(0, x0.l(9), bold, null, KdsFontFamilies.boldItalicFont, 0, 0, 0, x0.l(12), null, null, 16646105);
        Code2 = new TextStyle(0, x0.l(9), medium, null, KdsFontFamilies.regularFont, 0, 0, 0, x0.l(12), null, null, 16646105);
        Code3 = new TextStyle(0, x0.l(9), semiBold, null, KdsFontFamilies.mediumFont, 0, 0, 0, x0.l(12), null, null, 16646105);

        // The only stored style with a FontStyle, so it takes the same mask as the italic
        // variants.
        Footnote = new TextStyle(0, x0.l(9), medium, new FontStyle(1), KdsFontFamilies.regularFont, 0, 0, 0, x0.l(12), null, null, 16646097);
    }

}
