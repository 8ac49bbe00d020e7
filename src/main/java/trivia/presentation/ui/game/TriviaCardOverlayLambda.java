/*
 * Replays one drawGameContent call: the constructor stores every argument of that call, and
 * invoke, given a Composer, calls drawGameContent again with the same values so Compose can redraw
 * the card content by itself. The second invoke argument is ignored and Unit is returned.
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

public final class TriviaCardOverlayLambda implements Function2 {
    public final TriviaInGameUIModel $cardState;
    public final TriviaCardType $cardType;
    public final Integer $badge;
    public final Timer2 $startContent;
    public final TriviaReaction $reaction;
    public final Function1 $onReaction;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Modifier $modifier;
    /**
     * Change mask of the stored call; invoke ORs in bit 0, which Compose reads as a forced run,
     * then passes it through updateChangedFlags.
     */
    public final int $$changed;

    public TriviaCardOverlayLambda( TriviaInGameUIModel cardState,  TriviaCardType cardType,  Integer badge,  Timer2 startContent,  TriviaReaction reaction,  Function1 onReaction,  Function0 onClick,  Function0 onLongClick,  Modifier modifier,  int changed) {
      this.$cardState = cardState;
      this.$cardType = cardType;
      this.$badge = badge;
      this.$startContent = startContent;
      this.$reaction = reaction;
      this.$onReaction = onReaction;
      this.$onClick = onClick;
      this.$onLongClick = onLongClick;
      this.$modifier = modifier;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke( Object o, Object o1) {
      // Any first argument that is not a Composer throws ClassCastException here.
      Composer composer = (Composer) o;
      int $dirty = this.$$changed;
      TriviaInGameScreenKt.drawGameContent(this.$cardState, this.$cardType, this.$badge, this.$startContent, this.$reaction, this.$onReaction, this.$onClick, this.$onLongClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
      // Unit fills Function2's Object result, so callers get no value back.
      return Unit.INSTANCE;
   }
}
