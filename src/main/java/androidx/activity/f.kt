/*
 * Runs one of many small actions chosen by the integer selector `a`, each casting the one captured
 * object `b` to the type that case expects. Some cases forward an intent or event to a view model,
 * some build and return an effect object, some dismiss or finish a screen, and others read a
 * value. Side-effect cases return Unit, except case 20, which returns null. Any selector not
 * listed falls into the else branch, which requires `b` to be a PanicHeaderLayout. For example,
 * a=7 with a CalendarViewModel sends OnScreenResumed and returns Unit.
 */
package androidx.activity

import androidx.camera.core.impl.n1
import androidx.compose.material3.SnackbarData as g9
import evdeNex.ui.EvdeNexEffect
import evdeNex.ui.EvdeNexEvent
import calendar.v3.presentation.screens.CalendarEffect
import calendar.v3.presentation.screens.CalendarIntent
import calendar.v3.presentation.screens.CalendarViewModel
import casino.activities.CasinoActivity
import casino.fragments.BetanoJackpotsInfoFragment
import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.BetanoJackpotsWinnersViewModel
import casino.viewModels.CasinoFilteredGamesViewModel
import casino.viewModels.missions.details.CasinoMissionDetailsEffect
import casino.viewModels.missions.details.CasinoMissionDetailsIntent
import com.selrinix.consent.CookieConsentHelper
import com.selrinix.logging.Logger
import com.selrinix.otatranslations.utils.TranslationsContextWrapper
import com.selrinix.signalr.BaseSignalRService
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.ui.utils.UiText
import common.activities.LoginActivity
import common.fragments.ChatDialogFragment
import common.helpers.LogoutRunnable
import common.helpers.MyLeaguesHelper
import common.helpers.SbCasinoUserHelper
import common.presenters.VirtualSportsViewModelV2
import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionView
import common.services.responsible_gaming.self_exclusion.domain.usecase.PostEnableSelfExclusionUseCase
import common.services.responsible_gaming.self_exclusion.ui.PanicHeaderLayout
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionEffect
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import BranoLio.ui.models.DeferredAction

// Runs the lambda body selected by [a] against the captured object [b].
class f(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (a) {
            // Returns a navigation effect built from the clicked event's provider; it is not
            // emitted here.
            6 -> return EvdeNexEffect.NavigateToProvider((b as EvdeNexEvent.OnProviderClick).provider)
            7 -> {
                (b as CalendarViewModel).onEvent(CalendarIntent.OnScreenResumed)
                return Unit
            }
            // `b` must be the message itself, and the toast type is always ERROR.
            8 -> return CalendarEffect.ShowToast((b as UiText), ToastType.ERROR)
            9 -> {
                val runnable: Runnable? = b as Runnable
                val tabIndex: Int = CasinoActivity.DEFAULT_TAB_INDEX
                // Runs the captured Runnable synchronously on the caller's thread.
                runnable!!.run()
                return Unit
            }
            10 -> {
                (b as BetanoJackpotsExitIntentViewModel).onEvent(BetanoJackpotsExitIntentViewModel.Event.NextTimeClicked)
                return Unit
            }
            11 -> {
                (b as BetanoJackpotsWinnersViewModel).onEvent(BetanoJackpotsWinnersViewModel.Intent.JoinClicked)
                return Unit
            }
            12 -> {
                (b as BetanoJackpotsInfoFragment).dismiss()
                return Unit
            }
            // Hands back the captured effect unchanged; any other type throws ClassCastException.
            13 -> return b as CasinoFilteredGamesViewModel.Effect
            14 -> return CasinoMissionDetailsEffect.NavigateToUrl((b as CasinoMissionDetailsIntent.UrlEvent).url)
            // Passes the wrapper itself to the static builder and returns the result.
            16 -> return TranslationsContextWrapper.createTranslatedResources((b as TranslationsContextWrapper))
            17 -> {
                // Logs the closed flow first, then posts a DeferredAction built from this service
                // with code 20 to the service's connection, so the follow-up is not run inline.
                Logger.log(4, "SignalRService", "Message flow closed")
                (b as BaseSignalRService).connection.post(DeferredAction((b as BaseSignalRService), 20))
                return Unit
            }
            // For example, isSelected=true yields selectionStyle.selectedStyle, and false yields
            // unselectedStyle.
            18 -> return if ((b as SelectionUiData).isSelected) (b as SelectionUiData).selectionStyle.selectedStyle else (b as SelectionUiData).selectionStyle.unselectedStyle
            // Both preference writes happen before finish(), so they are already stored by the
            // time the activity closes.
            20 -> {
                (b as LoginActivity).loginPreferences.setDismissed(true)
                (b as LoginActivity).loginPreferences.setShouldShowLogin(false)
                (b as LoginActivity).finish()
                return null
            }
            21 -> {
                (b as g9).b()
                return Unit
            }
            22 -> {
                (b as ChatDialogFragment).hideStream()
                return Unit
            }
            23 -> {
                (b as MyLeaguesHelper).refreshLeagues()
                return Unit
            }
            24 -> {
                // The order is LogoutRunnable, then n1 with code 10, then clearing the logged-in
                // flag.
                LogoutRunnable(b as SbCasinoUserHelper).run()
                n1(b as SbCasinoUserHelper, 10).run()
                (b as SbCasinoUserHelper).userPreferences.setLoggedIn(false)
                return Unit
            }
            // This is the only case that accepts a null `b`; the safe call then returns null
            // instead of throwing.
            25 -> return (b as CookieConsentHelper?)?.getConsentString()
            // Returns the view model's state object itself, not a copy made here.
            26 -> return (b as VirtualSportsViewModelV2).state
            27 -> {
                val delegateProperties = ActiveSessionView.delegateProperties
                // Runs the feature-flag use case synchronously and returns whatever it yields.
                return (b as ActiveSessionView).activeSessionFeatureFlagUseCase.execute()
            }
            // Takes the message from the Excluded result's data and wraps it in a toast effect.
            28 -> return SelfExclusionEffect.ShowToast(((b as PostEnableSelfExclusionUseCase.Result.Excluded).data.message))
            else -> {
                val os = arrayOfNulls<Any>(1)
                val context = (b as PanicHeaderLayout).parent.context
                os[0] = (b as PanicHeaderLayout).configuration.label
                // Formats the string resource with the label as its only argument, using the
                // parent view's context.
                val string = context.getString(com.betano.sportsbook.R.string.law___self_exclusion_new_ui_germany, *os)
                return string
            }
        }
    }
}
