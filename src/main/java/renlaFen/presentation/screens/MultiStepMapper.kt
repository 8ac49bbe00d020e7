/*
 * Implements a single one-argument function whose behaviour is chosen by the step number given at
 * construction. Each call casts its argument to the type that step expects and returns something
 * derived from it: a state copy from copyDefault, a boolean test, a mapped configuration, a colour
 * list, a transition, or Unit after a draw or a type check. The fixed step is the only state, so
 * one instance gives the same kind of result on every call. Callers must pass the type that
 * matches the step, because a mismatched argument throws ClassCastException at the cast.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package renlaFen.presentation.screens



import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import BranoLio.ui.models.MarketCardFactory

import androidx.camera.core.x0
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.material3.SheetValue
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable as r1
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.n0

import arena.presentation.screens.battle.BattleState

import calendar.v3.presentation.screens.CalendarState

import com.raltefen.kds.utils.PaletteColors
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.rewards.casino.ui.playables.model.PlayableItem
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.model.ItemDetailsState

import common.models.AccaBonusConfigurationDto
import common.models.AccaBonusLeaguesDto
import common.models.CommonSbCasinoConfiguration

import copilot.views.chat.ChatState

import gr.valdelor.sportsbook.accabonus.domain.AccaBonusConfig
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotState
import gr.valdelor.sportsbook.betslip.ui.settings.BetslipSettingsState
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.views.OfferTermsView

import io.getstream.chat.android.state.extensions.ChatClientExtensions

import java.util.Locale

import kotlin.collections.CollectionsKt

import kotlinx.coroutines.Job as m1
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/**
 * step is read on every invoke and never changes, so an instance is tied to one branch for its
 * whole life.
 */
class MultiStepMapper(@JvmField val step: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p: Any?): Any? {
        // Steps 1, 3 and 4 have no branch of their own, so they fall through to the else case
        // together with any other unlisted number, including negative ones.
        when (step) {
            0 -> {
                val size = p as androidx.compose.ui.unit.IntSize
                // x is zero, y is taken from the lower 32 bits of the packed size
                val packed = androidx.compose.ui.unit.IntOffset(0, size.height)
                return packed
            }


            2 -> {
                // Only the cast runs here, so the call checks the argument's type and returns
                // Unit. Steps 14, 23 and 27 behave the same way for their own types.
                p as r1.a_2
                return Unit
            }



            5 -> {
                val state = p as BattleState
                // The result is whatever copyDefault builds from the incoming state and the fixed
                // arguments below. The trailing integer is passed as is, together with the
                // replacement values.
                return BattleState.copyDefault(
                    state, null, null, null, null, null, false, null, null,
                    null, null, null, null, null, null, false, false, 122879
                )
            }

            6 -> {
                val state = p as CalendarState
                return CalendarState.copyDefault(
                    state, false, false, false, false, false, 0L, null, null, null, null, false, null, null,
                    null, null, 49151
                )
            }

            7 -> {
                val scope = p as ContentDrawScope
                val white = Color.White
                // Four colour stops: two opaque white, then white at 70% alpha, then fully
                // transparent.
                val colors = listOf(
                    *arrayOf(
                        white,
                        white,
                        white.copy(alpha = 0.7f),
                        Color.Transparent
                    )
                )
                // The content is drawn first, so the gradient drawn at the end paints on top of it
                // rather than underneath.
                scope.drawContent()
                // The value from b() is read as two floats packed into one Long: the upper 32 bits
                // give the width and the lower 32 bits give the height. For example, with 200f in
                // the upper half and 100f in the lower half, the centre is (100, 50) and the
                // radius is 100.
                val width = Float.fromBits((scope.b() shr 32).toInt())
                val half = 2f
                val centerY = Float.fromBits((scope.b() and 0xffffffffL).toInt()) / half
                // The centre is packed back the same way, with x in the upper half and y in the
                // lower half. Masking y's bits keeps a set sign bit from sign-extending across x's
                // half.
                val center = ((width / half).toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                // radial gradient centred on the content, reaching half of its larger side
                val radius = Math.max(
                    Float.fromBits((scope.b() and 0xffffffffL).toInt()),
                    Float.fromBits((scope.b() shr 32).toInt())
                ) / half
                DrawScope.t0(
                    scope,
                    androidx.compose.ui.graphics.y.a_2.e(colors, center, radius, 8),
                    0L, 0L, 0.0f, null, null, 6, 62
                )
                return Unit
            }

            8 -> {
                val text = p as String
                return text.length > 0
            }

            9 -> {
                return ItemDetailsState.copyDefault(p as ItemDetailsState, null, false, null, 127)
            }

            10 -> {
                p as ThemeTokens
                // The ThemeTokens argument is only type-checked. The list is always built from
                // gradientStart and gradientEnd.
                return listOf(
                    *arrayOf(
                        androidx.compose.ui.graphics.e0(PaletteColors.gradientStart),
                        androidx.compose.ui.graphics.e0(PaletteColors.gradientEnd)
                    )
                )
            }

            11 -> {
                val builder = p as kotlinx.serialization.json.d
                // The effect lands on the builder that was passed in, not in the return value, so
                // it only matters if the caller keeps using that builder.
                builder.b = true
                return Unit
            }

            12 -> {
                val (first, second) = p as Pair<*, *>
                // Both pair components are cast to String, so a null or non-String element throws
                // before create runs.
                return MarketCardFactory.create(first as String, second as String)
            }

            13 -> {
                val text = p as String
                var lowered = text.lowercase(Locale.ROOT)
                // The guard matters because lowered[0] would throw on an empty string, which is
                // therefore returned unchanged. For example, "hELLO wORLD" becomes "hello world"
                // and then "Hello world"; only the first character is raised.
                if (lowered.length > 0) {
                    lowered = lowered[0].toString().uppercase(Locale.ROOT) + lowered.substring(1)
                }
                return lowered
            }

            14 -> {
                p as PlayableItem
                return Unit
            }

            15 -> {
                val targetValue = p as SheetValue
                // Any value other than Hidden gives true, so a partially expanded sheet counts as
                // shown. Step 16 returns the same result.
                return targetValue != SheetValue.Hidden
            }

            16 -> {
                val sheetValue = p as SheetValue
                return sheetValue != SheetValue.Hidden
            }

            17 -> {
                return ChatState.copyDefault(p as ChatState, null, null, null, null, null, null, false, true, false, 639)
            }

            18 -> {
                val state = p as BetCopilotState
                return BetCopilotState.copyDefault(state, null, null, null, null, null, false, false, 63)
            }

            19 -> {
                p as androidx.compose.animation.AnimatedContentTransitionScope
                // Incoming content fades in and outgoing content fades out, both with the default
                // animation specs.
                val enter = fadeIn()
                val exit = fadeOut()
                AnimatedContentKt.b
                return androidx.compose.animation.ContentTransform(enter, exit)
            }

            20 -> {
                val state = p as BetslipSettingsState
                return BetslipSettingsState.copyDefault(state, false, false, null, null, null, 0, true, 63)
            }

            21 -> {
                val configuration = p as CommonSbCasinoConfiguration
                // A configuration without an acca bonus section makes this step return null
                // instead of an AccaBonusConfig.
                val accaBonusConfig: AccaBonusConfigurationDto = configuration.accaBonusConfig ?: return null
                val minOdds = accaBonusConfig.minOdds
                accaBonusConfig.minPayout
                accaBonusConfig.maxPayout
                accaBonusConfig.minSelections
                // leagues and marketTypes always pass through CollectionsKt.H0. The included,
                // excluded and zones lists pass through it only when they are present, and stay
                // null otherwise.
                val leagues = CollectionsKt.H0(accaBonusConfig.leagues)
                val leaguesV2: AccaBonusLeaguesDto? = accaBonusConfig.leaguesV2
                val includedLeagues = leaguesV2?.included?.let { CollectionsKt.H0(it) }
                val excludedSource: AccaBonusLeaguesDto? = accaBonusConfig.leaguesV2
                val excludedLeagues = excludedSource?.excluded?.let { CollectionsKt.H0(it) }
                val zones = accaBonusConfig.zones?.let { CollectionsKt.H0(it) }
                val marketTypes = CollectionsKt.H0(accaBonusConfig.marketTypes)
                val eventStatus = accaBonusConfig.eventStatus
                val allowedTokensForOffer = accaBonusConfig.allowedTokensForOffer
                val flexibleEligibilityEnabled = accaBonusConfig.isFlexibleEligibilityEnabled
                val accaFlexibilityStartDate = accaBonusConfig.accaFlexibilityStartDate
                accaBonusConfig.rewardType
                // Payout limits, minimum selections and reward type are read above but not passed
                // to AccaBonusConfig. Only odds, the league, zone and market lists, event status,
                // allowed tokens, the flexibility flag and its start date go in.
                return AccaBonusConfig(
                    minOdds, leagues, includedLeagues, excludedLeagues, zones, marketTypes,
                    eventStatus, allowedTokensForOffer, flexibleEligibilityEnabled,
                    accaFlexibilityStartDate
                )
            }

            22 -> {
                return (p as BetslipReceiptDto).parts
            }

            23 -> {
                p as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }

            24 -> {
                // The live event is handled through its EventDto type. The result is true exactly
                // when the event is not virtual.
                val event: EventDto = p as LiveEventDto
                return !event.isVirtual
            }

            25 -> {
                val market = p as Market
                return market.name
            }

            26 -> {
                val leg = p as HistoryLegItemDto
                return leg.selections
            }

            27 -> {
                p as SubTabFilterSectionModel
                return Unit
            }

            28 -> {
                p as Boolean
                // The Boolean argument is only type-checked, so the result is Unit whatever its
                // value.
                OfferTermsView.defaultMode
                return Unit
            }

            else -> {
                // The else case casts the argument to Job (imported as m1) and returns what
                // ChatClientExtensions.e gives back. Any other argument type, including what steps
                // 1, 3 and 4 might receive, throws at this cast.
                return ChatClientExtensions.e(p as m1)
            }
        }
    }
}
