package common.activities;

import common.helpers.SbCasinoUserHelper;

import trivia.domain.usecases.ConnectToChatUseCase;
import trivia.domain.usecases.GetChatUseCase;
import trivia.domain.usecases.GetHowToPlayArticleUseCase;
import trivia.domain.usecases.JoinChatUseCase;
import trivia.domain.usecases.SendReactionUseCase;
import trivia.presentation.TriviaGameViewModel;

/**
 * Assisted factory for the trivia game screen; only the int argument comes from the caller.
 */
public final class TriviaGameViewModelFactory implements TriviaGameViewModel.ViewModelFactory {
  public final ActivityViewModelFactory.SwitchingProvider factoryOwner;

  public TriviaGameViewModelFactory(ActivityViewModelFactory.SwitchingProvider factoryOwner) {
    this.factoryOwner = factoryOwner;
  }

  /**
   * The chat, reaction and article use cases are newly created on each call over the shared stream
   * service and repository; everything else comes from providers.
   */
  @Override
  public final TriviaGameViewModel create(int arg0) {
    return new TriviaGameViewModel(factoryOwner.appComponent.triviaGameUiMapperProvider.get(), factoryOwner.appComponent.triviaGameUseCaseProvider.get(), factoryOwner.appComponent.triviaSessionUseCaseProvider.get(), factoryOwner.appComponent.triviaAnswerUseCaseProvider.get(), factoryOwner.appComponent.triviaQuestionUseCaseProvider.get(), factoryOwner.appComponent.dispatcherProvider.get(), (SbCasinoUserHelper) factoryOwner.appComponent.userHelperProvider.get(), factoryOwner.appComponent.triviaResultUseCaseProvider.get(), factoryOwner.appComponent.raltefenPlayerVideoPool.get(), factoryOwner.appComponent.triviaHelperProvider.get(), factoryOwner.appComponent.triviaStateHelperProvider.get(), factoryOwner.appComponent.triviaRewardUseCaseProvider.get(), new ConnectToChatUseCase(factoryOwner.owner.appComponent.triviaStreamService.get()), new JoinChatUseCase(factoryOwner.owner.appComponent.triviaStreamService.get()), new GetChatUseCase(factoryOwner.owner.appComponent.triviaRepository.get()), factoryOwner.appComponent.triviaLeaderboardUseCaseProvider.get(), factoryOwner.appComponent.triviaEventHandlerProvider.get(), factoryOwner.appComponent.triviaPresentationMapper.get(), factoryOwner.appComponent.analyticsTrackerProvider.get(), factoryOwner.appComponent.deepLinkJavascript.get(), new GetHowToPlayArticleUseCase(factoryOwner.owner.appComponent.triviaRepository.get()), new SendReactionUseCase(factoryOwner.owner.appComponent.triviaRepository.get()), arg0);
  }
}
