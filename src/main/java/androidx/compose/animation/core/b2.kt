/*
 * Implements one Function1 whose behaviour is picked by the constructor argument a, so a single
 * class can stand in for many unrelated lambdas. invoke casts its argument to the type each branch
 * expects. Depending on the branch, it then mutates the argument, returns a modified copy of a UI
 * state, derives a value from it, or just returns Unit. A wrong argument type makes the cast
 * throw, and any a without its own branch falls through to the BetslipLegDto case.
 */
package androidx.compose.animation.core

import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import BranoLio.ui.models.ColorImageHelper
import arena.presentation.models.ArenaMarketRow
import arena.presentation.models.ListingCardUIModel
import calendar.v3.presentation.models.CalendarOptInButtonUiModel
import calendar.v3.presentation.screens.CalendarState
import casino.viewModels.virtualslobby.VirtualsLobbyCasinoUiState
import com.android.volley.VolleyError
import com.betano.sportsbook.R
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsTabState
import com.selrinix.logging.Logger3
import com.selrinix.territories.domain.model.TerritoryError
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import common.services.responsible_gaming.lugas_germany.model.Status
import common.services.responsible_gaming.lugas_germany.ui.SessionState2
import common.services.responsible_gaming.risk_level.model.RgpaLink
import common.viewmodels.sessionlimits.SessionLimitsFormState
import common.viewmodels.sessionlimits.SessionLimitsState
import gr.valdelor.sportsbook.betslip.model.BetslipAction
import gr.valdelor.sportsbook.betslip.model.BetslipState
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipViewModel
import gr.valdelor.sportsbook.betslip.ui.screen.BetslipScreenView
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto

/** Shared function object whose behaviour is selected by [a]. */
class b2(@JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * Each branch starts with a cast to a non-nullable type, except 23, so a null or mistyped
     * argument throws instead of producing a default result.
     */
    override fun invoke(obj: Any?): Any? {
        return when (a) {
            // Mutates the semantics receiver in place and returns Unit, so the branch's only
            // effect is that side effect.
            2 -> {
                (obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver).role = androidx.compose.ui.semantics.Role.Button
                Unit
            }
            3 -> {
                (obj as androidx.compose.ui.semantics.SemanticsPropertyReceiver).isTraversalGroup = true
                Unit
            }
            7 -> {
                // The cast is the branch's only work: it checks the argument is a String and
                // returns Unit. Branches 19, 20 and 24 follow the same pattern for their types.
                obj as String
                Unit
            }
            8 -> {
                val row = obj as ArenaMarketRow
                // Returns the rows field itself; the cast throws if rows is not an Iterable.
                row.rows as Iterable<*>
            }
            9 -> {
                val it = obj as ListingCardUIModel
                ColorImageHelper.concatTwo("battle:", it.battleId)
            }
            10 -> {
                val builder = obj as androidx.navigation.PopUpToBuilder
                // With inclusive set, the popUpTo destination itself is popped from the back stack
                // as well.
                builder.inclusive = true
                Unit
            }
            // copy returns a new state in which only the named field differs, and the input state
            // is left as it was; branch 13 works the same way.
            11 -> (obj as CalendarState).copy(optInButtonUiModel = CalendarOptInButtonUiModel.NOT_OPTED_IN)
            13 -> (obj as VirtualsLobbyCasinoUiState).copy(lobbyList = emptyList(), isRefreshing = false)
            // Returns the runtime KClass, so two states of the same concrete subclass give equal
            // results while different subclasses differ.
            15 -> (obj as BetanoJackpotsTabState)::class
            // Integer negation wraps around: 5 gives -5, but Int.MIN_VALUE gives Int.MIN_VALUE
            // again.
            16 -> -(obj as Int)
            17 -> {
                obj as ThemeTokens
                // The ThemeTokens argument is only type-checked. The two colours come from
                // ColorPalette, start first, each converted to ULong for the packed Color
                // constructor.
                listOf(
                    androidx.compose.ui.graphics.Color((ColorPalette.gradientStart).toULong()),
                    androidx.compose.ui.graphics.Color((ColorPalette.gradientEnd).toULong())
                )
            }
            18 -> {
                val match = obj as MatchResult
                // Example: if group 1 is  "abc" , trimming gives "abc" and stripping quotes gives
                // abc. If there is no group 1, getOrNull yields null and the whole match is
                // returned. A group that exists but did not take part in the match gives "", not
                // the fallback.
                match.groupValues.getOrNull(1)?.trim()?.toString()?.trim('\"', '\'') ?: match.value
            }
            19 -> {
                obj as Throwable
                Unit
            }
            20 -> {
                obj as TerritoryError
                Unit
            }
            21 -> {
                val it5 = obj as VolleyError
                Logger3.logInfo(4, "Error", "Failed to get favourite leagues: " + it5)
                Unit
            }
            // All arguments besides the input state are fixed, so the result depends only on that
            // state.
            22 -> TwoFactorAuthState.copyWith(
                obj as TwoFactorAuthState, null, false, null, null, false, 0, false, false, false, false, null, 4063
            )
            23 -> {
                // Nullable cast, so null is accepted here; the argument is otherwise ignored and
                // each call returns a new Inactive SessionState2.
                obj as SessionState2?
                SessionState2(Status.Inactive, 1)
            }
            24 -> {
                obj as RgpaLink
                Unit
            }
            25 -> {
                val state = obj as SessionLimitsState
                // Builds a copy of the state whose form is a copy of state.form with the
                // loss-limit adjust-amount string resource passed in; the other arguments are
                // fixed.
                SessionLimitsState.copyWith(
                    state, null,
                    SessionLimitsFormState.copyWith(
                        state.form, null, null, null, null,
                        R.string.session_limits___form_error_loss_limit_adjust_amount,
                        null, null, 175
                    ),
                    false, 23
                )
            }
            26 -> {
                val state = obj as BetslipState
                val initialConfig = CollapsedBetslipViewModel.initialConfig
                // Only isPlacingBet changes; every other field of the betslip state is copied
                // unchanged.
                state.copy(isPlacingBet = false)
            }
            27 -> {
                (obj as androidx.compose.ui.graphics.GraphicsLayerScope).d(6)
                Unit
            }
            28 -> {
                obj as BetslipAction
                val defaultMode = BetslipScreenView.DEFAULT_MODE
                Unit
            }
            else -> {
                // Reached for every a without its own branch, including 0, 1, 4, 5, 6, 12, 14,
                // negatives and 29 upward, so those ids need a BetslipLegDto argument.
                val selectionName: String = (obj as BetslipLegDto).selectionName
                selectionName
            }
        }
    }
}
