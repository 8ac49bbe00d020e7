/*
 * Turns a tap on a single-game call-to-action button into a launch-game click event for the stored
 * handler, and returns Unit.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CtaButtonClickAction implements Function0 {
    public final Function1 onClick;
    public final CasinoTopBannerUiModel.SingleGame singleGame;
    public final int index;
    public final CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData;

    public CtaButtonClickAction(Function1 onClick, CasinoTopBannerUiModel.SingleGame singleGame, int index, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData) {
        this.onClick = onClick;
        this.singleGame = singleGame;
        this.index = index;
        this.analyticsData = analyticsData;
    }

    @Override
    public final Object invoke() {
        // The action always launches the banner's game, with 0 and true as the other two
        // arguments. The event is tagged Source.CtaButton with the card position and analytics
        // data, and the banner's own click action is not consulted, unlike the card tap in
        // CardClickAction.
        this.onClick.invoke(new CasinoTopBannerUiModel.CasinoTopBannerClick(new CasinoTopBannerUiModel.BannerAction.LaunchGame(this.singleGame.getGame(), 0, true), CasinoTopBannerUiModel.CasinoTopBannerClick.Source.CtaButton, this.index, this.analyticsData));
        return Unit.INSTANCE;
    }
}
