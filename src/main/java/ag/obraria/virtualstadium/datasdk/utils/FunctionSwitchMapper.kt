/*
 * Runs one of thirty fixed one-argument functions, chosen by the selector given to the
 * constructor, so one class can stand in for many distinct Function1 callbacks. The selector never
 * changes, so an instance always behaves as the same function. Each call casts its argument to the
 * type its case expects, and a value of another type throws ClassCastException. Some cases return
 * modified copies of UI state objects, others only cause side effects and return Unit. Any
 * selector outside 0 to 28 falls to the else branch.
 */
package ag.obraria.virtualstadium.datasdk.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.webkit.WebView
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.graphics.e0
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.q0
import androidx.compose.ui.text.TextLinkStyles
import androidx.datastore.core.CorruptionException
import arena.presentation.models.ArenaHeadToHeadMarketsUiModel
import arena.presentation.screens.battle.BattleScreenContract
import arena.presentation.screens.battle.BattleScreenUiState
import evdeNex.ui.EvdeNexState
import casino.viewModels.reliablefreespins.RfsEligibilityState
import com.raltefen.kds.globals.ColorPalette
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState
import common.composables.betslipToken.BetslipTokenEvent
import common.helpers.CasinoCallbacks
import common.models.CommonSbCasinoConfiguration
import common.multiplefactorauth.twofactorauth.TwoFactorAuthState
import gr.valdelor.sportsbook.acca.presentation.model.AccaSelectionUIModel
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotContract
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotUiState
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarDateUiModel
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import BranoLio.ui.models.MarketCardUtils

/**
 * Shared [Function1] whose [selector] picks the function it runs. Each case corresponds to an individual function.
 */
class FunctionSwitchMapper(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The when is an expression, so the last value in the chosen branch is the result of
        // invoke.
        return when (selector) {
            0 -> {
                // Escapes the text for literal use in a regex
                val input = p1 as String
                Regex.escape(input)
            }

            1 -> {
                // Whether the resources are in night mode
                val resources = p1 as Resources
                // Masking keeps only the night bits of uiMode, so other flags packed into the same
                // value cannot change the result.
                resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }

            2 -> {
                val value = p1 as Float
                androidx.compose.animation.core.j(value)
            }

            3 -> {
                val obj = p1 as WindowInsetsHolder
                obj.e_3
            }

            4 -> {
                Unit
            }

            5 -> {
                // A link annotation with styles also gets a range holding the link's style
                val range = p1 as AnnotatedString.d<*>
                val item = range.a
                val styles = if (item is LinkAnnotation) item.b() else null
                // A styles object only counts if at least one of its four fields is set. A null or
                // all-null styles object gives a one-element list holding just the original range.
                if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                    // When the link's first style field is null, a new q0() is used instead.
                    val mergedStyle = (range.a as LinkAnnotation).b()?.a ?: q0()
                    // The added range reuses the original range's b and c values, so both entries
                    // span the same text.
                    listOf(range, AnnotatedString.d(mergedStyle, range.b, range.c))
                } else {
                    listOf(range)
                }
            }

            6 -> {
                val offset = p1 as Int
                androidx.compose.ui.text.style.g(offset)
            }

            7 -> {
                // Restores a link annotation from its saved [url, styles] list
                val args = p1 as List<Any?>
                // The first entry must be a non-null String, or this line throws
                // NullPointerException.
                val text = (args[0] as String?)!!
                val stylesValue = args[1]
                // A saved false or null in the second slot means no styles. Any other value is
                // passed to m0.i.b.invoke, and the result must be TextLinkStyles.
                val styles = if (stylesValue == false || stylesValue == null) null else (m0.i.b.invoke(stylesValue) as TextLinkStyles)
                LinkAnnotation.a_2(text, styles, null)
            }

            8 -> {
                val context = p1 as Context
                // Returns null rather than throwing when the context is not an Activity. A
                // ContextWrapper around an Activity also gives null, because it is not unwrapped.
                context as? Activity
            }

            9 -> {
                val model = p1 as ArenaHeadToHeadMarketsUiModel
                model.filters.none
            }

            10 -> {
                val state = p1 as Boolean
                // Returns the Boolean unchanged.
                state
            }

            11 -> {
                val uiState = p1 as BattleScreenUiState
                // Clears both market fields together with setting the error state, so no market
                // data remains alongside the error.
                uiState.copy(
                    screenState = BattleScreenContract.BattleScreenState.UNKNOWN_ERROR,
                    marketData = null,
                    markets = null
                )
            }

            12 -> {
                val owner = p1 as EvdeNexState
                // All other fields of the state are kept as they are.
                owner.copy(isLoading = true, showErrorScreen = false)
            }

            13 -> {
                // The cast only checks the type. The result is always the Error state, whatever
                // the input holds.
                p1 as RfsEligibilityState
                RfsEligibilityState.Error
            }

            14 -> {
                (p1 as String?) != null
            }

            15 -> {
                val webView = p1 as WebView
                // The WebView must not be used after this call.
                webView.destroy()
                Unit
            }

            16 -> {
                p1 as ThemeTokens
                // Ignores the tokens' contents and always builds the same two-item list from the
                // gradient start and end colors.
                listOf(e0(ColorPalette.gradientStart), e0(ColorPalette.gradientEnd))
            }

            17 -> {
                val owner = p1 as SemanticsPropertyReceiver
                owner.testTag = "row_last_games_stats"
                Unit
            }

            18 -> {
                val eventBuilder = p1 as CasinoCallbacks
                // Passes the builder and four fixed strings to MarketCardUtils.fillTexts. The
                // three setters below run after that call.
                MarketCardUtils.fillTexts(
                    eventBuilder,
                    "\$this\$analyticsEventBuilder",
                    "SportsbookViewAll",
                    "SportsbookViewAll",
                    "Smart Picks"
                )
                eventBuilder.setEventLabel("View All")
                eventBuilder.setSection("Smart Picks")
                eventBuilder.setScreenName("Home")
                Unit
            }

            19 -> {
                val eventBuilder = p1 as CasinoCallbacks
                // The screen name comes from the BETSLIP entry's fragmentName.
                eventBuilder.setScreenName(AnalyticsPageType.BETSLIP.fragmentName)
                Unit
            }

            20 -> {
                val state = p1 as TwoFactorAuthState
                // Sets only the timer to zero and keeps every other field.
                state.copy(resendTimer = 0)
            }

            21 -> {
                // Only checks that the argument is a BetslipTokenEvent and does nothing with it.
                p1 as BetslipTokenEvent
                Unit
            }

            22 -> {
                p1 as CorruptionException
                // Logs to the console target before the branch builds its result.
                Logger3.log(
                    "DataStore",
                    "Corrupt DataStore found. Data store will be cleared and app will restart",
                    LoggerType.CONSOLE
                )
                androidx.datastore.preferences.core.b_2(true, 1)
            }

            23 -> {
                val item = p1 as AccaSelectionUIModel
                // Returns the nested selection's id as text.
                item.selection.id.toString()
            }

            24 -> {
                val uiState = p1 as BetCopilotUiState
                uiState.copy(modelResponseState = BetCopilotContract.ModelResponseState.OPEN)
            }

            25 -> {
                val state = p1 as GraphicsLayerScope
                state.d(6)
                Unit
            }

            26 -> {
                val config = p1 as CommonSbCasinoConfiguration
                // False when rewriteConfiguration is null or its flag is not true. The == true
                // comparison turns the nullable result into a plain Boolean.
                config.rewriteConfiguration?.useAccaBonusLadder == true
            }

            27 -> {
                val leg = p1 as BetslipLegDto
                // Returns the leg's leagueId as a String.
                leg.leagueId.toString()
            }

            28 -> {
                val bookState = p1 as BookCodeState
                // Replaces only the generate state with Default(false).
                bookState.copy(generate = BookCodeState.GenerateState.Default(false))
            }

            else -> {
                // The fallback for every selector above 28 and below 0.
                val item = p1 as CalendarDateUiModel
                item.dateNum
            }
        }
    }
}
