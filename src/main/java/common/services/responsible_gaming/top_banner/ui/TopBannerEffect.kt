/*
 * Defines the closed set of effects the top banner can emit as MVI intents. Variants that carry
 * data hold what a timer, clock or logo row needs to render. Singleton objects mark states and
 * signals that carry no data.
 */
package common.services.responsible_gaming.top_banner.ui

import com.selrinix.mvi.MviIntent
import com.selrinix.utils.enums.Product
import common.services.responsible_gaming.top_banner.model.RegulatoryLogo
import java.util.TimeZone

/**
 * Being sealed lets a when over these effects be exhaustive without an else branch.
 */
sealed class TopBannerEffect : MviIntent {
    /**
     * Stakes and balance are carried as strings rather than numbers, while the duration is a count
     * of whole seconds.
     */
    data class ShowSessionTimer(
        val sessionDurationInSeconds: Int,
        val totalStakes: String,
        val netBalance: String,
        val productType: Product,
    ) : TopBannerEffect()

    data class ShowAvailableBettingTime(
        val label: String,
        val timestamp: Long
    ) : TopBannerEffect()

    data class ShowClock(
        val timezone: TimeZone
    ) : TopBannerEffect()

    object Loading : TopBannerEffect()
    object Empty : TopBannerEffect()
    data class ShowLogos(val logos: List<RegulatoryLogo>) : TopBannerEffect()
    object Refresh: TopBannerEffect()
    object Hidden: TopBannerEffect()
    object ErrorState: TopBannerEffect()
    object Close: TopBannerEffect()

    data class ShowLoginTimer(
        val label: String,
        val timestamp: Long
    ) : TopBannerEffect()

    data class HideSessionTimer(
        val isShowingLoginTime: Boolean,
    ): TopBannerEffect()

    object Idle: TopBannerEffect()
    object LoginRequired: TopBannerEffect()
    object SessionEnded : TopBannerEffect()
    object Reset2 : TopBannerEffect()
}
