/*
 * Restart callback for the animated insights pager section. The constructor captures the arguments
 * of one animateInsightsSection call. When the Compose runtime invokes it with a Composer and an
 * Integer of changed flags, it replays that call with the same captured values. The runtime can
 * then recompose just this section and leave the caller alone.
 */
package gr.valdelor.sportsbook.preeventpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.viewModels.MarketInsightsSectionUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedPagerContent implements Function2 {
    public final MarketInsightsSectionUiModel viewModel;
    public final androidx.compose.animation.core.MutableTransitionState animationSpec;
    public final float startOffset;
    public final float endOffset;
    /**
     * Held only to forward to animateInsightsSection. Nothing here reads or changes it.
     */
    public final androidx.compose.foundation.pager.p pagerState;
    /**
     * Page index. It goes in as the last argument of animateInsightsSection, after the composer
     * and the flags.
     */
    public final int page;

    public AnimatedPagerContent(
            final MarketInsightsSectionUiModel viewModel,
            final androidx.compose.animation.core.MutableTransitionState animationSpec,
            final float startOffset,
            final float endOffset,
            final androidx.compose.foundation.pager.p pagerState,
            final int i,
            final int page
    ) {
        this.viewModel = viewModel;
        this.animationSpec = animationSpec;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        final Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The incoming flags are only checked to be a non-null Integer and are otherwise dropped.
        // Only bit 0, the force bit, is set, so a replay tells the section to run rather than
        // skip.
        final int b = RecomposeScopeImplKt.updateChangedFlags(1);

        // The arguments are positional, and startOffset and endOffset are both floats. Swapping
        // them would still compile but would animate between the wrong offsets.
        PreEventMarketCardComposablesKt.animateInsightsSection(
                this.viewModel,
                this.animationSpec,
                this.startOffset,
                this.endOffset,
                this.pagerState,
                composer,
                b,
                this.page
        );

        return Unit.INSTANCE;
    }
}
