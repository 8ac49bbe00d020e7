/*
 * Restart callback for showAnimatedInsights. The constructor captures one insights card's
 * visibility and state flags, label, view model and tutorial market, four paddings, five colors,
 * click action, deferred screen state, pager content lambda and pager state. invoke replays the
 * call with those values in the same order, followed by the composer and a forced flag value. All
 * captured values are final, so each replay redraws the card with exactly what was passed on the
 * original call.
 */
package gr.valdelor.sportsbook.preeventpage;

import renlaFen.presentation.screens.DeferredAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.selrinix.sportsbook.market.model.Tutorial;

import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MarketCardContent implements Function2 {
    /**
     * Three adjacent booleans, forwarded positionally. Swapping any two would still compile but
     * change which state the card shows.
     */
    public final boolean isVisible;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final String label;
    public final MarketInsightsSectionUiModel viewModel;
    public final Tutorial market;
    public final boolean isLive;
    /**
     * Paddings in start, top, end, bottom order, forwarded unchanged.
     */
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    /**
     * Colors held as raw long values, the form Compose's Color value class takes when passed
     * unboxed. All five share this type, so the argument order is the only thing tying each to its
     * role.
     */
    public final long backgroundColor;
    public final long textColor;
    public final long borderColor;
    public final long iconColor;
    public final long highlightColor;
    public final Function0<Unit> onClick;
    public final DeferredAction screenState;
    public final ComposableLambdaImpl pagerContent;
    /**
     * Held only to forward to showAnimatedInsights.
     */
    public final androidx.compose.foundation.pager.p pagerState;

    public MarketCardContent(
            final boolean isVisible,
            final boolean isSelected,
            final boolean isEnabled,
            final String label,
            final MarketInsightsSectionUiModel viewModel,
            final Tutorial market,
            final boolean isLive,
            final float paddingStart,
            final float paddingTop,
            final float paddingEnd,
            final float paddingBottom,
            final long backgroundColor,
            final long textColor,
            final long borderColor,
            final long iconColor,
            final long highlightColor,
            final Function0<Unit> onClick,
            final DeferredAction screenState,
            final ComposableLambdaImpl pagerContent,
            final androidx.compose.foundation.pager.p pagerState,
            final int i
    ) {
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.label = label;
        this.viewModel = viewModel;
        this.market = market;
        this.isLive = isLive;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.iconColor = iconColor;
        this.highlightColor = highlightColor;
        this.onClick = onClick;
        this.screenState = screenState;
        this.pagerContent = pagerContent;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Only the force bit is passed, so the card is told to run on a replay whatever the
        // original flags were.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);

        // This is a positional call with 22 arguments and many same-typed neighbours. When
        // showAnimatedInsights changes, check each boolean, float and long against the field order
        // above.
        PreEventMarketCardComposablesKt.showAnimatedInsights(
                this.isVisible,
                this.isSelected,
                this.isEnabled,
                this.label,
                this.viewModel,
                this.market,
                this.isLive,
                this.paddingStart,
                this.paddingTop,
                this.paddingEnd,
                this.paddingBottom,
                this.backgroundColor,
                this.textColor,
                this.borderColor,
                this.iconColor,
                this.highlightColor,
                this.onClick,
                this.screenState,
                this.pagerContent,
                this.pagerState,
                composer,
                b
        );

        return Unit.INSTANCE;
    }
}
