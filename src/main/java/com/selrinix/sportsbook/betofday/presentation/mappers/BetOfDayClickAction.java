/*
 * Tracks a banner click for analytics, then passes the banner's card value to a click handler,
 * packaged as a no-argument function so it can be handed over as a UI callback. The constructor
 * captures every value the call needs.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers;

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import gr.valdelor.sportsbook.viewModels.ViewModelActionHandler5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BetOfDayClickAction implements Function0 {
    public final BetOfDayUiModelMapper mapper;
    public final BetOfDayUiModel.LinkBanner linkBanner;
    public final int index;
    public final String card;
    public final ViewModelActionHandler5 onItemClick;

    public BetOfDayClickAction(BetOfDayUiModelMapper betOfDayUiModelMapper, BetOfDayUiModel.LinkBanner linkBanner, int index, String card, ViewModelActionHandler5 onItemClick) {
        this.mapper = betOfDayUiModelMapper;
        this.linkBanner = linkBanner;
        this.index = index;
        this.card = card;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Analytics runs first and on every click, even when no card is set.
        this.mapper.analyticsTracker.index(this.linkBanner, this.index);
        String str = this.card;
        // With a null card the click is still tracked, but the handler is not called.
        if (str != null) {
            this.onItemClick.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
