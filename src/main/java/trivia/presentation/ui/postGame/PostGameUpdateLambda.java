/*
 * Replays one PostGameReactionLayout.ReactionScreen call: the constructor keeps the visibility
 * flag, result model, reaction, both callbacks and the modifier, and invoke, given a Composer,
 * calls ReactionScreen again with them. The second invoke argument is ignored and Unit is
 * returned.
 */
package trivia.presentation.ui.postGame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaPostGameUIModel;
import trivia.presentation.models.TriviaReaction;

public final class PostGameUpdateLambda implements Function2 {
    public final boolean $isVisible;
    public final TriviaPostGameUIModel $result;
    public final TriviaReaction $reaction;
    public final Function0 $onContinue;
    public final Function1 $onAction;
    public final Modifier $modifier;

    /**
     * The first parameter, $changed, is not stored; invoke builds its change mask from the
     * constant 1 alone.
     */
    public PostGameUpdateLambda( int $changed,  Modifier $modifier,  Function0 $onContinue,  Function1 $onAction,  TriviaPostGameUIModel $result,  TriviaReaction $reaction,  boolean $isVisible) {
      this.$result = $result;
      this.$reaction = $reaction;
      this.$isVisible = $isVisible;
      this.$onContinue = $onContinue;
      this.$onAction = $onAction;
      this.$modifier = $modifier;
   }

   @Override
   public final Object invoke( Object o, Object o1) {
      Composer composer = (Composer) o;
      // ReactionScreen takes the mask and the Composer first, then the captured values in this
      // order.
      PostGameReactionLayout.ReactionScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onContinue, this.$onAction, this.$result, this.$reaction, this.$isVisible);
      return Unit.INSTANCE;
   }
}
