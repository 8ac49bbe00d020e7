/*
 * Captures the arguments of a SubMarketFilters call so the call can be replayed on recomposition,
 * using whatever composer is passed in at that time.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.field.FieldMenuState;
import gr.valdelor.sportsbook.models.field.FieldMenuSubState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FieldMenuContent implements Function2 {
   public final List $items;
   public final Function2 $content;
   public final FieldMenuState $state;
   public final Modifier $modifier;
   public final int $$changed;
   public final int $$default;
   public final FieldMenuSubState $subState;

   /**
    * Stores the caller's change flags and default mask as given; they are adjusted only when
    * invoked.
    */
   public FieldMenuContent(List items, FieldMenuSubState subState, FieldMenuState state, Function2 content, Modifier modifier, int changed, int defaults) {
      this.$items = items;
      this.$subState = subState;
      this.$state = state;
      this.$content = content;
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      // Setting bit 0 before updateChangedFlags marks the call as forced, so SubMarketFilters runs
      // its body; the default mask passes through unchanged.
      LineupsMenuComposables.SubMarketFilters(this.$items, this.$subState, this.$state, this.$content, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
