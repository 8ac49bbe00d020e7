/*
 * Assisted factory that builds a TriviaGameViewModel for a caller-given int, from many trivia
 * providers plus a few use cases made fresh per call.
 */
package common.activities;

import common.helpers.SbCasinoUserHelper;

import trivia.domain.usecases.ConnectToChatUseCase;
import trivia.domain.usecases.GetChatUseCase;
import trivia.domain.usecases.GetHowToPlayArticleUseCase;
import trivia.domain.usecases.JoinChatUseCase;
import trivia.domain.usecases.SendReactionUseCase;
import trivia.presentation.TriviaGameViewModel;

public final class TriviaGameViewModelFactory implements TriviaGameViewModel.ViewModelFactory {
  public final ViewModelComponentImpl.SwitchingProvider<?> factoryOwner;

  public TriviaGameViewModelFactory(ViewModelComponentImpl.SwitchingProvider<?> factoryOwner) {
    this.factoryOwner = factoryOwner;
  }

  @Override
  public final TriviaGameViewModel create(int arg0) {
    // Most arguments come straight from componentImpl providers. Five use cases are built new on
    // each create: two over triviaStreamService to connect to and join chat, and three over
    // triviaRepository for chat, the how-to-play article and reactions. The user helper is cast to
    // SbCasinoUserHelper, which throws if another type is bound. The caller's int goes last.
    return new TriviaGameViewModel(factoryOwner.componentImpl.triviaGameUiMapperProvider.get(), factoryOwner.componentImpl.triviaGameUseCaseProvider.get(), factoryOwner.componentImpl.triviaSessionUseCaseProvider.get(), factoryOwner.componentImpl.triviaAnswerUseCaseProvider.get(), factoryOwner.componentImpl.triviaQuestionUseCaseProvider.get(), factoryOwner.componentImpl.dispatchersProvider.get(), (SbCasinoUserHelper) factoryOwner.componentImpl.userHelperProvider.get(), factoryOwner.componentImpl.triviaResultUseCaseProvider.get(), factoryOwner.componentImpl.videoPoolProvider.get(), factoryOwner.componentImpl.triviaHelperProvider.get(), factoryOwner.componentImpl.triviaStateHelperProvider.get(), factoryOwner.componentImpl.triviaRewardUseCaseProvider.get(), new ConnectToChatUseCase(factoryOwner.componentImpl.triviaStreamService.get()), new JoinChatUseCase(factoryOwner.componentImpl.triviaStreamService.get()), new GetChatUseCase(factoryOwner.componentImpl.triviaRepository.get()), factoryOwner.componentImpl.triviaLeaderboardUseCaseProvider.get(), factoryOwner.componentImpl.triviaEventHandlerProvider.get(), factoryOwner.componentImpl.triviaPresentationMapper.get(), factoryOwner.componentImpl.analyticsTrackerProvider.get(), factoryOwner.componentImpl.deepLinkJavascript.get(), new GetHowToPlayArticleUseCase(factoryOwner.componentImpl.triviaRepository.get()), new SendReactionUseCase(factoryOwner.componentImpl.triviaRepository.get()), arg0);
  }
}
