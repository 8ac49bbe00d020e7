/*
 * Runs one of many unrelated zero-argument actions on target, chosen by kind, and casts target to
 * the type that branch needs. Some branches return a value, such as Koin parameters, a float, an
 * event or an observer; others act on the target and return Unit. Kinds without a branch of their
 * own, such as 1 to 11, 20 and 25, fall into the last branch, which expects an
 * OffersShellTab.UnifiedOffers. In every branch, a target of the wrong type throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ag.obraria.virtualstadium.datasdk.services

import android.os.Build
import android.os.ParcelFileDescriptor
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.util.Preconditions
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.datastore.core.MultiProcessCoordinator
import arena.presentation.components.player.PlayerProgressState
import casino.activities.CasinoActivity
import casino.fragments.EvdeNexFragment
import casino.fragments.GameInfoOnboardingFragment
import casino.viewModels.BetanoJackpotsGamePlayViewModel
import casino.viewModels.CasinoEvent
import casino.viewholders.ProviderItemClick
import com.betano.sportsbook.R
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.slice.launch.LaunchState
import com.selrinix.casino.gameplay.regulatory.presentation.ActivityLimitsObserver
import com.selrinix.contracts.AppContract
import com.selrinix.rewards.loyalty.navigation.LoyaltyDestination
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavigator
import com.selrinix.utils.format.url.UrlFormatter
import common.activities.ResponsibleGamingLinkClick
import common.geo.sentinel.SentinelGeoLocationHandler
import common.login.playerprotection.activity.usecase.ResponsibleGamingUseCase
import common.models.TopNotificationDto
import common.multiplefactorauth.twofactorauth.TwoFactorAuthAction
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.viewmodels.offersShell.OffersShellEvent
import common.viewmodels.offersShell.OffersShellTab
import gr.valdelor.sportsbook.MainNavGraphDirections
import java.io.File
import java.lang.reflect.Modifier
import javax.inject.Provider
import okhttp3.CacheControl
import org.koin.core.parameter.parametersOf

/** A zero-argument action selected by [kind] and applied to [target]. */
class SwitchFunction0(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Wraps the channel id from the ChatChannelImpl config in a Koin parameter holder.
        0 -> parametersOf((target as ChatChannelImpl).config.channelId)
        // Accepts any Number held in the State, so an Int 3 becomes 3.0f; a non-numeric value
        // throws.
        12 -> ((target as State<*>).value as Number).toFloat()
        // Applies the same Number-to-Float conversion as kind 12 to the player progress.
        13 -> ((target as PlayerProgressState).progress.d() as Number).toFloat()
        14 -> {
            (target as CasinoActivity).refreshContent(true)
            Unit
        }
        15 -> {
            (target as BetanoJackpotsGamePlayViewModel).onEvent(BetanoJackpotsGamePlayViewModel.Intent.Dismissed)
            Unit
        }
        16 -> {
            (target as EvdeNexFragment).activity?.finish()
            Unit
        }
        17 -> {
            (target as GameInfoOnboardingFragment).isOnboardingShown.value = false
            Unit
        }
        18 -> CasinoEvent.ShowTopNotification(target as TopNotificationDto)
        19 -> {
            // When the adapter has no listener, nothing is reloaded.
            val listener = (target as ProviderItemClick).viewHolder.adapter.listener
            if (listener != null) {
                listener.fragment.casinoProviderViewModel.loadProviders()
            }
            Unit
        }
        21 -> ActivityLimitsObserver((target as GamePlayFragment).gamingActivityLimitsPolling)
        22 -> GamePlayEvent.LaunchGame((target as LaunchState.Ready).game)
        23 -> {
            (target as LoyaltyNavigator).navigate.invoke(LoyaltyDestination)
            Unit
        }
        // The instance from the provider is cast to AppContract, so a provider of any other type
        // throws here rather than at the caller.
        24 -> (target as Provider<*>).get() as AppContract
        26 -> {
            val activity = (target as ResponsibleGamingLinkClick).activity
            val useCase = activity.playerProtectionUseCase
            // A missing welcome pop-up config or missing link becomes an empty string, which is
            // still passed to the path and format extraction.
            val welcomePopUpConfig = useCase.configRepository.getConfig().welcomePopUpConfig
            val responsibleGamingPageLink = welcomePopUpConfig?.responsibleGamingPageLink ?: ""
            val path = UrlFormatter.extractPath(responsibleGamingPageLink)
            val fullUrl = useCase.baseUrlProvider.getBaseUrl() + path
            val format = UrlFormatter.extractLinkFormat(responsibleGamingPageLink)
            // Availability is decided on the joined string. Any non-empty base URL therefore makes
            // the link Available even when no link is configured; only an empty base URL together
            // with an empty extracted path gives Unavailable.
            val userResponsibility = if (fullUrl.length > 0) {
                ResponsibleGamingUseCase.LinkResult.Available(fullUrl, format)
            } else {
                ResponsibleGamingUseCase.LinkResult.Unavailable
            }
            if (userResponsibility is ResponsibleGamingUseCase.LinkResult.Available) {
                val url = userResponsibility.url
                val linkFormat = userResponsibility.linkFormat
                // The URL goes through the activity's resolveUrl before it is opened with the
                // extracted format.
                activity.openLink(activity.resolveUrl(url), linkFormat)
            }
            Unit
        }
        27 -> {
            val geoHandler = target as SentinelGeoLocationHandler
            val resources = geoHandler.resourcesProvider
            // Shows an error with the handler's behaviour config, the two resource strings, an
            // empty list and true.
            geoHandler.showError(
                geoHandler.geolocationBehaviorConfig,
                resources.getString(R.string.velvetec___cannot_verify_location),
                listOf(resources.getString(R.string.velvetec___generic_error)),
                emptyList(),
                true,
            )
            Unit
        }
        28 -> {
            (target as TwoFactorAuthViewModel).onAction(TwoFactorAuthAction.Close)
            Unit
        }
        else -> {
            // This cast only checks the target type; the returned navigation event does not depend
            // on target.
            target as OffersShellTab.UnifiedOffers
            OffersShellEvent.Navigate(MainNavGraphDirections.actionGoToUnifiedOfferPageFragment())
        }
    }
}
