package arena.presentation.components.listingCard;

import androidx.compose.ui.graphics.e0;

import java.util.List;

import kotlin.collections.t;

import org.jetbrains.annotations.NotNull;

import com.raltefen.kds.globals.ColorPalette;

/**
 * Holds the same seven values in the same order as ListingCardDefaults; the two lists must be
 * edited together to stay equal.
 */
public final class ListingCardStyle {
   public static final float maxWidth = 480;
   @NotNull
   public static final List<e0> cardColors;

   static {
      // Primary and secondary accent repeat at indices 4 and 6.
      cardColors = t.k((Object[])(new e0[]{new e0(ColorPalette.primaryAccent), new e0(ColorPalette.secondaryAccent), new e0(ColorPalette.tertiaryAccent), new e0(ColorPalette.quaternaryAccent), new e0(ColorPalette.primaryAccent), new e0(ColorPalette.quinaryAccent), new e0(ColorPalette.secondaryAccent)}));
   }
}
