/*
 * Replays one TriviaPresenterScreen call: the constructor keeps the presenter model, loading flag,
 * header, action callback and enabled flag, and invoke, given a Composer, calls
 * TriviaPresenterScreen again with them so the whole presenter screen can be re-run. The second
 * invoke argument is ignored and Unit is returned.
 */
package trivia.presentation.ui.presenterScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaPresenterUIModel;

public final class PresenterScreenUpdateLambda implements Function2 {
    public final TriviaPresenterUIModel $state;
    public final boolean $isLoading;
    public final Timer2 $header;
    public final Function1 $onAction;
    public final boolean $isEnabled;
    /**
     * Change mask of the stored call; invoke ORs in bit 0, Compose's forced-run flag.
     */
    public final int $$changed;

    public PresenterScreenUpdateLambda( TriviaPresenterUIModel state, boolean isLoading,  Timer2 header,  Function1 onAction, boolean isEnabled, int changed) {
      this.$state = state;
      this.$isLoading = isLoading;
      this.$header = header;
      this.$onAction = onAction;
      this.$isEnabled = isEnabled;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke( Object o, Object o1) {
      // Throws ClassCastException unless handed a Composer.
      Composer composer = (Composer) o;
      int $dirty = this.$$changed;
      TriviaPresenterScreenKt.TriviaPresenterScreen(this.$state, this.$isLoading, this.$header, this.$onAction, this.$isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
      return Unit.INSTANCE;
   }
}
