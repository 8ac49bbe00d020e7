package com.raltefen.kds.globals;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.n;
import androidx.compose.ui.text.font.s;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;

/**
 * Font families built from bundled Ubuntu resources. Each single-face family wraps one file, and
 * ubuntuFontFamily lists five so that one family covers every face.
 */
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
        regularFont = n.a(s.a(R.font.ubuntu_regular, null, 0, 14));
        mediumFont = n.a(s.a(R.font.ubuntu_medium, null, 0, 14));
        boldFont = n.a(s.a(R.font.ubuntu_bold, null, 0, 14));
        n.a(s.a(R.font.ubuntu_regular_italic, null, 1, 10));
        boldItalicFont = n.a(s.a(R.font.ubuntu_bold_italic, null, 1, 10));
        // Every style in KdsTextStyles uses this family, so removing a face here affects all of
        // them.
        ubuntuFontFamily = n.a(s.a(R.font.ubuntu_regular, null, 0, 14), s.a(R.font.ubuntu_medium, null, 0, 14), s.a(R.font.ubuntu_regular_italic, null, 0, 14), s.a(R.font.ubuntu_bold, null, 0, 14), s.a(R.font.ubuntu_bold_italic, null, 0, 14));
    }
}
