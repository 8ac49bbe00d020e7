/*
 * Replays one TriviaInGameScreen call: the constructor stores its eleven arguments plus two
 * Compose bit masks, and invoke, given a Composer, calls TriviaInGameScreen again with those same
 * values. This lets Compose re-run the whole in-game screen without the caller that first built
 * it. The second invoke argument is ignored and Unit is returned.
 */
package trivia.presentation.ui.game;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.compose.Timer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.models.TriviaCardType;
import trivia.presentation.models.TriviaInGameUIModel;
import trivia.presentation.models.TriviaReaction;

public final class TriviaCardUpdateLambda implements Function2 {
    public final TriviaInGameUIModel $cardState;
    public final TriviaCardType $cardType;
    public final Integer $badge;
    public final Timer2 $startContent;
    public final Timer2 $endContent;
    public final TriviaReaction $reaction;
    public final Function1 $onReaction;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Modifier $modifier;
    public final Function0 $onDismiss;
    /**
     * Change mask of the stored call; invoke sets bit 0, Compose's forced-run flag, before
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Default mask saying which parameters fall back to their defaults; it is forwarded without
     * the extra bit, so the same parameters default on every re-run.
     */
    public final int $$default;

    public TriviaCardUpdateLambda( TriviaInGameUIModel cardState,  TriviaCardType cardType,  Integer badge,  Timer2 startContent,  Timer2 endContent,  TriviaReaction reaction,  Function1 onReaction,  Function0 onClick,  Function0 onLongClick,  Modifier modifier,  Function0 onDismiss,  int changed,  int defaultFlags) {
      this.$cardState = cardState;
      this.$cardType = cardType;
      this.$badge = badge;
      this.$startContent = startContent;
      this.$endContent = endContent;
      this.$reaction = reaction;
      this.$onReaction = onReaction;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$modifier = modifier;
      this.$onDismiss = onDismiss;
      this.$$changed = changed;
      this.$$default = defaultFlags;
   }

   @Override
   public final Object invoke( Object o, Object o1) {
      // A non-Composer first argument throws ClassCastException.
      Composer composer = (Composer) o;
      int $dirty = this.$$changed;
      int $dirty1 = this.$$default;
      // Every value is positional, so this order must match the TriviaInGameScreen signature
      // exactly.
      TriviaInGameScreenKt.TriviaInGameScreen(this.$cardState, this.$cardType, this.$badge, this.$startContent, this.$endContent, this.$reaction, this.$onReaction, this.$onClick, this.$onLongClick, this.$modifier, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1), RecomposeScopeImplKt.updateChangedFlags($dirty1));
      return Unit.INSTANCE;
   }
}
