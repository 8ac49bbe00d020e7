/*
 * Composes the single-post page body inside the iframe pool. It first wires one-off effects from
 * the view model's effect channel to a remembered SinglePostEffectHandler. It then shows the
 * reactions and report modals from their current states. Finally it wraps a SinglePostPageOverlay
 * in composition locals for an account-card factory set to comments and the set of copied bets.
 * Each of the three callbacks it creates is cached in the composer's slot table and rebuilt only
 * when its inputs change, so the modals and effect collection see stable instances between
 * recompositions.
 */
package social.singlePost.presentation;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.b2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.w1;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import social.accountInfoCard.presentation.models.AccountInfoCardOrigin;
import social.core.analytics.models.AnalyticsPageType;
import social.ui.components.posts.bet.CopiedBetsKt;

public final class SinglePostPageLayout implements Function2 {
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

    public SinglePostPageLayout(SinglePostPageViewModel viewModel, CoroutineScope coroutineScope, LazyListState listState, State postState, w1 localView, Function2 onNavigate, Function1 onEvent, Function1 onRetry, int index, Context context, Function0 onBack, Function0 onRefresh, FocusRequester focusRequester, State reactionsState, State reportState, State bettingState, MutableState bannerState, Modifier modifier) {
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
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            SinglePostPageViewModel singlePostPageViewModel = this.viewModel;
            // receiveAsFlow lets each channel element be taken by only one collector, so a given
            // effect is handled once.
            kotlinx.coroutines.flow.b_2 effects = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(singlePostPageViewModel.effectChannel);
            ComposerKt.sourceInformationMarkerStart(composer, -1787803595, "");
            // The effect handler is remembered and rebuilt when any captured input changes
            boolean handlerInputsChanged = composer.changedInstance(this.coroutineScope) | composer.changed(this.listState) | composer.changed(this.postState) | composer.changed(this.localView) | composer.changed(this.onNavigate) | composer.changed(this.onEvent) | composer.changed(this.onRetry) | composer.changed(this.index) | composer.changedInstance(this.context) | composer.changed(this.onBack) | composer.changed(this.onRefresh);
            // rememberedValue reads the next slot by position, so the three remember blocks here
            // must keep their order on every composition; reordering them would hand one block
            // another's cached value.
            Object effectHandler = composer.rememberedValue();
            // Composer.Companion.getEmpty() is the marker a never-written slot returns, which
            // forces creation on the first composition.
            Object empty = Composer.Companion.getEmpty();
            if (handlerInputsChanged || effectHandler == empty) {
                // The handler gets the scope, the navigation, event, retry, back and refresh
                // callbacks, and the list, focus, view and post state it needs to react to
                // effects.
                effectHandler = new SinglePostEffectHandler(this.coroutineScope, this.onNavigate, this.onEvent, this.onRetry, this.index, this.context, this.onBack, this.onRefresh, this.listState, this.focusRequester, this.localView, this.postState);
                composer.updateRememberedValue(effectHandler);
            }
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Effects from the flow are given to the handler chosen above, so a rebuilt handler
            // carries the current captured values.
            com.selrinix.mvi.EffectCollector.collectEffectsFromComposable(effects, (Function1) effectHandler, composer, 0);
            // Reading the State value during composition subscribes this scope, so a new reaction
            // state recomposes this lambda and the modal receives it.
            social.core.presentation.delegates.reaction.ReactionState reactionState = (social.core.presentation.delegates.reaction.ReactionState) this.reactionsState.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, -1787751065, "");
            boolean reactionChanged = composer.changedInstance(singlePostPageViewModel);
            Object onReactionEvent = composer.rememberedValue();
            if (reactionChanged || onReactionEvent == empty) {
                // The function reference targets onReactionEvent on the current view model, so
                // events raised in the modal go straight to it; it is rebuilt only when the view
                // model instance changes.
                onReactionEvent = new SinglePostPageScreenKt$SinglePostPageRoute$2$1$2$1(1, singlePostPageViewModel, SinglePostPageViewModel.class, "onReactionEvent", "onReactionEvent(Lsocial/core/presentation/delegates/reaction/ReactionContract$Event;)V", 0);
                composer.updateRememberedValue(onReactionEvent);
            }
            kotlin.reflect.KFunction reactionFunction = (kotlin.reflect.KFunction) onReactionEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            // Passes SINGLE_POST_FEED_LIKES_PAGE_POST as the analytics page type for this modal.
            social.ui.components.reactions.ReactionsSheetKt.ReactionsModal(reactionState, AnalyticsPageType.SINGLE_POST_FEED_LIKES_PAGE_POST, (Function1) reactionFunction, composer, 48);
            social.core.presentation.delegates.report.ReportState reportState = (social.core.presentation.delegates.report.ReportState) this.reportState.getValue();
            ComposerKt.sourceInformationMarkerStart(composer, -1787742900, "");
            boolean reportChanged = composer.changedInstance(singlePostPageViewModel);
            Object onReportContentEvent = composer.rememberedValue();
            if (reportChanged || onReportContentEvent == empty) {
                // Same pattern as the reaction callback, bound to onReportContentEvent, so report
                // modal events reach the view model.
                onReportContentEvent = new SinglePostPageScreenKt$SinglePostPageRoute$2$1$3$1(1, singlePostPageViewModel, SinglePostPageViewModel.class, "onReportContentEvent", "onReportContentEvent(Lsocial/core/presentation/delegates/report/ReportContentContract$Event;)V", 0);
                composer.updateRememberedValue(onReportContentEvent);
            }
            kotlin.reflect.KFunction reportFunction = (kotlin.reflect.KFunction) onReportContentEvent;
            ComposerKt.sourceInformationMarkerEnd(composer);
            social.ui.components.report.ReportContentModalKt.ReportContentModal(reportState, (Function1) reportFunction, composer, 0);
            // Content inside the provider sees an account info card factory set up for the
            // COMMENTS origin and the current set of copied bets; reading bettingState here also
            // recomposes this scope when the set changes.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new b2[]{social.accountInfoCard.presentation.AccountInfoCardComposables.AccountInfoCardFactory.a(AccountInfoCardOrigin.COMMENTS), CopiedBetsKt.CopiedBetsLocal.a((Set) this.bettingState.getValue())}, (Function2) ComposableLambdaKt.composableLambda(composer, 90903725, true, new SinglePostPageOverlay(singlePostPageViewModel, this.bannerState, this.modifier, this.focusRequester, this.listState, this.postState)), composer, 56);
        } else {
            // When skipping is allowed, all three remembered values and the provided content keep
            // their earlier state.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
