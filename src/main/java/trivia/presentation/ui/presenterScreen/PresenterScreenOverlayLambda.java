/*
 * Replays one VideoPlayerSection call: the constructor keeps the presenter model, loading flag,
 * action callback, modifier and enabled flag, and invoke, given a Composer, calls
 * VideoPlayerSection again with them so Compose can redraw that section alone. The second invoke
 * argument is ignored and Unit is returned.
 */
package trivia.presentation.ui.presenterScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaPresenterUIModel;

public final class PresenterScreenOverlayLambda implements Function2 {
    public final TriviaPresenterUIModel $state;
    public final boolean $isLoading;
    public final Function1 $onAction;
    public final Modifier $modifier;
    public final boolean $isEnabled;
    /**
     * Change mask of the stored call; invoke sets bit 0, Compose's forced-run flag, before
     * updateChangedFlags.
     */
    public final int $$changed;

    public PresenterScreenOverlayLambda( TriviaPresenterUIModel state, boolean isLoading,  Function1 onAction,  Modifier modifier, boolean isEnabled, int changed) {
      this.$state = state;
      this.$isLoading = isLoading;
      this.$onAction = onAction;
      this.$modifier = modifier;
      this.$isEnabled = isEnabled;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke( Object o, Object o1) {
      // A non-Composer first argument throws ClassCastException.
      Composer composer = (Composer) o;
      int $dirty = this.$$changed;
      TriviaPresenterScreenKt.VideoPlayerSection(this.$state, this.$isLoading, this.$onAction, this.$modifier, this.$isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
      return Unit.INSTANCE;
   }
}
