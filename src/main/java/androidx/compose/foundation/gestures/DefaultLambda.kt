/*
 * Gathers unrelated one-argument callbacks behind one Function1, chosen by the id set at
 * construction. invoke casts the argument to the type its branch needs, then returns a field, a
 * copied state with one flag changed, colors, or Unit after a side effect. Ids without a branch,
 * including 0, 3, 7, 8, 12 and anything above 28, fall to the keyframe branch; a wrong argument
 * type for an id throws ClassCastException.
 */
package androidx.compose.foundation.gestures

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import common.helpers.CasinoCallbacks
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.danae.Participant
import gr.valdelor.sportsbook.viewModels.SortByFilter
import arch.interactions.UserInteractionQueue
import arena.presentation.screens.battle.BattleScreenUiState
import com.selrinix.login.otp.presentation.LoginOtpState
import com.selrinix.login.otp.presentation.LoginOtpViewModel
import com.selrinix.notificationcenter.core.domain.model.MessageData
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceItemCardUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfState
import com.selrinix.territories.domain.model.TerritoryError
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEvent
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
import BranoLio.ui.models.MarketCardUtils
import com.selrinix.logging.Logger

class DefaultLambda(val id: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            1 -> {
                val x = p1 as Float
                Unit
            }
            2 -> {
                p1 as Placeable.PlacementScope
                Unit
            }

            4 -> {
                p1 as androidx.compose.ui.text.TextLayoutResult
                Unit
            }
            5 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            6 -> {
                val properties = p1 as SemanticsPropertyReceiver
                // Marks the node as a checkbox for accessibility services.
                properties.role = Role.Checkbox
                Unit
            }
            9 -> {
                (p1 as UserInteractionQueue.QueuedInteraction).interaction.priority
            }
            10 -> {
                val properties = p1 as SemanticsPropertyReceiver
                Unit
            }
            11 -> {
                val state = p1 as BattleScreenUiState
                // Hides the hype card while keeping the rest of the state; a null card stays null.
                state.copy(hypeCardUIModel = state.hypeCardUIModel?.copy(isVisible = false))
            }

            13 -> {
                val state = p1 as LoginOtpState
                LoginOtpViewModel.defaultOffset
                // Returns the OTP state with the terms box unchecked.
                state.copy(isTermsChecked = false)
            }
            14 -> {
                val messageData = p1 as MessageData
                messageData.id
            }
            15 -> {
                val item = p1 as MarketplaceItemCardUiModel
                item.id
            }
            16 -> {
                val state = p1 as MarketplaceShelfState
                state.copy(isError = false)
            }
            17 -> {
                val state = p1 as String
                Unit
            }
            18 -> {
                p1 as ThemeTokens
                // Ignores the theme tokens and takes both gradient colors from the fixed palette.
                listOf(
                    Color(ColorPalette.gradientStart),
                    Color(ColorPalette.gradientEnd)
                )
            }
            19 -> {
                p1 as CasinoCallbacks
                // Fills the analytics fields through MarketCardUtils, then sets label, component
                // and section on the same callbacks object in that order.
                MarketCardUtils.fillTexts(p1, "\$this\$analyticsEventBuilder", "SportsbookViewAll", "SportsbookViewAll", "Smart Picks")
                p1.setEventLabel("View All")
                p1.setComponent("Smart Picks")
                p1.setSection("Sports Highlights")
                Unit
            }

            20 -> {
                val error = p1 as TerritoryError
                TerritoryManager.instance
                // Reads TerritoryManager.instance and returns null whatever the error is.
                null
            }

            21 -> {
                p1 as UnicoFaceAuthState
                // Returns a copy with the bottom sheet shown.
                p1.copy(isBottomSheetVisible = true)
            }
            22 -> {
                p1 as String
                // Logs the message with a FOOTER_ERROR: prefix, so "timeout" is logged as
                // "FOOTER_ERROR:timeout".
                Logger.logInfo(4, "Error", "FOOTER_ERROR:$p1")
                Unit
            }
            23-> {
                p1 as BetCopilotEvent
                Unit
            }
            24 -> {
                p1 as AccaBonusUiModel
                Unit
            }
            25 -> {
                p1 as BetslipSettingsState
                p1.copy(isLoading = true)
            }
            26 -> {
                val leg = p1 as BetslipLegDto
                leg.sportId
            }
            27 -> {
                // The cast allows null; a null item or a missing dropdown gives an empty string.
                val dropdownItem = p1 as SortByFilter?
                dropdownItem?.dropdown?.selectedFilterName ?: ""
            }
            28 -> {
                val participant = p1 as Participant
                // A null participant name becomes an empty string.
                participant.name ?: ""
            }
            else -> {
                // The generic argument is unchecked, so at runtime only the KeyframesSpecConfig
                // class itself is verified.
                val keyframes = p1 as androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
                // Animates a Float from 1 up to 1.2 and back over 700 ms: 1 at 0 ms, 1.2 at 450 ms
                // reached with LinearOutSlowInEasing, then 1 again at 700 ms.
                with(keyframes) {
                    durationMillis = 700
                    1f at 0
                    1.2f at 450 using androidx.compose.animation.core.LinearOutSlowInEasing
                    1f at 700
                }
                Unit
            }
        }
    }
}
