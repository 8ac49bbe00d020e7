/*
 * Declares one callback per kind of NavigationAction, so an implementer handles each kind in its
 * own method. Every method takes the matching action object as its only argument, with two
 * exceptions: onClose takes nothing, and onVirtualGamesHome shares its VirtualGames argument type
 * with onVirtualGames. Because Java makes a class implementing an interface supply every abstract
 * method, adding a method here breaks each implementer until it handles the new kind.
 */
package arch.navigation_actions.utils.common;

import arch.navigation_actions.NavigationAction;

import org.jetbrains.annotations.NotNull;

public interface NavigationActionVisitor {
    void onFantasy(@NotNull NavigationAction.Fantasy action);

    void onRegister(@NotNull NavigationAction.Register action);

    void onExternalUrl(@NotNull NavigationAction.ExternalUrl action);

    void onSpecial(@NotNull NavigationAction.Special action);

    void onPandoraTournaments(@NotNull NavigationAction.PandoraTournaments action);

    void onMaster(@NotNull NavigationAction.Master action);

    void onLeagues(@NotNull NavigationAction.Leagues action);

    void onLoadCasinoGame(@NotNull NavigationAction.LoadCasinoGame action);

    void onBookingCode(@NotNull NavigationAction.BookingCode action);

    void onVGamesInfo(@NotNull NavigationAction.VGamesInfo action);

    void onMissions(@NotNull NavigationAction.Missions action);

    void onArena(@NotNull NavigationAction.Arena action);

    void onOpenBetslip(@NotNull NavigationAction.OpenBetslip action);

    void onLiveIncidentsStatistics(@NotNull NavigationAction.LiveIncidentsStatistics action);

    void onEvent(@NotNull NavigationAction.Event action);

    void onSocial(@NotNull NavigationAction.Social action);

    void onCompetitionWinner(@NotNull NavigationAction.CompetitionWinner action);

    void onVirtualGames(@NotNull NavigationAction.VirtualGames action);

    void onLoyalty(@NotNull NavigationAction.Loyalty action);

    /**
     * Takes the same VirtualGames type as onVirtualGames, so the argument type alone does not
     * decide which of the two runs; whoever calls the visitor makes that choice.
     */
    void onVirtualGamesHome(@NotNull NavigationAction.VirtualGames action);

    void onLiveOverView(@NotNull NavigationAction.LiveOverView action);

    void onVirtualSports(@NotNull NavigationAction.VirtualSports action);

    void onCasinoTournaments(@NotNull NavigationAction.CasinoTournaments action);

    void onLotto(@NotNull NavigationAction.Lotto action);

    void onCasinoLobby(@NotNull NavigationAction.CasinoLobby action);

    void onSport(@NotNull NavigationAction.Sport action);

    void onGameRtp(@NotNull NavigationAction.GameRTP action);

    void onMyBet(@NotNull NavigationAction.MyBet action);

    /**
     * The only callback with no action argument, so an implementer gets no data with it and can
     * only react to the event itself.
     */
    void onClose();

    void onReliableFreeSpins(@NotNull NavigationAction.ReliableFreeSpins action);

    void onArticle(@NotNull NavigationAction.Article action);

    void onLiveEventStatistics(@NotNull NavigationAction.LiveEventStatistics action);

    void onUnifiedOffers(@NotNull NavigationAction.UnifiedOffers action);

    void onArticleDetails(@NotNull NavigationAction.ArticleDetails action);

    void onCasinoCategory(@NotNull NavigationAction.CasinoCategory action);

    void onTrivia(@NotNull NavigationAction.Trivia action);

    void onCasinoGame(@NotNull NavigationAction.CasinoGame action);

    void onForgotPassword(@NotNull NavigationAction.ForgotPassword action);

    void onBetCopilot(@NotNull NavigationAction.BetCopilot action);

    void onMyBets(@NotNull NavigationAction.MyBets action);

    /**
     * Receives the action for links that have no dedicated kind of their own, so an implementer
     * here handles whatever data UnknownLinks carries.
     */
    void onUnknownLinks(@NotNull NavigationAction.UnknownLinks action);

    void onCoupon(@NotNull NavigationAction.Coupon action);

    void onVirtualLobbyGames(@NotNull NavigationAction.VirtualLobbyGames action);

    void onMyBetsSavedBetslips(@NotNull NavigationAction.MyBetsSavedBetslips action);

    void onUnifiedOffersDetails(@NotNull NavigationAction.UnifiedOffersDetails action);

    void onMyAccount(@NotNull NavigationAction.MyAccount action);

    void onSbDashboard(@NotNull NavigationAction.SbDashboard action);

    void onRewardsDashboard(@NotNull NavigationAction.RewardsDashboard action);

    void onOffersShell(@NotNull NavigationAction.OffersShell action);

    void onRegion(@NotNull NavigationAction.Region action);

    void onMelveNoDetails(@NotNull NavigationAction.MelveNoDetails action);

    void onNextHours(@NotNull NavigationAction.NextHours action);

    void onFreeToPlayGame(@NotNull NavigationAction.FreeToPlayGame action);
}
