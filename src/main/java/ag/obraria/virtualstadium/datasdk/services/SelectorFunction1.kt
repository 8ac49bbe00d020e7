/*
 * Maps one argument to a result by an integer kind fixed at construction, and each kind is a small
 * independent selector. Depending on the kind, it logs an error or exception, picks a field, key
 * or sort key from a model, copies a UI state with a changed flag, builds a colour or locale list,
 * or returns a constant. Kinds 0 to 28 have their own branches, and any other kind reads a bet's
 * id. Most branches cast the argument first and throw on a type that does not fit the kind.
 */
package ag.obraria.virtualstadium.datasdk.services

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.graphics.Color
import ag.obraria.virtualstadium.datasdk.network.models.ApiError
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import com.selrinix.utils.primitives.hasText
import common.helpers.AppUtils
import gr.valdelor.sportsbook.live.LiveOverviewViewModelRefactoring
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.danae.payloads.NewEvent
import java.lang.ref.WeakReference

class SelectorFunction1(
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val error = value as ApiError
                // Logs the failed odds-formats request with the error's message and no throwable.
                io.github.aakira.napier.b_2.b(6, "Failed getUkOddsFormats " + error.message, null)
                return Unit
            }
            1 -> {
                // Any Int maps to Float.NaN.
                value as Int
                return Float.NaN
            }
            2 -> {
                val placementScope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                return Unit
            }
            3 -> return (value as WindowInsetsHolder).g
            4 -> {
                val list = value as List<*>
                // The first two elements are the start and end values and must be non-null Ints; a
                // list shorter than two throws IndexOutOfBoundsException.
                val startNumber = list[0] as Int?
                val intValue = startNumber!!
                val endNumber = list[1] as Int?
                val packedRange = androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c.a(intValue, endNumber!!)
                return androidx.compose.ui.text.c1(packedRange)
            }
            5 -> {
                val list = value as List<*>
                val locales = ArrayList<androidx.compose.ui.text.intl.b_2>(list.size)
                // Each element is restored through the saver's function and collected in list
                // order before being wrapped as the result.
                for (i in list.indices) {
                    val item = list[i]
                    val saver = androidx.compose.ui.text.m0.z
                    val locale = if (item == false || item == null) {
                        null
                    } else {
                        saver.b.invoke(item) as androidx.compose.ui.text.intl.b_2
                    }
                    locales.add(locale!!)
                }
                return androidx.compose.ui.text.intl.c(locales)
            }
            6 -> {
                val extras = value as androidx.lifecycle.viewmodel.a_2
                return androidx.navigation.compose.a_2(androidx.lifecycle.r0.a(extras))
            }
            7 -> {
                val interaction = value as arch.interactions.UserInteractionQueue.QueuedInteraction
                // The queued interaction's sequence value is the selected result.
                return interaction.sequence
            }
            8 -> {
                val exception = value as Exception
                // Passes the exception to AppUtils.logThrowable and returns Unit.
                AppUtils.logThrowable(exception)
                return Unit
            }
            9 -> {
                value as casino.viewModels.reliablefreespins.GameSelectionUiState
                // Ignores the incoming state and always returns EligibilityNotAvailableError.
                return casino.viewModels.reliablefreespins.GameSelectionUiState.EligibilityNotAvailableError
            }
            10 -> {
                val state = value as com.selrinix.login.otp.presentation.LoginOtpState
                val offset = com.selrinix.login.otp.presentation.LoginOtpViewModel.defaultOffset
                // Marks the mobile number invalid and keeps every other field.
                return state.copy(isMobileValid = false)
            }
            11 -> {
                val button = value as com.selrinix.notificationcenter.core.domain.model.MessageButton
                // True when hasText accepts the button's action value.
                return hasText(button.action.value)
            }
            12 -> {
                value as com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
                // Every marketplace card maps to the same constant string.
                return "marketplace_items_grid_card"
            }
            13 -> {
                val state = value as com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfState
                // Ends loading and flags an error.
                return state.copy(isLoading = false, isError = true)
            }
            14 -> {
                val kdsColors = value as ThemeTokens
                // Returns a two-stop list built from the palette's gradient start and end colours.
                return listOf(
                    Color(com.raltefen.kds.globals.ColorPalette.gradientStart),
                    Color(com.raltefen.kds.globals.ColorPalette.gradientEnd),
                )
            }
            15 -> {
                value as Boolean
                return Unit
            }
            // Doubles the Int, so 7 becomes 14; overflow wraps, so Int.MAX_VALUE gives -2.
            16 -> return (value as Int) * 2
            17 -> {
                val reference = value as WeakReference<*>
                // True once the referenced object has been cleared or collected.
                return reference.get() == null
            }
            18 -> {
                value as Float
                return Unit
            }
            19 -> return Unit
            20 -> {
                val state = value as common.multiplefactorauth.twofactorauth.TwoFactorAuthState
                // Clears the entered code.
                return state.copy(code = null)
            }
            21 -> {
                val state = value as ralmeTec.ui.DashboardState
                // Returns a copy with every field unchanged.
                return state.copy()
            }
            22 -> {
                val state = value as gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
                // Switches the screen state to Error.
                return state.copy(state = gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState.ScreenState.Error)
            }
            23 -> {
                val state = value as gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
                // Ends loading.
                return state.copy(isLoading = false)
            }
            24 -> {
                val dto = value as BetslipLegDto
                // Kinds 24 and 26 read different fields of the same BetslipLegDto: the event name
                // here, the leg id below.
                return dto.eventName
            }
            25 -> {
                val state = value as BookCodeState
                // Resets generation to the Default state with loading on.
                return state.copy(generate = BookCodeState.GenerateState.Default(isLoading = true))
            }
            26 -> {
                val dto = value as BetslipLegDto
                return dto.legId
            }
            27 -> {
                val factory = value as LiveOverviewViewModelRefactoring.ViewModelFactory
                // Builds the view model through its factory.
                return factory.create()
            }
            // The live event's sort key comes from NewEvent.displayOrderSortKey.
            28 -> return NewEvent.displayOrderSortKey(value as DanaeLiveEvent)
            else -> return (value as gr.valdelor.sportsbook.myBets.models.BetUiModel).betId
        }
    }
}
