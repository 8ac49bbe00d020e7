/*
 * Composes the post itself. It reads the current SinglePostState and hands it to showPostState
 * together with three remembered callbacks: one bound to the view model's onEvent, one bound to
 * its getPlayer lookup by string, and one action built around the banner's MutableState. Each
 * callback is created on first composition and reused until its input changes, so showPostState
 * receives the same instances across recompositions.
 */
package social.singlePost.presentation;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SinglePostPageOverlay implements Function2 {
    public final SinglePostPageViewModel viewModel;
    public final MutableState bannerState;
    public final Modifier modifier;
    public final FocusRequester focusRequester;
    public final LazyListState listState;
    public final State postState;

    public SinglePostPageOverlay(SinglePostPageViewModel viewModel, MutableState bannerState, Modifier modifier, FocusRequester focusRequester, LazyListState listState, State postState) {
        this.viewModel = viewModel;
        this.bannerState = bannerState;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.listState = listState;
        this.postState = postState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Reading postState here subscribes this scope, so each new post state recomposes the
            // overlay and reaches showPostState.
            SinglePostState singlePostState = (SinglePostState) this.postState.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, 1459137183, "");
            SinglePostPageViewModel singlePostPageViewModel = this.viewModel;
            boolean eventChanged = composer.changedInstance(singlePostPageViewModel);
            Object onEvent = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (eventChanged || onEvent == empty) {
                // The bound onEvent returns a Job per UI event, but showPostState receives it only
                // as a one-argument Function1.
                onEvent = new SinglePostPageScreenKt$SinglePostPageRoute$2$1$4$1$1(1, singlePostPageViewModel, SinglePostPageViewModel.class, "onEvent", "onEvent(Lcom/selrinix/mvi/UiEvent;)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(onEvent);
            }
            Function1 eventFunction = (Function1) onEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            ComposerKt.sourceInformationMarkerStart(composer, 1459144833, "");
            boolean playerChanged = composer.changedInstance(singlePostPageViewModel);
            Object getPlayer = composer.rememberedValue();
            if (playerChanged || getPlayer == empty) {
                // getPlayer takes a string key and returns the view model's video player for it,
                // letting post content fetch players without holding the view model.
                getPlayer = new SinglePostPageScreenKt$SinglePostPageRoute$2$1$4$2$1(1, singlePostPageViewModel, SinglePostPageViewModel.class, "getPlayer", "getPlayer(Ljava/lang/String;)Lsocial/core/presentation/helpers/video/RaltefenVideoPlayer;", 0);
                composer.updateRememberedValue(getPlayer);
            }
            kotlin.reflect.KFunction playerFunction = (kotlin.reflect.KFunction) getPlayer;
            MutableState bannerState = this.bannerState;
            // Closes the previous source marker and opens the next one
            boolean toggleChanged = BranoLio.ui.models.ComposeMarkers.nextMarkerChanged(composer, composer, 1459143164, "", bannerState);
            // The boolean from the marker call decides reuse: when it reports a change or the slot
            // is still empty, a new ToggleStateAction is built over that same bannerState.
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == empty) {
                toggleAction = new com.selrinix.sportsbook.betting_common.presentation.message.ToggleStateAction(1, bannerState);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 toggleFunction = (Function0) toggleAction;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // The player reference is cast to Function1 because showPostState takes a plain
            // one-argument function for the player lookup.
            SinglePostComposablesKt.showPostState(singlePostState, eventFunction, toggleFunction, this.modifier, this.focusRequester, this.listState, (Function1) playerFunction, composer, 24576);
        } else {
            // Skipped compositions keep the previous callbacks and post rendering.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
