/*
 * Computes the reveal-phase game state after a player answers: invoked with the current
 * TriviaGameState, it returns a copy showing a Reveal screen. It reuses the in-game model already
 * on screen, adds the question's points only for a correct answer, sets a matching reaction, and
 * has the handler's mapper build the new model; the captured event must be a Reveal.
 */
package trivia.presentation.handlers;

import kotlin.jvm.functions.Function1;

import trivia.domain.models.PlayerAnswerStatus;
import trivia.domain.models.TriviaEvent;
import trivia.presentation.TriviaGameState;
import trivia.presentation.ViewState;
import trivia.presentation.models.TriviaInGameUIModel;
import trivia.presentation.models.TriviaReaction;

public final class PlayerAnswerUpdate implements Function1 {
   public final PlayerAnswerStatus $playerAnswerStatus;
   public final TriviaEvent $gameState;
   public final TriviaGameEventHandler this$0;
   public final int $gracePeriodSeconds;

   public PlayerAnswerUpdate(PlayerAnswerStatus playerAnswerStatus, TriviaEvent gameState, TriviaGameEventHandler handler, int gracePeriodSeconds) {
      this.$playerAnswerStatus = playerAnswerStatus;
      this.$gameState = gameState;
      this.this$0 = handler;
      this.$gracePeriodSeconds = gracePeriodSeconds;
   }

   @Override
   public final Object invoke(Object o) {
      TriviaGameState state = (TriviaGameState) o;
      ViewState.InGameState inGameState = null;
      ViewState vs = state.getScreen();
      int playerPoints = state.getPoints();
      if (vs instanceof ViewState.InGameState) {
         inGameState = (ViewState.InGameState)vs;
      }

      TriviaInGameUIModel currentModel = inGameState != null ? inGameState.getInGameUiModel() : null;
      // Any screen other than an in-game one, or an in-game one without a model, starts from a
      // fresh model built with 0.
      if (currentModel == null) {
         currentModel = new TriviaInGameUIModel(0);
      }

      int received = 0;
      TriviaReaction reaction = this.$playerAnswerStatus == PlayerAnswerStatus.CORRECT ? TriviaReaction.CELEBRATION : TriviaReaction.NONE;
      if (this.$playerAnswerStatus == PlayerAnswerStatus.CORRECT) {
         received = ((TriviaEvent.QuestionEvent.Reveal)this.$gameState).getQuestionInfo().points;
      }

      // Example: 120 points held and a correct 30-point question give 150, while a wrong answer
      // keeps 120.
      int totalPoints = playerPoints + received;
      // The same grace period goes both to the mapper and to the Reveal screen.
      int gracePeriod = this.$gracePeriodSeconds;
      // 16102 marks the arguments that keep their current values
      return TriviaGameState.copy$default(state, new ViewState.InGameState.Reveal(this.this$0.mapper.toInGameUiModel((TriviaEvent.QuestionEvent)this.$gameState, currentModel, gracePeriod, totalPoints), gracePeriod), 0, null, totalPoints, reaction, null, null, false, ((TriviaEvent.QuestionEvent.Reveal)this.$gameState).getMetadata().questionIndex, null, null, null, null, false, 16102);
   }
}
