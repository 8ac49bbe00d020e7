/*
 * Compose content lambda with two variants that share the same fields. Variant 0 draws a listing
 * card entry at an index, and variant 1 draws a digit wheel for a text in a given style. Both use
 * the stored color and modifier and always force the child to recompose.
 */
package arena.presentation.components.listingCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import arena.presentation.models.ListingCardEntryUIModel;

import com.selrinix.casino.ui.composables.slots.simple.DigitWheelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListingCardSlotLambda implements Function2 {
   /**
    * Holds the entry in variant 0 and the text in variant 1; second holds the Integer index or the
    * TextStyle.
    */
   public final Object first;
   public final long color;
   public final Modifier modifier;
   public final Object second;
   public final int variant;

   /**
    * Variant 0; changed is not stored.
    */
   public ListingCardSlotLambda(ListingCardEntryUIModel first, long color, Modifier modifier, Integer second, int changed) {
      this.variant = 0;
      this.first = first;
      this.color = color;
      this.modifier = modifier;
      this.second = second;
   }

   /**
    * Variant 1; the parameter order differs from variant 0, with the modifier before the style and
    * the color last.
    */
   public ListingCardSlotLambda(String first, Modifier modifier, TextStyle second, long color, int changed) {
      this.variant = 1;
      this.first = first;
      this.modifier = modifier;
      this.second = second;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any variant other than 0 takes the digit-wheel branch, whose casts need first to be a
      // String and second a TextStyle.
      switch (this.variant) {
      case 0: {
         ListingCardEntryUIModel entry = (ListingCardEntryUIModel)this.first;
         Integer index = (Integer)this.second;
         Composer composer = (Composer)composerArg;
         // Flag value 1 keeps the force bit set, whatever changedArg held.
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         ListingCardKt.ListingCardEntry(entry, this.color, this.modifier, index, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         String text = (String)this.first;
         TextStyle style = (TextStyle)this.second;
         Composer composer = (Composer)composerArg;
         int changed = RecomposeScopeImplKt.updateChangedFlags(1);
         // The text, style, modifier and color are passed straight to DigitWheel with forced
         // flags.
         DigitWheelKt.DigitWheel(text, this.modifier, style, this.color, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
