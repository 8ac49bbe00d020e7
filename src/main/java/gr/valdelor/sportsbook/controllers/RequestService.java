/*
 * Declares the sportsbook network calls. Each call takes two callbacks after its inputs and
 * returns void, so results reach the caller only through those callbacks. For getEventLineups, the
 * paired callbacks shown here resume a suspended coroutine with a ResultState. Many calls pair a
 * String with a boolean flag ahead of the callbacks.
 */
package gr.valdelor.sportsbook.controllers;

import common.models.PanicButtonProductRequestDto;

import common.services.responsible_gaming.risk_level.model.RgpaActionDto;

public interface RequestService<T> {
    /**
     * The three String arguments share a type and are passed by position, so swapping them
     * compiles but sends the wrong values.
     */
    void getOpCoupons(String first, String second, String third, boolean flag, OpCouponResponseContinuation opCouponResponseContinuation, OpCouponErrorContinuation opCouponErrorContinuation);

    void getTrendingData(String value, boolean flag, TrendingDataResponseCallback trendingDataResponseCallback, TrendingDataErrorCallback trendingDataErrorCallback);

    void getLeagueSpecials(String value, boolean flag, LeagueIdNullableCallback leagueIdNullableCallback, LeagueIdErrorWithMessageCallback leagueIdErrorWithMessageCallback);

    void getPlayerStats(String value, boolean flag, PlayerStatsSuccessCallback playerStatsSuccessCallback, PlayerStatsErrorCallback playerStatsErrorCallback);

    void getResponsibleGamingActions(RiskLevelCallback riskLevelCallback, RiskLevelErrorCallback riskLevelErrorCallback);

    /**
     * The success callback resumes with an ErrorState when the response or its data is null. The
     * error callback substitutes a new VolleyError for a null error.
     */
    void getEventLineups(String value, EventLineupsSuccessCallback eventLineupsSuccessCallback, EventLineupsErrorCallback eventLineupsErrorCallback);

    void getPanicButtonStatus(SelfExclusionHolderResponseContinuation selfExclusionHolderResponseContinuation, SelfExclusionCallback selfExclusionCallback);

    void getHotTabCrossPromotions(String value, boolean flag, HotTabCrossPromotionsResumer hotTabCrossPromotionsResumer, HotTabCrossPromotionsErrorResumer hotTabCrossPromotionsErrorResumer);

    void getPanicButtonPreConfirmation(SelfExclusionInfoResponseContinuation selfExclusionInfoResponseContinuation, SelfExclusionInfoErrorContinuation selfExclusionInfoErrorContinuation);

    void getHighlights(String value, boolean flag, HighlightsCouponResponseListener highlightsCouponResponseListener, HighlightsCouponErrorListener highlightsCouponErrorListener);

    void getFootballUpcoming(String value, boolean flag, LeagueIdDataCallback leagueIdDataCallback, LeagueIdFailureCallback leagueIdFailureCallback);

    /**
     * Two booleans sit side by side here, and the compiler cannot catch them being swapped.
     */
    void getHotTabEvents(String value, boolean firstFlag, boolean secondFlag, HotTabEventListResumer hotTabEventListResumer, HotTabEventListErrorResumer hotTabEventListErrorResumer);

    /**
     * Unlike the getters, this call takes an int and an RgpaActionDto model as its input.
     */
    void setRiskLevel(int value, RgpaActionDto model, RiskLevelContinuation riskLevelContinuation, RiskLevelErrorContinuation riskLevelErrorContinuation);

    void getLoginConfiguration(LoginConfigurationContinuation loginConfigurationContinuation, LoginConfigurationErrorContinuation loginConfigurationErrorContinuation);

    void getHotPromotions(String value, boolean flag, HotPromotionSportsResumer hotPromotionSportsResumer, HotPromotionSportsErrorCallback hotPromotionSportsErrorCallback);

    void getCompetitionWinners(String value, boolean flag, LeagueIdCallback leagueIdCallback, LeagueIdMessageErrorCallback leagueIdMessageErrorCallback);

    void getHotTabSpecialBets(String value, boolean flag, HotTabSpecialBetsResponseCallback hotTabSpecialBetsResponseCallback, HotTabSpecialBetsCallback hotTabSpecialBetsCallback);

    void getHeroCards(String value, boolean flag, HeroCardsResponseCallback heroCardsResponseCallback, HeroCardsCallback heroCardsCallback);

    /**
     * Six Strings and two booleans go by position, with the booleans between the fourth and fifth
     * String, so callers must keep this exact order.
     */
    void getUpcomingEvents(String first, String second, String third, String fourth, boolean firstFlag, boolean secondFlag, String fifth, String sixth, UpcomingDataResponseCallback upcomingDataResponseCallback, UpcomingDataErrorCallback upcomingDataErrorCallback);

    void getFrontrunners(String first, String second, String third, boolean flag, FrontrunnerResponseListener frontrunnerResponseListener, FrontrunnerErrorResumer frontrunnerErrorResumer);

    /**
     * The request body is passed as a single PanicButtonProductRequestDto.
     */
    void submitPanicButton(PanicButtonProductRequestDto panicButtonProductRequestDto, SelfExclusionUpdateCallback selfExclusionUpdateCallback, SelfExclusionUpdateErrorCallback selfExclusionUpdateErrorCallback);

}
