/*
 * Converts a tap on a tournament's call-to-action button into a banner click event. It picks an
 * open-tournament or open-URL action from the tournament's data, then passes the event, tagged
 * Source.CtaButton, to the stored handler.
 */
package com.selrinix.sportsbook.betofday.presentation.components.casino.card;

import com.selrinix.sportsbook.betofday.presentation.models.CasinoTopBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CtaSourceClickAction implements Function0 {
    public final Function1 onClick;
    public final CasinoTopBannerUiModel.Tournament tournament;
    public final int index;
    public final CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData;

    public CtaSourceClickAction(Function1 onClick, CasinoTopBannerUiModel.Tournament tournament, int index, CasinoTopBannerUiModel.CasinoTopBannerClick.AnalyticsData analyticsData) {
        this.onClick = onClick;
        this.tournament = tournament;
        this.index = index;
        this.analyticsData = analyticsData;
    }

    @Override
    public final Object invoke() {
        CasinoTopBannerUiModel.BannerAction action;
        CasinoTopBannerUiModel.Tournament tournament = this.tournament;
        // The id is nullable, and whether it is present decides which action is built; the link
        // and the login flag go into either action.
        Number tournamentId = tournament.getTournamentId();
        boolean requiresLogin = tournament.getRequiresLogin();
        String redirectLink = tournament.getRedirectLink();

        // With an id such as 42, the action opens tournament 42 and still carries the redirect
        // link and the login requirement.
        if (tournamentId != null) {
            action = new CasinoTopBannerUiModel.BannerAction.OpenTournament(tournamentId.longValue(), redirectLink, requiresLogin);
        } else {
            // Without an id, the redirect link is opened as a URL with the same login requirement.
            action = new CasinoTopBannerUiModel.BannerAction.OpenUrl(redirectLink, requiresLogin);
        }

        // The source is CtaButton, as in CtaButtonClickAction, with the card position and
        // analytics data attached.
        this.onClick.invoke(new CasinoTopBannerUiModel.CasinoTopBannerClick(action, CasinoTopBannerUiModel.CasinoTopBannerClick.Source.CtaButton, this.index, this.analyticsData));
        return Unit.INSTANCE;
    }
}
