/*
 * Defines the filters for open bets. Each entry has a label resource, a predicate over BetUiModel,
 * and an analytics event for when the user turns it on or off. Every event is built the same way:
 * global name "Filters", specific name "<Name> Filter On" or "<Name> Filter Off".
 */
package gr.valdelor.sportsbook.myBets.models

import androidx.annotation.StringRes
import com.betano.sportsbook.R
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.analytics.myBets.MyBetsAnalytics
import unnamed.UtilityHelpersAnalytics

enum class OpenBetFilter(
    @StringRes private val text: Int
) : AnalyticsTextItem {
    LIVE(
        text = R.string.bets___live_filter
    ) {
        // Only legs that are BetLegUiModel are checked, and other leg types are skipped. A bet
        // matches if at least one of those legs is live, so a bet with no such legs never matches.
        override fun filter(bet: BetUiModel) =
            bet.legs.asSequence().filterIsInstance<BetLegUiModel>().any { it.isLive }

        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Live Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    },
    CASHOUT(
        text = R.string.generic___cashout
    ) {
        // Both conditions must hold. A credit-cashout bet is left out here even when cashout is
        // available, and is left to CREDIT_CASHOUT instead.
        override fun filter(bet: BetUiModel) =
            bet.cashoutAvailability != CashoutAvailability.NOTAVAILABLE &&
                    bet.cashoutType == CashoutType.CASHOUT

        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Cashout Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    },
    CREDIT_CASHOUT(
        text = R.string.bets___credit_cashout_filter
    ) {
        // Unlike CASHOUT, availability is not checked, so every credit-cashout bet matches.
        override fun filter(bet: BetUiModel) = bet.cashoutType == CashoutType.CREDIT_CASHOUT

        // This is reported as "Withdrawn", the same name SettledBetFilter.CREDIT_CASHOUT uses.
        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Withdrawn Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    },
    OUTRIGHT(
        text = R.string.bets___outrights_filter
    ) {
        override fun filter(bet: BetUiModel) = bet.isOutright

        override fun analyticsEvent(isOn: Boolean) = UtilityHelpersAnalytics.buildWrapped(
            globalName = "Filters",
            specificName = "Outright Filter ${if (isOn) "On" else "Off"}",
            analytics = MyBetsAnalytics()
        ).model
    }
    ;

    companion object {
        /**
         * With the current declaration order, ordinal 0 is LIVE.
         */
        const val DEFAULT_INDEX = 0
    }

    abstract fun filter(bet: BetUiModel): Boolean

    override fun getText(): Int = text

    abstract override fun analyticsEvent(isOn: Boolean): AnalyticsEvent?
}
