/*
 * Card style constants: a maximum width of 480, and seven accent Colors fixed at class
 * initialization, with the same entries in the same order as ListingCardDefaults.
 */
package arena.presentation.components.listingCard;

import androidx.compose.ui.graphics.Color;

import java.util.List;

import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;

import com.raltefen.kds.globals.ColorPalette;
import arch.compose.JavaComposeBridge;
import kotlin.collections.CollectionsKt;

public final class ListingCardStyle {
   public static final float maxWidth = 480;
   @NotNull
   public static final List<Color> cardColors;

   static {
      // The primary accent repeats at index 4 and the secondary at index 6, so indices 0 through 6
      // are valid.
      cardColors = CollectionsKt.listOf((Object[])(new Color[]{JavaComposeBridge.color(ColorPalette.primaryAccent), JavaComposeBridge.color(ColorPalette.secondaryAccent), JavaComposeBridge.color(ColorPalette.tertiaryAccent), JavaComposeBridge.color(ColorPalette.quaternaryAccent), JavaComposeBridge.color(ColorPalette.primaryAccent), JavaComposeBridge.color(ColorPalette.quinaryAccent), JavaComposeBridge.color(ColorPalette.secondaryAccent)}));
   }
}
