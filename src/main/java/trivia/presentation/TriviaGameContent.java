/*
 * Builds the trivia game screen for one composition pass. It reads the current TriviaGameState
 * from the shared MutableState, gets a set of callbacks bound to the view model, and hands the
 * state, callbacks and the three timer states to TriviaScreens.TriviaGameStateContent. Each
 * callback is cached in the composer's slot table and rebuilt only when the view model instance
 * changes, or, for two of them, when the swipe timer state or the back-click handler changes.
 * Because of this, recompositions keep passing the same function objects downstream. The caller
 * builds the instance once with its captured values, and Compose invokes it with a Composer and
 * change flags.
 */
package trivia.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import common.helpers.compose.TimerState;
import common.helpers.compose.TimerStateImpl;
import common.views.eventactions.views.EventActionCallback;

import gr.valdelor.sportsbook.foryou.ui.ForYouCallback;
import gr.valdelor.sportsbook.fragments.FragmentActionSupplier;
import gr.valdelor.sportsbook.fragments.SwitchedFunction0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.redirection.presentation.RedirectionCallback;

/**
 * A composable lambda object. Its fields are fixed at construction, while the trivia state is read
 * from $uiState on each invocation, so new states reach the screen without building a new
 * instance.
 */
public final class TriviaGameContent implements Function2 {
    /**
     * Key for every cached callback below. A different instance, compared by reference through
     * changedInstance, invalidates them all on the next pass.
     */
    public final TriviaGameViewModel $viewModel;
    /**
     * Used twice: as a second key for the swipe-to-chat callback, and passed through unchanged to
     * the screen next to the other two timers.
     */
    public final TimerState $swipeTimerState;
    public final TimerState $timerState;
    public final TimerState $secondaryTimerState;
    /**
     * Passed straight through to the screen, not wrapped or cached here.
     */
    public final Function1 $onOptionSelected;
    /**
     * Reaches the screen only inside the back-action callback, which is rebuilt when this handler
     * is no longer equal to the previous one.
     */
    public final Function0 $onBackClick;
    /**
     * Read on each invocation; this is the only source of the state given to the screen.
     */
    public final MutableState<TriviaGameState> $uiState;

    public TriviaGameContent(TriviaGameViewModel viewModel$0, TimerStateImpl timerState, TimerStateImpl timerState$3, TimerStateImpl timerState$4, Function1 function1, Function0 function0, MutableState<TriviaGameState> state2) {
        this.$viewModel = viewModel$0;
        this.$swipeTimerState = timerState;
        this.$timerState = timerState$3;
        this.$secondaryTimerState = timerState$4;
        this.$onOptionSelected = function1;
        this.$onBackClick = function0;
        this.$uiState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // The change flags decide whether the body must run. For example, $changed = 0 gives (0 &
        // 3) != 2, which is true, so the body runs; $changed = 2 gives false, so the body may be
        // skipped when the composer is skipping, and control falls to skipToGroupEnd.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Reading the state during composition subscribes this scope, so a new state value
            // triggers recomposition of this lambda.
            TriviaGameState state = this.$uiState.getValue();
            // The source-information markers pair with the End call after each block and only
            // bracket it for tooling; they do not change the result.
            ComposerKt.sourceInformationMarkerStart($composer, 1744777115, "");
            boolean invalid$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv = $composer.rememberedValue();
            // Standard remember pattern: the cached slot is reused unless the key changed or the
            // slot is still empty, as on the first composition. In those cases a new callback is
            // created and stored, and later passes read that same object back.
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                Object value$iv = (Function0) new StartGameCallback(this.$viewModel, 0);
                $composer.updateRememberedValue(value$iv);
                it$iv = value$iv;
            }
            Function0 onStartGame = (Function0) it$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            // These cached blocks must keep this order and run on every pass. Remembered values
            // are stored by position, so reordering a block or skipping it on some passes would
            // make later reads return another block's value.
            ComposerKt.sourceInformationMarkerStart($composer, 1744782087, "");
            // The non-short-circuit | makes both changed calls run. Each call records its key in
            // the slot table, so with || the swipe timer key would not be stored on passes where
            // the view model differs.
            boolean invalid$iv$iv = $composer.changedInstance(this.$viewModel) | $composer.changed(this.$swipeTimerState);
            Object it$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                // Unlike the zero-argument callbacks around it, this one is a Function1, and it is
                // bound to both the view model and the swipe timer state.
                Object value$iv$iv = (Function1) new androidx.compose.foundation.b_2(this.$viewModel, this.$swipeTimerState, 29);
                $composer.updateRememberedValue(value$iv$iv);
                it$iv$iv = value$iv$iv;
            }
            Function1 onSwipeToChat = (Function1) it$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744772742, "");
            boolean invalid$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv || it$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv = (Function0) new PlayCallback(this.$viewModel, 0);
                $composer.updateRememberedValue(value$iv$iv$iv);
                it$iv$iv$iv = value$iv$iv$iv;
            }
            Function0 onPlay = (Function0) it$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744787236, "");
            boolean invalid$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv || it$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv$iv = (Function0) new RetryCallback(this.$viewModel, 0);
                $composer.updateRememberedValue(value$iv$iv$iv$iv);
                it$iv$iv$iv$iv = value$iv$iv$iv$iv;
            }
            Function0 onRetry = (Function0) it$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744791432, "");
            boolean invalid$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv$iv$iv = (Function0) new InfoCallback(this.$viewModel, 0);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv;
            }
            Function0 onInfo = (Function0) it$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744805738, "");
            boolean invalid$iv$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv$iv$iv$iv = (Function0) new HelpCallback(this.$viewModel, 0);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv$iv;
            }
            Function0 onHelp = (Function0) it$iv$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744795983, "");
            boolean invalid$iv$iv$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv$iv$iv$iv$iv = (Function0) new LeaderboardCallback(this.$viewModel, 0);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv$iv$iv;
            }
            Function0 showLeaderboard = (Function0) it$iv$iv$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744800422, "");
            // The back-click handler is compared by equality through changed, while the view model
            // is compared by reference. Either difference rebuilds this callback.
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel) | $composer.changed(this.$onBackClick);
            Object it$iv$iv$iv$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv$iv$iv$iv$iv$iv = (Function0) new RedirectionCallback(this.$viewModel, this.$onBackClick, 4);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv$iv$iv$iv;
            }
            Function0 onBackAction = (Function0) it$iv$iv$iv$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744823438, "");
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv$iv$iv$iv$iv$iv$iv = (Function0) new EventActionCallback(this.$viewModel, 17);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            }
            Function0 onShare = (Function0) it$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744810120, "");
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = (Function0) new FragmentActionSupplier(this.$viewModel, 22);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            }
            Function0 onTaskRedirectScreen = (Function0) it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744814515, "");
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                Object value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = (Function0) new SwitchedFunction0(this.$viewModel, 20);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            }
            Function0 openGuideUrlAction = (Function0) it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744819048, "");
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                // A one-argument callback, cached under the view model alone like most of the
                // others.
                Object value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = (Function1) new ForYouCallback(this.$viewModel, 22);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            }
            Function1 onForYouEvent = (Function1) it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            ComposerKt.sourceInformationMarkerStart($composer, 1744828154, "");
            boolean invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.changedInstance(this.$viewModel);
            Object it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = $composer.rememberedValue();
            if (invalid$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv || it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                // Also one-argument. It is the last cached block, so its slot directly precedes
                // the screen call's own groups.
                Object value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = (Function1) new SimplexUpdateCallback(this.$viewModel, 0);
                $composer.updateRememberedValue(value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv);
                it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv = value$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            }
            Function1 updateSimplex = (Function1) it$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv$iv;
            ComposerKt.sourceInformationMarkerEnd($composer);
            // Passing 0 as the change flags gives the callee no stability hints, so it compares
            // its arguments itself. The cached wrappers keep those comparisons equal between
            // passes unless a key changed.
            TriviaScreens.TriviaGameStateContent(state, onStartGame, onSwipeToChat, this.$timerState, this.$swipeTimerState, this.$secondaryTimerState, this.$onOptionSelected, onPlay, onRetry, onInfo, onHelp, showLeaderboard, onBackAction, onShare, onTaskRedirectScreen, openGuideUrlAction, onForYouEvent, updateSimplex, $composer, 0);
        } else {
            // Skipping leaves the previously emitted UI and the remembered callbacks in place.
            $composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit is returned for both branches.
        return Unit.INSTANCE;
    }
}
