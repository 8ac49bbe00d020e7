/*
 * Restart callback for PreEventMarketCard. The constructor captures the card's header model,
 * enabled flag, action invoker, deferred screen state, top and bottom content lambdas, pager
 * state, modifier, scroll helper text and its click, dismiss and retry actions. invoke replays the
 * call with those values and the original changed flags plus the force bit. The runtime can then
 * recompose the card on its own.
 */
package gr.valdelor.sportsbook.preeventpage;

import renlaFen.presentation.CapturedActionInvoker;
import renlaFen.presentation.screens.DeferredAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketSectionContent implements Function2 {
    public final MarketUiModel header;
    public final boolean isEnabled;
    /**
     * onClick, onDismiss and onRetry share the type Function0, so only their position in the call
     * tells them apart.
     */
    public final Function0<Unit> onClick;
    public final Function0<Unit> onDismiss;
    public final CapturedActionInvoker viewModel;
    public final DeferredAction screenState;
    /**
     * Both content lambdas have the same type. Swapping topContent and bottomContent would compile
     * but place each in the other's slot.
     */
    public final ComposableLambdaImpl topContent;
    public final ComposableLambdaImpl bottomContent;
    /**
     * Held only to forward to PreEventMarketCard.
     */
    public final androidx.compose.foundation.pager.p pagerState;
    public final Modifier modifier;
    public final UiText scrollHelper;
    public final Function0<Unit> onRetry;
    /**
     * The changed flags of the original call, kept so a replay can reuse them.
     */
    public final int flags;

    public MarketSectionContent(
            final MarketUiModel header,
            final boolean isEnabled,
            final Function0<Unit> onClick,
            final Function0<Unit> onDismiss,
            final CapturedActionInvoker viewModel,
            final DeferredAction screenState,
            final ComposableLambdaImpl topContent,
            final ComposableLambdaImpl bottomContent,
            final androidx.compose.foundation.pager.p pagerState,
            final Modifier modifier,
            final UiText scrollHelper,
            final Function0<Unit> onRetry,
            final int flags
    ) {
        this.header = header;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.screenState = screenState;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.scrollHelper = scrollHelper;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // ORing with 1 sets the force bit and keeps the original change bits. For example, flags =
        // 0 gives 1 and flags = 4 gives 5.
        final int b = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        PreEventMarketCardComposablesKt.PreEventMarketCard(
                this.header,
                this.isEnabled,
                this.onClick,
                this.onDismiss,
                this.viewModel,
                this.screenState,
                this.topContent,
                this.bottomContent,
                this.pagerState,
                this.modifier,
                this.scrollHelper,
                this.onRetry,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
