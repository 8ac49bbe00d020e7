/*
 * Composes the trivia chat layer and, after it, the lost-connection overlay, both driven by the
 * screen held in the shared TriviaGameState. The chat screen is composed for all screens except
 * loading, game over and error types other than connection or generic. Its inputs are derived from
 * the state (titles, messages, idle video URL, reactions, mute flag), with empty fallbacks when
 * the configuration is missing. When the state asks for the socket connection overlay, the code
 * also wires a remembered timer and the current backdrop registry to the view model, then shows
 * the retry error content with reconnect and social actions. Callbacks bound to the view model are
 * cached in the composer and rebuilt only when their keys change.
 */
package trivia.presentation;

import androidx.camera.camera2.internal.k4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import casino.viewholders.EffectCallback;

import common.composables.glass.BackdropStateRegistry;
import common.composables.glass.BackdropUtilsKt;
import common.helpers.compose.TimerState;
import common.helpers.compose.TimerStateImpl;
import common.helpers.compose.TimerStateKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.host.SocialHostEventLambda;

import trivia.domain.models.TriviaConfiguration;
import trivia.presentation.components.ChatUiState;
import trivia.presentation.components.TriviaComponentsKt;
import trivia.presentation.components.errors.ErrorContentType;
import trivia.presentation.components.errors.ErrorType;
import trivia.presentation.components.errors.RetryErrorScreen;
import trivia.presentation.models.TriviaEmojis;
import trivia.presentation.models.TriviaMessages;

import unnamed.CompositionLocalOutline;

/**
 * A composable lambda object. The chat flags and chat UI state are fixed at construction, while
 * the game state and messages are read from their State holders on each invocation.
 */
public final class TriviaGameStateContent implements Function2 {
    /**
     * Passed unchanged to TriviaChatScreen, together with the open flag and the chat event
     * callback.
     */
    public final ChatUiState $chatUiState;
    public final boolean $isChatOpen;
    public final Function1 $onChatEvent;
    public final TriviaGameViewModel $viewModel;
    /**
     * Never passed on directly; it is wrapped in one cached callback for the chat screen and
     * another for the overlay.
     */
    public final Function0 $onRetryClick;
    public final boolean $isChatEnabled;
    public final TimerState $timerState;
    public final MutableState<TriviaGameState> $state;
    /**
     * Read only in the chat branch, so messages are not read while the chat is not composed.
     */
    public final State<TriviaMessages> $triviaMessages;

    public TriviaGameStateContent(ChatUiState chatUiState, boolean isChatOpen, Function1 onChatEvent, TriviaGameViewModel $receiver, Function0 function0,
            boolean isChatEnabled, TimerStateImpl timerState, MutableState<TriviaGameState> state, MutableState<TriviaMessages> triviaMessages) {
        this.$chatUiState = chatUiState;
        this.$isChatOpen = isChatOpen;
        this.$onChatEvent = onChatEvent;
        this.$viewModel = $receiver;
        this.$onRetryClick = function0;
        this.$isChatEnabled = isChatEnabled;
        this.$timerState = timerState;
        this.$state = state;
        this.$triviaMessages = triviaMessages;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // Same skip rule as the other composable lambdas: the body runs when the flags say
        // arguments changed or the composer is not skipping.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ViewState screen = this.$state.getValue().getScreen();
            // Chat content is skipped while loading, after game over and for errors of other types
            if (!(screen instanceof ViewState.Loading) && !(screen instanceof ViewState.GameOver)) {
                ErrorType errorType;
                // The assignment inside the condition reads the error type once for both tests.
                // For example, a Connection error fails the second test and falls through to the
                // chat screen, while an Error whose type is neither Connection nor Generic takes
                // the empty branch.
                if (screen instanceof ViewState.Error
                        && !((errorType = ((ViewState.Error) screen).getErrorType()) instanceof ErrorType.Connection)
                        && !(errorType instanceof ErrorType.Generic)) {
                    // An empty replace group under the same key as the other empty branches keeps
                    // one start per pass, balanced with the shared endReplaceGroup below.
                    $composer.startReplaceGroup(-636563108);
                } else {
                    $composer.startReplaceGroup(-624494684);
                    // The super title comes straight from the state, for any screen that reaches
                    // this branch.
                    String superTitle = this.$state.getValue().getScreenTitle();
                    TriviaMessages chatMessages = this.$triviaMessages.getValue();
                    ViewState currentScreen = this.$state.getValue().getScreen();
                    // Only Question and Reveal supply a title, read from their in-game UI model
                    // after a cast to InGameState. Any other screen reaching here, such as an
                    // Error of Connection type, gets an empty title.
                    String title = ((currentScreen instanceof ViewState.InGameState.Question) || (currentScreen instanceof ViewState.InGameState.Reveal)) ? ((ViewState.InGameState) currentScreen).getInGameUiModel().title : "";
                    TriviaConfiguration triviaConfiguration = this.$state.getValue().getConfiguration();
                    String idleVideoUrl = triviaConfiguration != null ? triviaConfiguration.getIdleVideoUrl() : null;
                    // A missing configuration or a missing idle video URL both end as an empty
                    // string, so the chat screen never receives null here.
                    String idleUrl = idleVideoUrl == null ? "" : idleVideoUrl;
                    // This test covers any InGameState subtype, which is wider than the Question
                    // or Reveal test used for the title.
                    boolean isInGame = this.$state.getValue().getScreen() instanceof ViewState.InGameState;
                    TriviaConfiguration triviaConfiguration2 = this.$state.getValue().getConfiguration();
                    List triviaEmojis = triviaConfiguration2 != null ? triviaConfiguration2.getReactions() : null;
                    if (triviaEmojis == null) {
                        // A missing configuration or missing reactions both yield an empty list,
                        // so TriviaEmojis is always built from a non-null list.
                        triviaEmojis = EmptyList.INSTANCE;
                    }
                    // A new wrapper is created on each pass rather than remembered.
                    TriviaEmojis triviaEmojisUi = new TriviaEmojis(triviaEmojis);
                    // The current mute flag from the state is passed as the chat screen's initial
                    // muted value.
                    boolean startEmptyMuted = this.$state.getValue().isMuted();
                    ComposerKt.sourceInformationMarkerStart($composer, -158689165, "");
                    // The retry handler is compared by equality and the view model by reference;
                    // the | makes both keys record their slots.
                    boolean invalid$iv = $composer.changedInstance(this.$viewModel) | $composer.changed(this.$onRetryClick);
                    TriviaGameViewModel triviaGameViewModel = this.$viewModel;
                    Function0 retryClick = this.$onRetryClick;
                    Object it$iv = $composer.rememberedValue();
                    if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                        // Bound to both the view model and the retry handler, so a change to
                        // either yields a new callback object.
                        Object value$iv = (Function0) new k4(triviaGameViewModel, retryClick, 29);
                        $composer.updateRememberedValue(value$iv);
                        it$iv = value$iv;
                    }
                    Function0 onRetryClick = (Function0) it$iv;
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    ComposerKt.sourceInformationMarkerStart($composer, -158683382, "");
                    boolean invalid$iv$iv = $composer.changedInstance(this.$viewModel);
                    TriviaGameViewModel triviaGameViewModel2 = this.$viewModel;
                    Object it$iv$iv = $composer.rememberedValue();
                    if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                        Object value$iv$iv = (Function1) new EmojiClickCallback(triviaGameViewModel2, 0);
                        $composer.updateRememberedValue(value$iv$iv);
                        it$iv$iv = value$iv$iv;
                    }
                    Function1 onEmojiClick = (Function1) it$iv$iv;
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    // Like the other cached blocks, these run unconditionally within the chat
                    // branch, so their slot positions stay stable from pass to pass.
                    ComposerKt.sourceInformationMarkerStart($composer, -158651668, "");
                    boolean invalid$iv$iv$iv = $composer.changedInstance(this.$viewModel);
                    TriviaGameViewModel triviaGameViewModel3 = this.$viewModel;
                    Object it$iv$iv$iv = $composer.rememberedValue();
                    if (invalid$iv$iv$iv || it$iv$iv$iv == Composer.Companion.getEmpty()) {
                        Object value$iv$iv$iv = (Function0) new ChatCloseCallback(triviaGameViewModel3, 0);
                        $composer.updateRememberedValue(value$iv$iv$iv);
                        it$iv$iv$iv = value$iv$iv$iv;
                    }
                    Function0 onChatClose = (Function0) it$iv$iv$iv;
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    ComposerKt.sourceInformationMarkerStart($composer, -158656889, "");
                    boolean invalid$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
                    TriviaGameViewModel triviaGameViewModel4 = this.$viewModel;
                    Object it$iv$iv$iv$iv = $composer.rememberedValue();
                    if (invalid$iv$iv$iv$iv || it$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                        Object value$iv$iv$iv$iv = (Function1) new MuteSoundCallback(triviaGameViewModel4, 0);
                        $composer.updateRememberedValue(value$iv$iv$iv$iv);
                        it$iv$iv$iv$iv = value$iv$iv$iv$iv;
                    }
                    Function1 muteSound = (Function1) it$iv$iv$iv$iv;
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    ComposerKt.sourceInformationMarkerStart($composer, -158659870, "");
                    boolean invalid$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
                    TriviaGameViewModel triviaGameViewModel5 = this.$viewModel;
                    Object it$iv$iv$iv$iv$iv = $composer.rememberedValue();
                    if (invalid$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                        Object value$iv$iv$iv$iv$iv = (Function0) new ExitChatCallback(triviaGameViewModel5, 0);
                        $composer.updateRememberedValue(value$iv$iv$iv$iv$iv);
                        it$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv;
                    }
                    Function0 onExitChat = (Function0) it$iv$iv$iv$iv$iv;
                    ComposerKt.sourceInformationMarkerEnd($composer);
                    // The null argument and the 0 change flags are passed as given, so the callee
                    // compares its arguments itself.
                    TriviaComponentsKt.TriviaChatScreen(superTitle, title, chatMessages, this.$chatUiState, this.$isChatOpen, this.$onChatEvent, onRetryClick, triviaEmojisUi, onEmojiClick, onChatClose, muteSound, isInGame, null, idleUrl, this.$isChatEnabled, this.$timerState, startEmptyMuted, onExitChat, $composer, 0);
                }
            } else {
                $composer.startReplaceGroup(-636563108);
            }
            // Closes whichever of the three replace groups was started above; exactly one of them
            // starts on each pass that runs the body.
            $composer.endReplaceGroup();
            // Overlay shown while the socket connection is lost
            if (this.$state.getValue().getShowSocketConnectionOverlay()) {
                $composer.startReplaceGroup(-623023579);
                // Reads the backdrop registry from the composition local at this point. Because it
                // is also a key below, a different registry rebuilds the connection callback.
                BackdropStateRegistry backdropStateRegistry = (BackdropStateRegistry) CompositionLocalOutline.consumeCurrent($composer, 2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp", BackdropUtilsKt.cache, $composer);
                // The timer state is remembered inside the overlay's group, so it is forgotten
                // when the overlay flag turns false and that group leaves composition.
                TimerStateImpl rememberTimerState = TimerStateKt.rememberTimerState(true, $composer, 54, 4);
                ComposerKt.sourceInformationMarkerStart($composer, -158638994, "");
                // Three keys: the timer by equality, the view model by reference and the registry
                // by equality. The | makes all three record their slots.
                boolean invalid$iv$iv$iv = $composer.changed(rememberTimerState) | $composer.changedInstance(this.$viewModel) | $composer.changed(backdropStateRegistry);
                TriviaGameViewModel triviaGameViewModel = this.$viewModel;
                Object it$iv$iv = $composer.rememberedValue();
                if (invalid$iv$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                    Object value$iv$iv = (Function1) new EffectCallback(rememberTimerState, 9, triviaGameViewModel, backdropStateRegistry);
                    $composer.updateRememberedValue(value$iv$iv);
                    it$iv$iv = value$iv$iv;
                }
                Function1 observeSocketConnection = (Function1) it$iv$iv;
                ComposerKt.sourceInformationMarkerEnd($composer);
                // The registry and the cached callback are handed on together, so a new registry,
                // timer or view model also produces a new callback for this call.
                androidx.compose.runtime.e0.c(backdropStateRegistry, observeSocketConnection, $composer);
                ErrorContentType connectionLost = ErrorContentType.CONNECTION_LOST;
                ComposerKt.sourceInformationMarkerStart($composer, -158625201, "");
                boolean invalid$iv$iv2 = $composer.changedInstance(this.$viewModel);
                TriviaGameViewModel triviaGameViewModel2 = this.$viewModel;
                Object it$iv$iv2 = $composer.rememberedValue();
                if (invalid$iv$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
                    // Bound to the view model only, so it survives changes to the retry handler.
                    Object value$iv$iv2 = (Function0) new ReconnectCallback(triviaGameViewModel2, 0);
                    $composer.updateRememberedValue(value$iv$iv2);
                    it$iv$iv2 = value$iv$iv2;
                }
                Function0 onReconnect = (Function0) it$iv$iv2;
                ComposerKt.sourceInformationMarkerEnd($composer);
                ComposerKt.sourceInformationMarkerStart($composer, -158620781, "");
                boolean invalid$iv$iv3 = $composer.changedInstance(this.$viewModel) | $composer.changed(this.$onRetryClick);
                TriviaGameViewModel triviaGameViewModel3 = this.$viewModel;
                Function0 retryClick2 = this.$onRetryClick;
                Object it$iv$iv3 = $composer.rememberedValue();
                if (invalid$iv$iv3 || it$iv$iv3 == Composer.Companion.getEmpty()) {
                    // Bound to the view model and the retry handler, the same pair used for the
                    // chat screen's retry callback but with a different wrapper.
                    Object value$iv$iv3 = (Function0) new SocialHostEventLambda(triviaGameViewModel3, retryClick2, 7);
                    $composer.updateRememberedValue(value$iv$iv3);
                    it$iv$iv3 = value$iv$iv3;
                }
                Function0 onSocialClick = (Function0) it$iv$iv3;
                ComposerKt.sourceInformationMarkerEnd($composer);
                // The overlay always shows the CONNECTION_LOST content type, with the reconnect
                // and social callbacks; the fourth argument is passed as null.
                RetryErrorScreen.RetryErrorContent(connectionLost, onReconnect, onSocialClick, null, $composer, 6);
            } else {
                // An empty group keeps start and end balanced when no overlay is shown.
                $composer.startReplaceGroup(-636563108);
            }
            $composer.endReplaceGroup();
        } else {
            // On a skip, both the chat content and any overlay stay as previously emitted.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
