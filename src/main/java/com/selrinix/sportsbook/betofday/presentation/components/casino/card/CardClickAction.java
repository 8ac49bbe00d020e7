/*
 * Turns a tap on a top-banner card into a click event and passes it to the stored handler,
 * returning Unit.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardClickAction implements Function0 {
    public final Function1 onClick;
    public final CasinoTopBannerUiModel banner;
    public final int index;
    public final CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData;

    public CardClickAction(Function1 onClick, CasinoTopBannerUiModel banner, int index, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData) {
        this.onClick = onClick;
        this.banner = banner;
        this.index = index;
        this.analyticsData = analyticsData;
    }

    @Override
    public final Object invoke() {
        // The event carries the banner's own click action and is tagged Source.Card, with the card
        // position and analytics data. The CTA actions in this package instead tag their events
        // Source.CtaButton and build their own actions.
        this.onClick.invoke(new CasinoTopBannerUiModel.CasinoTopBannerClick(this.banner.getBannerClickAction(), CasinoTopBannerUiModel.CasinoTopBannerClick.Source.Card, this.index, this.analyticsData));
        return Unit.INSTANCE;
    }
}
