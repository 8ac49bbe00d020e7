/*
 * Holds listing card defaults: a maximum width of 480, and a fixed list of seven accent colors
 * built once when the class initializes.
 */
package arena.presentation.components.listingCard;

import androidx.compose.ui.graphics.Color;

import java.util.List;

import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;

import com.raltefen.kds.globals.ColorPalette;
import arch.compose.JavaComposeBridge;
import kotlin.collections.CollectionsKt;

public final class ListingCardDefaults {
   public static final float maxWidth = 480;
   @NotNull
   public static final List<Color> cardColors;

   static {
      // Order matters: the primary accent sits at indices 0 and 4 and the secondary at 1 and 6, so
      // valid indices run from 0 to 6.
      cardColors = CollectionsKt.listOf((Object[])(new Color[]{JavaComposeBridge.color(ColorPalette.primaryAccent), JavaComposeBridge.color(ColorPalette.secondaryAccent), JavaComposeBridge.color(ColorPalette.tertiaryAccent), JavaComposeBridge.color(ColorPalette.quaternaryAccent), JavaComposeBridge.color(ColorPalette.primaryAccent), JavaComposeBridge.color(ColorPalette.quinaryAccent), JavaComposeBridge.color(ColorPalette.secondaryAccent)}));
   }
}
