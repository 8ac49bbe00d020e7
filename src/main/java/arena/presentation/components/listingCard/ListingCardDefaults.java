package arena.presentation.components.listingCard;

import androidx.compose.ui.graphics.e0;

import java.util.List;

import kotlin.collections.t;

import org.jetbrains.annotations.NotNull;

import com.raltefen.kds.globals.ColorPalette;

/**
 * Seven colours; primary and secondary accent each appear twice, so the colour at an index is not
 * unique to it.
 */
public final class ListingCardDefaults {
   public static final float maxWidth = 480;
   @NotNull
   public static final List<e0> cardColors;

   static {
      // Fixed order matters: callers picking by index get that position's colour, and index 7 or
      // above is out of range unless the caller wraps it.
      cardColors = t.k((Object[])(new e0[]{new e0(ColorPalette.primaryAccent), new e0(ColorPalette.secondaryAccent), new e0(ColorPalette.tertiaryAccent), new e0(ColorPalette.quaternaryAccent), new e0(ColorPalette.primaryAccent), new e0(ColorPalette.quinaryAccent), new e0(ColorPalette.secondaryAccent)}));
   }
}
