package gr.valdelor.sportsbook.controllers;

import common.models.PanicButtonProductRequestDto;

import common.services.responsible_gaming.risk_level.model.RiskLevelModel;

/**
 * Request entry points that each take a paired success and failure callback instead of returning a
 * value.
 */
public interface RequestService<T> {
    /**
     * Each method hands the response to its first callback and a failure to its second;
     * implementations are expected to call exactly one of them.
     */
    void cancelBet(String first, String second, String third, boolean flag, OpCouponResponseContinuation opCouponResponseContinuation, OpCouponErrorContinuation opCouponErrorContinuation);

    void fetchAccountStatus(String value, boolean flag, TrendingDataResponseCallback trendingDataResponseCallback, TrendingDataErrorCallback trendingDataErrorCallback);

    void fetchBetHistory(String value, boolean flag, LeagueIdNullableCallback leagueIdNullableCallback, LeagueIdErrorWithMessageCallback leagueIdErrorWithMessageCallback);

    void fetchBookCode(String value, boolean flag, PlayerStatsSuccessCallback playerStatsSuccessCallback, PlayerStatsErrorCallback playerStatsErrorCallback);

    /**
     * Takes no request parameters, only the result and error callbacks.
     */
    void fetchCalendar(RiskLevelCallback riskLevelCallback, RiskLevelErrorCallback riskLevelErrorCallback);

    void fetchEventLineups(String value, EventLineupsSuccessCallback eventLineupsSuccessCallback, EventLineupsErrorCallback eventLineupsErrorCallback);

    void fetchLobbyMenu(SelfExclusionHolderResponseContinuation selfExclusionHolderResponseContinuation, SelfExclusionCallback selfExclusionCallback);

    void fetchLobbyStartingSoon(String value, boolean flag, HotTabCrossPromotionsResumer hotTabCrossPromotionsResumer, HotTabCrossPromotionsErrorResumer hotTabCrossPromotionsErrorResumer);

    void fetchNotifications(SelfExclusionInfoResponseContinuation selfExclusionInfoResponseContinuation, SelfExclusionInfoErrorContinuation selfExclusionInfoErrorContinuation);

    void fetchOffers(String value, boolean flag, HighlightsCouponResponseListener highlightsCouponResponseListener, HighlightsCouponErrorListener highlightsCouponErrorListener);

    void fetchOneClickDeposit(String value, boolean flag, LeagueIdDataCallback leagueIdDataCallback, LeagueIdFailureCallback leagueIdFailureCallback);

    /**
     * Unlike most fetches here, this one takes two boolean flags after its string value.
     */
    void fetchPhase(String value, boolean firstFlag, boolean secondFlag, HotTabEventListResumer hotTabEventListResumer, HotTabEventListErrorResumer hotTabEventListErrorResumer);

    /**
     * The only method here taking an int value and a RiskLevelModel body.
     */
    void fetchRiskLevel(int value, RiskLevelModel model, RiskLevelContinuation riskLevelContinuation, RiskLevelErrorContinuation riskLevelErrorContinuation);

    void fetchSettings(LoginConfigurationContinuation loginConfigurationContinuation, LoginConfigurationErrorContinuation loginConfigurationErrorContinuation);

    void fetchStreamUrl(String value, boolean flag, HotPromotionSportsResumer hotPromotionSportsResumer, HotPromotionSportsErrorCallback hotPromotionSportsErrorCallback);

    void fetchTimeline(String value, boolean flag, LeagueIdCallback leagueIdCallback, LeagueIdMessageErrorCallback leagueIdMessageErrorCallback);

    void fetchVirtuals(String value, boolean flag, HotTabSpecialBetsResponseCallback hotTabSpecialBetsResponseCallback, HotTabSpecialBetsCallback hotTabSpecialBetsCallback);

    void fetchWalletBalance(String value, boolean flag, HeroCardsResponseCallback heroCardsResponseCallback, HeroCardsCallback heroCardsCallback);

    /**
     * Positional strings and flags must be passed in the declared order, because every slot has
     * the same type and nothing checks a swap.
     */
    void placeBet(String first, String second, String third, String fourth, boolean firstFlag, boolean secondFlag, String fifth, String sixth, UpcomingDataResponseCallback upcomingDataResponseCallback, UpcomingDataErrorCallback upcomingDataErrorCallback);

    void submitPanicButton(String first, String second, String third, boolean flag, FrontrunnerResponseListener frontrunnerResponseListener, FrontrunnerErrorResumer frontrunnerErrorResumer);

    /**
     * Sends a typed request object rather than positional strings.
     */
    void submitPanicButtonRequest(PanicButtonProductRequestDto panicButtonProductRequestDto, SelfExclusionUpdateCallback selfExclusionUpdateCallback, SelfExclusionUpdateErrorCallback selfExclusionUpdateErrorCallback);

}
