/*
 * Provides one Function1 whose behaviour is chosen by the arity value fixed at construction, so a
 * single class can stand in for many small lambdas. Each call runs only the matching branch, which
 * usually casts the argument to the type it expects and returns a new state copy, a converted
 * value, a constant or Unit after a side effect. Branches share no state and arity is the only
 * field, so calls may come in any order. Several branches ignore the argument, while the others
 * throw ClassCastException when given the wrong type.
 */
package renlaFen.presentation

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.KeyframesSpec as s0
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope as t0
import androidx.compose.ui.unit.TextUnitType
import calendar.v3.presentation.screens.CalendarState
import casino.viewModels.reliablefreespins.GameSelectionUiState
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.globals.KdsTypographyTokens
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.logging.Logger3
import com.bellera.sdk.model.VideoQuality
import common.helpers.CasinoCallbacks
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.betcopilot.ui.model.BetCopilotUiModel
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusBetLegDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import kotlin.Unit

/**
 * Here arity is a branch selector read on every call, not a parameter count; values 0 through 28
 * have their own branches and any other value, negative ones included, falls to the else branch.
 */
class BetBuilderBadgeClickListener(val arity: Int) : Function1<Any?, Any?> {

    /**
     * The return type is Any? so each branch can produce a different type; a mismatched argument
     * fails at the cast that opens its branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when(arity){
            0 -> {
                p1 as RenlaFenState
                // copy leaves the incoming state untouched and returns a new one with only
                // isLoading cleared.
                p1.copy(isLoading = false)
            }

            1 -> {
                com.selrinix.ui.compose.SpanInput(
                    foregroundColor = Color.e_3,
                    fontWeight = KdsTypographyTokens.spanFontWeight,
                )
            }

            2 -> {
                p1 as Rect
                // Packs the edges in left, top, right, bottom order, so Rect(0, 10, 50, 60)
                // becomes a vector of 0, 10, 50, 60 that an animation can interpolate component by
                // component.
                AnimationVector4D(p1.left, p1.top, p1.right, p1.bottom)
            }
            3 -> {
                p1 as List<*>
                // Restores a grid scroll position from a two-element list: slot 0 is the first
                // visible item and slot 1 its scroll offset; entries are read as Number so Int and
                // Long both work, and a shorter list throws IndexOutOfBoundsException.
                LazyGridState(firstVisibleItemIndex = (p1[0] as Number).toInt(), firstVisibleItemScrollOffset = (p1[1] as Number).toInt())
            }
            4 -> {
                Unit
            }
            5 -> {
                Unit
            }
            6 -> {
                // Only the Int values 0 and 1 pick a specific type; anything else, null included,
                // yields the type built from 0L.
                when (p1) {
                    0 -> TextUnitType(8589934592L)
                    1 -> TextUnitType(4294967296L)
                    else -> TextUnitType(0L)}
            }
            7 -> {
                androidx.lifecycle.viewmodel.navigation3.a_2()
            }
            8 -> {
                // Both fades last 700 ms and start together, so the outgoing and incoming content
                // cross-fade over the same span.
                fadeIn(
                    animationSpec = tween(
                        durationMillis = 700,
                    )
                ) togetherWith
                        fadeOut(
                            animationSpec = tween(
                                durationMillis = 700,
                            )
                        )
            }
            9 -> {
                p1 as t0
                p1.s(1.02f)
                p1.w(1.02f)
                Unit
            }
            10 -> {
                p1 as CalendarState
                // Sets both flags to true and keeps every other calendar field as it was.
                p1.copy(
                    isInitialLaunch = true,
                    isLoading = true
                )
            }
            11 -> {
                GameSelectionUiState.Loading
            }
            12 -> {
                androidx.datastore.preferences.core.b_2(true, 1)
            }
            13 -> {
                p1 as t0
                p1.M(1)
                Unit
            }
            14 -> {
                Unit
            }
            15 -> {
                p1 as ThemeTokens
                // Returns the start colour first and the end colour second, the order a gradient
                // brush reads its stops in.
                listOf(
                    ColorPalette.gradientStartColor,
                    ColorPalette.gradientEndColor)
            }
            // Negates an Int, so 5 gives -5; Int.MIN_VALUE has no positive counterpart and comes
            // back unchanged.
            16 -> {
                (p1 as Int).unaryMinus()
            }
            17 -> {
                com.bellera.sdk.internal.a_2.a(p1 as VideoQuality)
            }
            18 -> {
                p1 as t0
                p1.M(1)
                Unit
            }
            19 -> {
                Unit
            }
            20 -> {
                // Logs a fixed message whatever the argument is, then returns Unit.
                Logger3.logInfo("getTrustedDevice call failed")
                Unit
            }
            21 -> {
                p1 as CasinoCallbacks
                // The value is the string "True", not a Boolean.
                p1.setCustomProperty("userOptinStatus", "True")
                Unit
            }
            22 -> {
                p1 as BetCopilotUiModel.State
                // Returns a new state with isLoading set, leaving the rest of the model as it was.
                p1.copy(isLoading = true)
            }
            23 -> {
                Unit
            }
            24 -> {
                p1 as BetslipSettingsState
                // Same pattern as the bet copilot branch, applied to the betslip settings state.
                p1.copy(isLoading = true)
            }
            25 -> {
                // A missing betslipConfiguration or a null flexBetEnabled both yield false, so the
                // result is never null.
                p1 as CommonSbCasinoConfiguration
               ( p1.betslipConfiguration?.flexBetEnabled ?: false)
            }
            26 -> {
                p1 as HistoryLegItemDto
              // Only legs with comboLegType 0 become a bonus leg; every other type returns null,
              // so callers must expect a nullable result.
              if (p1.comboLegType == 0){
                    // Market type and live flag come from the first selection only; with no
                    // selections marketTypeId is null and isLive falls back to false.
                    AccaBonusBetLegDto(
                        odds = p1.odds,
                        sportId = p1.ardSportId,
                        leagueId = p1.leagueId,
                        marketTypeId = p1.selections.firstOrNull()?.marketTypeId,
                        isLive = p1.selections.firstOrNull()?.isInPlay ?: false,
                        zoneId = p1.zoneId
                    )
                } else null
            }
            27 -> {
                p1 as DanaeLiveEvent
                // Returns the event's start time without conversion.
                p1.startTime
            }
            28 -> {
                Unit
            }
            else -> {
                // Every arity outside 0..28 lands here, assigns 100 to the builder's a field and
                // returns Unit.
                p1 as s0.b_2
                p1.a = 100
                Unit
            }
        }
    }
}
