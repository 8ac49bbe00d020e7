/*
 * Composable lambda body that hosts the single-post page inside the view model's iframe engine
 * pool. It stores the page's view model, scope, list and focus state, callbacks and state holders.
 * On each composition it passes every one of them unchanged into a new SinglePostPageLayout, which
 * becomes the pool view's content. It keeps no state of its own; the State and MutableState
 * holders it receives stay owned by the caller.
 */
package social.singlePost.presentation;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.w1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SinglePostPageContent implements Function2 {
    public final SinglePostPageViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;
    public final State postState;
    public final w1 localView;
    public final Function2 onNavigate;
    public final Function1 onEvent;
    public final Function1 onRetry;
    public final int index;
    public final Context context;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final FocusRequester focusRequester;
    public final State reactionsState;
    public final State reportState;
    public final State bettingState;
    public final MutableState bannerState;
    public final Modifier modifier;

    /**
     * postState, reactionsState, reportState and bettingState arrive as MutableState but are kept
     * as read-only State, so code reached through these fields can only read them; bannerState
     * stays mutable.
     */
    public SinglePostPageContent(SinglePostPageViewModel viewModel, CoroutineScope coroutineScope, LazyListState listState, MutableState postState, w1 localView, Function2 onNavigate, Function1 onEvent, Function1 onRetry, int index, Context context, Function0 onBack, Function0 onRefresh, FocusRequester focusRequester, MutableState reactionsState, MutableState reportState, MutableState bettingState, MutableState bannerState, Modifier modifier) {
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.postState = postState;
        this.localView = localView;
        this.onNavigate = onNavigate;
        this.onEvent = onEvent;
        this.onRetry = onRetry;
        this.index = index;
        this.context = context;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.focusRequester = focusRequester;
        this.reactionsState = reactionsState;
        this.reportState = reportState;
        this.bettingState = bettingState;
        this.bannerState = bannerState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Compose packs change bits into the int: when the low two bits equal 2 (for example 2 & 3
        // = 2), nothing changed and the composer may skip; a value such as 3 gives 3 & 3 = 3, so
        // the body runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Page layout hosted inside the iframe pool of the view model
            social.core.presentation.helpers.video.iframe.IFramePoolView.Content(this.viewModel.iFrameEnginePool, ComposableLambdaKt.composableLambda(composer, -1297948307, true, new SinglePostPageLayout(this.viewModel, this.coroutineScope, this.listState, this.postState, this.localView, this.onNavigate, this.onEvent, this.onRetry, this.index, this.context, this.onBack, this.onRefresh, this.focusRequester, this.reactionsState, this.reportState, this.bettingState, this.bannerState, this.modifier)), composer, 48);
        } else {
            // Skipping keeps the previously composed pool view and its layout group as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
