/*
 * Packs many small, unrelated one-argument lambdas into one callable class, and the index given at
 * construction picks which body invoke runs. Each body casts the argument to the type it expects,
 * then returns a mapped value, a predicate result, a copied state or Unit for side-effect-only
 * bodies. A caller must pair each index with the argument type its branch casts to.
 */
package app.compose.holders

import renlaFen.presentation.RenlaFenState
import android.content.Context
import androidx.compose.foundation.layout.WindowInsetsHolder as p3
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable as r1
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.w
import androidx.compose.ui.text.input.TextFieldValue as d0
import androidx.compose.ui.text.m
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.NavOptionsBuilder
import arch.interactions.InteractionQueue
import renbeTo.presentation.RenbeToContent
import renbeTo.presentation.RenbeToState
import casino.viewModels.reliablefreespins.ReliableFreeSpinsEntry
import casino.viewModels.virtualslobby.VirtualsLobbyState
import com.raltefen.kds.globals.KdsColorTokens
import com.raltefen.kds.utils.KdsColors
import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.logging.Logger
import com.selrinix.notificationcenter.core.domain.model.MessageButton
import com.selrinix.notificationcenter.core.domain.model.MessageButtonStyle
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationButtonUiModel
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubState
import com.selrinix.ui.dialog.CommonDialog
import com.selrinix.ui.utils.UiText
import common.helpers.FreeSpinsReminderHolder
import common.models.FreeSpinsReminderDto
import common.models.rewards.domain.error.MyDashboardErrorModel
import common.models.rewards.domain.error.RewardsOfferError
import common.viewmodels.sessionlimits.SessionLimitsDefaults
import common.viewmodels.sessionlimits.SessionLimitsState
import gr.valdelor.sportsbook.betslip.model.BetslipBonus
import gr.valdelor.sportsbook.betslip.model.CollapsedBetslipState
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.danae.Market

class LambdaDispatcher(val index: Int) : (Any?) -> Any? {

    /**
     * A mismatched argument fails with ClassCastException at the cast, and any index outside 0 to
     * 28, negative ones included, falls through to the Market branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> Regex.escape(p1 as String)
            1 -> (p1 as RenlaFenState).copy(isAiSheetLoading = true, hasError = false)
            2 -> {
                (p1 as GraphicsLayerScope).l(180f)
                Unit
            }
            3 -> (p1 as p3).b
            4 -> {
                // Branches 4 and 5 only check the argument's type by casting and produce nothing
                // else.
                p1 as r1.a_2
                Unit
            }
            5 -> {
                p1 as d0
                Unit
            }
            6 -> m(p1 as Int)
            7 -> {
                val entry = p1 as Map.Entry<*, *>
                // Formats one preferences entry as an indented line. Byte arrays print element by
                // element, so a key named volume holding bytes 1 and 2 gives "  volume = 1, 2",
                // while a null value prints as null.
                val valueStr = when (val v = entry.value) {
                    is ByteArray -> v.joinToString(", ")
                    else -> entry.value.toString()
                }
                "  ${(entry.key as Preferences.Key<*>).name} = $valueStr"
            }
            8 -> {
                (p1 as NavOptionsBuilder).c = true
                Unit
            }
            // Keeps every queued interaction except those whose key is eligibility_notice.
            9 -> (p1 as InteractionQueue.Entry).interaction.key != "eligibility_notice"
            10 -> {
                w.m(p1 as SemanticsPropertyReceiver, 0)
                Unit
            }
            11 -> {
                val e = p1 as RenbeToState
                e.copy(
                    content = RenbeToContent.Error(
                        MyDashboardErrorModel(true, RewardsOfferError.GenericInner)
                    )
                )
            }
            12 -> {
                (p1 as GraphicsLayerScope).M(1)
                Unit
            }
            13 -> {
                // True only for the hot and cold game category types; every other type yields
                // false.
                val cat = p1 as CasinoCategory
                cat.type in listOf(
                    CasinoCategoryType.HOT_GAMES,
                    CasinoCategoryType.COLD_GAMES,
                )
            }
            14 -> (p1 as VirtualsLobbyState).copy(showTooltipIcon = true, hasError = false)
            15 -> {
                // A null header index still yields a key, skeleton_null, while 3 gives skeleton_3.
                val headerIndex = p1 as Int?
                "skeleton_$headerIndex"
            }
            16 -> {
                val button = p1 as MessageButton
                // Only the ENRICHED style gets the chevron icon; every other style builds the
                // button model with a null icon.
                val icon = when (button.style) {
                    MessageButtonStyle.ENRICHED -> com.betano.sportsbook.R.drawable.ic_chevron_right_new
                    else -> null
                }
                NotificationButtonUiModel(
                    UiText.Plain(button.text),
                    button.action,
                    icon
                )
            }
            17 -> (p1 as LoyaltyHubState).copy()
            18 -> {
                val itemIndex = (p1 as LazyGridItemSpanScope).a()
                GridItemSpan(itemIndex)
            }
            19 -> {
                // The colors receiver is only cast and then ignored, so the result is always the
                // same two gradient tokens.
                p1 as KdsColors
                listOf(
                    KdsColorTokens.gradientStartColor,
                    KdsColorTokens.gradientEndColor,
                )
            }
            20 -> {
                Logger.logMessage("ThreatMetrix Profile Succeeded")
                Unit
            }
            21 -> (p1 as ReliableFreeSpinsEntry).id
            22 -> {
                // Resets limits to the defaults derived from the current ones, clears the chosen
                // repetition and hides the loading dialog, leaving other fields as they were.
                val e = p1 as SessionLimitsState
                e.copy(
                    limits = SessionLimitsDefaults.from(e.limits),
                    selectedRepetition = null,
                    showLoadingDialog = false
                )
            }
            23 -> CommonDialog(p1 as Context)
            24 -> {
                val reminder = p1 as FreeSpinsReminderDto
                // A null source counts as empty, and retail free spins count as non-empty only
                // when both hasAvailable and hasCustomerFreeSpins are true.
                val isRetailFreeSpinsEmpty = reminder.customerFreeSpins?.let {
                    it.hasAvailable() && it.hasCustomerFreeSpins()
                } != true
                val isGoldenChipsEmpty = reminder.customerGoldenChips?.hasAvailable() != true
                val isFreeGamesEmpty = reminder.customerFreeGames?.hasAvailable() != true

                // The shared holder is overwritten only when at least one source has something
                // available. For example, no free spins and no free games but golden chips
                // available still stores the reminder. When all three are empty the previous
                // reminder is kept, and the branch returns null either way.
                if (!isRetailFreeSpinsEmpty || !isGoldenChipsEmpty || !isFreeGamesEmpty) {
                    FreeSpinsReminderHolder.reminder = reminder
                }
                null
            }
            // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
            25 -> (p1 as Int) / 2
            26 -> {
                var betslip = p1 as CollapsedBetslipState
                val summary = betslip.summary
                // Only an active bonus is collapsed and unhighlighted; a null summary or any other
                // bonus kind returns the state unchanged.
                if (summary != null) {
                    val bonus = summary.bonus as? BetslipBonus.Active
                    if (bonus != null) {
                        betslip = betslip.copy(
                            summary = summary.copy(bonus = bonus.copy(isExpanded = false, isHighlighted = false))
                        )
                    }
                }
                betslip
            }
            27 -> {
                val dto = p1 as BetslipLegDto
                // Leg items with ids a and b give "a AND b". With null or empty leg items the
                // market name is used instead and must be non-null, or the !! throws.
                when {
                    dto.legItems != null && dto.legItems.isNotEmpty() -> dto.legItems.joinToString(separator = " AND ") { it.legId }
                    else -> dto.marketName!!
                }
            }
            28 -> (p1 as BetslipLegDto).legId
            else -> (p1 as Market).typeId
        }
    }
}
