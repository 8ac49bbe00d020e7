package renlaFen.presentation.fragment

import java.util.Locale

/**
 * Writes the theme colours that the Obraria pitch page reads as CSS hex colours. The colour
 * form is that of this package's `toHexWithAlpha` (R8 merged it into `SheetConfig`'s companion):
 * `#RRGGBBAA`, the alpha byte moved from the front of the ARGB int to the end.
 */
class ObrariaThemeColorsResolver {
    companion object {
        @JvmStatic
        fun formatHexColor(color: Int): String =
            String.format(Locale.US, "#%06X%02X", 0xffffff and color, color ushr 24)
    }
}
