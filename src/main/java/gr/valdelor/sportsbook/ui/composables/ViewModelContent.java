/*
 * Wraps a PlayerMarketFilter so a FilterLabel showing its label text can be composed as a
 * two-argument content lambda.
 */
package gr.valdelor.sportsbook.ui.composables;

import androidx.compose.runtime.Composer;

import gr.valdelor.sportsbook.viewModels.PlayerMarketFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelContent implements Function2 {
   public final PlayerMarketFilter $viewModel;

   public ViewModelContent(PlayerMarketFilter viewModel) {
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      int changed = ((Number) changedObject).intValue();
      // The body runs only when the flags show a change or the composer cannot skip; otherwise the
      // previous label stays.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // The label text is fetched on each run rather than captured at construction, so a new
         // label appears on the next pass that executes.
         ViewModelComposables.FilterLabel(0, composer, null, this.$viewModel.getLabelText());
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
