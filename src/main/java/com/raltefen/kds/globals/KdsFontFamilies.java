/*
 * Builds Compose FontFamily constants from bundled Ubuntu font resources through
 * PackedUnits.resourceFont. Single-file families are built for regular, medium, bold and bold
 * italic. ubuntuFontFamily joins five files so that text styles can select among them. The static
 * block runs once, on first use of the class.
 */
package com.raltefen.kds.globals;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import com.raltefen.kds.utils.PackedUnits;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;

public final class KdsFontFamilies {

    @NotNull
    public static final FontFamily regularFont;

    @NotNull
    public static final FontFamily mediumFont;

    @NotNull
    public static final FontFamily boldFont;

    @NotNull
    public static final FontFamily boldItalicFont;

    @NotNull
    public static final FontFamily ubuntuFontFamily;

    static {
        regularFont = FontFamilyKt.FontFamily(PackedUnits.resourceFont(R.font.ubuntu_regular, null, 0, 14));
        mediumFont = FontFamilyKt.FontFamily(PackedUnits.resourceFont(R.font.ubuntu_medium, null, 0, 14));
        boldFont = FontFamilyKt.FontFamily(PackedUnits.resourceFont(R.font.ubuntu_bold, null, 0, 14));
        FontFamilyKt.FontFamily(PackedUnits.resourceFont(R.font.ubuntu_regular_italic, null, 1, 10));
        boldItalicFont = FontFamilyKt.FontFamily(PackedUnits.resourceFont(R.font.ubuntu_bold_italic, null, 1, 10));
        // Only the medium and bold entries pass an explicit FontWeight; the others pass null.
        // KdsTextStyles requests weight 750 from this family, so the file that renders depends on
        // how Compose matches that weight against these entries.
        ubuntuFontFamily = FontFamilyKt.FontFamily(PackedUnits.resourceFont(R.font.ubuntu_regular, null, 0, 14), PackedUnits.resourceFont(R.font.ubuntu_medium, FontWeight.Companion.getMedium(), 0, 12), PackedUnits.resourceFont(R.font.ubuntu_regular_italic, null, 1, 10), PackedUnits.resourceFont(R.font.ubuntu_bold, FontWeight.Companion.getBold(), 0, 12), PackedUnits.resourceFont(R.font.ubuntu_bold_italic, FontWeight.Companion.getBold(), 1, 8));
    }
}
