/*
 * Packs many unrelated two-argument callbacks into one Function2, with caseId choosing the branch
 * and target holding the object that branch works on. Most branches are Compose content lambdas.
 * In those, p1 is the Composer and p2 is the changed-flags Int, and each one either draws its
 * content or skips the current group. Branches 0, 3 and 20 are plain callbacks that forward to a
 * chat channel, a game click handler, or a stats navigator and analytics tracker. Every branch
 * returns Unit after casting target, p1 and p2 to the types its case expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.MessageRequest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import casino.adapters.ComposeContentLambda
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewholders.TopWinsViewHolder

import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.ui.bottomsheet.BottomSheetDialogLayout
import com.selrinix.updatemanager.models.RestartDialogResources

import common.helpers.analytics.visualizations.StatAnalytics
import common.models.StatsUiModel
import common.models.rewards.domain.reward.RewardPill

import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsBasketballKt
import gr.valdelor.sportsbook.viewholders.hottab.HotTabStatsViewHolder


import notificationCenter.navigation.NotificationCenterNavigator
import notificationCenter.navigation.host.NotificationCenterHostFragment

import tournaments.casino.presentation.screens.home.TournamentsHomeFragment
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

/**
 * Both properties are fixed at construction. Each caseId must be paired with a target of the type
 * its branch casts to, because a mismatch throws only when invoke runs, not when the object is
 * built.
 */
class SwitchedFunction2(val target: Any?, val caseId: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used.
    constructor(unusedFlag: Int, caseId: Int, target: Any?) : this(target, caseId)

    /**
     * Dispatches on caseId alone. p1 and p2 are cast inside each branch, so an instance must
     * always be called with the argument types of its own case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                (target as ChatChannelImpl).addMessage(p1 as MessageRequest, null, p2 as List<String>)
                Unit
            }

            1 -> {
                val scene = target as androidx.navigation3.scene.Scene
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is true unless the low two bits of changed are exactly 2. For
                // example, changed = 6 gives 6 and 3 = 2, so the first argument is false and the
                // second is 0, while changed = 1 gives 1 and 3 = 1, which is true. In Compose,
                // shouldExecute returns true when its first argument is true or the composer is
                // not skipping. Later branches repeat this same test.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes 0 as the changed value instead of forwarding p2.
                    scene.content.invoke(composer, 0)
                } else {
                    // When skipping, the composer jumps to the end of the current group and keeps
                    // what was composed there last time.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val fragment = target as VirtualsLobbyCasinoFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content goes inside a theme provider. The inner content is a
                    // composableLambda created with a fixed key, so each recomposition refers to
                    // the same key.
                    KdsTheme.kdsThemeProvider(ColorPalette.KdsButtonConfig(0), false, false, null,
                        composableLambda(composer, 93183106, true, androidx.compose.runtime.g1(fragment, 2)),
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val holder = target as TopWinsViewHolder
                val game = p1 as GameCardModel
                val index = p2 as Int
                // The game card is mapped to a view model and tagged with the index from p2 before
                // the click is reported.
                val model: CasinoGameViewModel = CasinoGameMapper.toViewModel(game)
                model.index = index
                val listener = holder.listener
                // This is read at click time, not when the callback was created. RecyclerView
                // returns NO_POSITION (-1) if the holder is not currently bound.
                val absoluteAdapterPosition = holder.absoluteAdapterPosition
                // Both the index set on the model and the holder's adapter position go with the
                // click.
                listener.`this$0`.gameClickHandler.onGameClick(model,
                    CasinoGamesForYouViewModel.Source.AtPosition(absoluteAdapterPosition))
                Unit
            }

            4 -> {
                val layout = target as BottomSheetDialogLayout
                val composer = p1 as Composer
                // p2 is only cast to check its type. Its value is not used, because the flags
                // passed on come from updateChangedFlags(1).
                p2 as Int
                // This branch makes no skip test of its own before running Content.
                invokeComposable(composer, updateChangedFlags(1)) { layout.Content() }
                Unit
            }

            5 -> {
                val resources = target as RestartDialogResources
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The message resource is resolved to text first, then the typography is
                    // looked up for its style.
                    val text = ComposerCalls.stringResource(composer, resources.message)
                    // This marker must be matched by the sourceInformationMarkerEnd call below.
                    // Only the typography lookup sits between the two.
                    sourceInformationMarkerStart(composer, -77295104,
                        "C(<get-typography>)24@670L7:RaltefenTheme.kt")
                    val typography = unnamed.UtilityHelpers.rememberProvided(composer, 2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp", unnamed.RaltefenThemeLocals.typography,
                        composer) as unnamed.RaltefenTypography
                    sourceInformationMarkerEnd(composer)
                    val style = typography.bodyStyle
                    // Text colour is the theme's secondary text colour, and the style is bodyStyle
                    // from the provided typography.
                    ComposerCalls.text(text, null, KdsTheme.colors(composer).text.secondary.value, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val lambda = target as ComposableLambdaImpl
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The wrapped lambda is called with the object at p.a as its first argument
                    // and 0 as its changed value.
                    lambda.invoke(androidx.compose.foundation.layout.p.a, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            7 -> {
                val shape = target as RoundedCornerShape
                val composer = p1 as Composer
                p2 as Int
                // The shape is the only data handed to the container, and its flags come from
                // updateChangedFlags(1) rather than p2.
                gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoComposables.ShapedContainer(shape,
                    composer, updateChangedFlags(1))
                Unit
            }

            8 -> {
                val refactoring = target as HomeFragmentRefactoring
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The smart-picks flow is collected through collectAsStateWithLifecycle on
                    // each composition. Its current value is cast to SmartPicksUiState, and that
                    // cast throws if the flow holds another type.
                    refactoring.SmartPicks(
                        ComposerCalls.collectAsStateWithLifecycle(refactoring.homeViewModel().smartPicksState, composer, 0)
                            .value as com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val errorModel = target as gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsErrorModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the model's error field is shown. The three nulls leave ErrorView's
                    // other parameters unset.
                    com.selrinix.sportsbook.error.ErrorComposables.ErrorView(errorModel.error, null, null, null,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val placeholder = target as gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiModel.Placeholder
                val composer = p1 as Composer
                p2 as Int
                // Unlike the other branches of this kind, the flags here come from
                // updateChangedFlags(7).
                invokeComposable(composer, updateChangedFlags(7)) { placeholder.Content() }
                Unit
            }

            11 -> {
                val football = target as IncidentItemUI.Football
                val composer = p1 as Composer
                p2 as Int
                // The incident model and the flags from updateChangedFlags(1) are all that
                // FootballIncident receives. p2 is ignored.
                gr.valdelor.sportsbook.incidents.IncidentComposables.FootballIncident(football, composer,
                    updateChangedFlags(1))
                Unit
            }

            12 -> {
                val incidents = target as gr.valdelor.sportsbook.viewModels.IncidentsViewState
                val composer = p1 as Composer
                p2 as Int
                // The whole view state is passed to the list composable, with flags from
                // updateChangedFlags(1).
                gr.valdelor.sportsbook.incidents.IncidentsListComposables.IncidentsList(incidents, composer,
                    updateChangedFlags(1))
                Unit
            }

            13 -> {
                val label = target as gr.valdelor.sportsbook.myBets.models.BetStatusLabel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The label's string resource is resolved inside this call and drawn in the
                    // theme's regular body style.
                    ComposerCalls.text(ComposerCalls.stringResource(composer, label.text), null, 0L, null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, KdsTheme.typography(composer).body.regular,
                        composer, 0, 27648, 106494)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val legs = target as List<*>
                val composer = p1 as Composer
                p2 as Int
                // LegsList takes its arguments as flags, composer, modifier, list, unlike the
                // other branches, which put the model first. The plain Modifier adds nothing.
                gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegsComposables.LegsList(
                    updateChangedFlags(1), composer, Modifier, legs)
                Unit
            }

            15 -> {
                val fragment = target as MasterDetailsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the same theme wrapper as case 2, but with the fully rounded button
                    // config and a content lambda built from this fragment.
                    KdsTheme.kdsThemeProvider(ColorPalette.KdsButtonFullRound(0), false, false, null,
                        composableLambda(composer, 39130045, true, ComposeContentLambda(fragment, 16)), composer,
                        24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val state = target as FieldMenuState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state's title is drawn in the menu-title app style, converted to a
                    // TextStyle.
                    ComposerCalls.text(state.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, com.selrinix.ui.extensions.TextStyleExtensions.toTextStyle(
                            arch.compose_theme.AppTextStyles.menuTitle), composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val stats = target as gr.valdelor.sportsbook.viewModels.quickstats.BasketballQuickStats
                val composer = p1 as Composer
                p2 as Int
                QuickStatsBasketballKt.QuickStatsBasketball(stats, composer, updateChangedFlags(1))
                Unit
            }

            18 -> {
                val upcoming = target as gr.valdelor.sportsbook.upcoming.ui.model.UpcomingUiModel
                val composer = p1 as Composer
                p2 as Int
                gr.valdelor.sportsbook.upcoming.ui.UpcomingComposables.Upcoming(upcoming, composer,
                    updateChangedFlags(1))
                Unit
            }

            19 -> {
                val dateLabel = target as gr.valdelor.sportsbook.ui.DateLabel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val text = dateLabel.text
                    val padding = dateLabel.padding
                    // The four padding fields map in order to start, top, end and bottom. For
                    // example, padding.a = 8 becomes 8.dp of start padding.
                    com.selrinix.sportsbook.date.DateComposables.DateText(0, composer,
                        Modifier.padding(start = padding.a.toFloat().dp, top = padding.b.toFloat().dp, end = padding.c.toFloat().dp, bottom = padding.d_3.toFloat().dp), text)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val holder = target as HotTabStatsViewHolder
                val model = p1 as StatsUiModel?
                val statAnalytics = p2 as StatAnalytics
                // A null model skips navigation, but the analytics event below is still tracked on
                // every call.
                if (model != null) {
                    holder.statsNavigator.navigateToStats(model)
                }
                holder.statsAnalytics.track(statAnalytics)
                Unit
            }

            // caseId 21 has no branch of its own, so it reaches the else branch just like numbers
            // above 26.
            22 -> {
                val pill = target as RewardPill
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Shows the pill's info as the tooltip content, with the other optional
                    // arguments left null, zero or false.
                    com.selrinix.rewards.common.ui.tooltip.TooltipComposables.Tooltip(pill.info, null, 0, 0.0f,
                        false, null, null, composer, 0, 126)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val fragment = target as NotificationCenterHostFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -1947601265, "")
                    // rememberedValue returns Composer.Empty only while nothing is stored at this
                    // slot. The navigator and its six callbacks are therefore built on the first
                    // composition and reused afterwards.
                    var remembered = composer.rememberedValue()
                    if (remembered == Composer.Empty) {
                        val preEventLambda = gr.valdelor.sportsbook.preeventpage.PreEventLambdas(fragment, 10)
                        val activityLambda = gr.valdelor.sportsbook.activities.ActivityLambdas(fragment, 25)
                        val chatLambda = copilot.views.chat.ChatLambdas(fragment, 25)
                        val preEventCallback = gr.valdelor.sportsbook.preeventpage.PreEventCallbacks(fragment, 13)
                        val composeLambda = common.helpers.compose.ComposeLambdas(fragment, 20)
                        val bottomSheetLambda =
                            gr.valdelor.sportsbook.betting.ui.bottomsheet.BottomSheetLambdas(fragment, 12)
                        val created = NotificationCenterNavigator(activityLambda, chatLambda, composeLambda,
                            bottomSheetLambda, preEventLambda, preEventCallback)
                        // The value must be stored before it is used, or every recomposition would
                        // build a fresh navigator.
                        composer.updateRememberedValue(created)
                        remembered = created
                    }
                    val navigator = remembered as NotificationCenterNavigator
                    // This closes the marker opened before the remember lookup, and it must run on
                    // both the first-time and the reuse path.
                    sourceInformationMarkerEnd(composer)
                    // The second argument is true here, where the other theme-provider branches
                    // pass false. The remembered navigator goes into the content lambda along with
                    // the fragment.
                    KdsTheme.kdsThemeProvider(ColorPalette.KdsButtonConfig(0), true, false, null,
                        composableLambda(composer, -1346978957, true, notificationCenter.navigation.host.HostContentLambda(fragment, navigator, 0)),
                        composer, 24624, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            24 -> {
                val counter = target as social.ui.components.leaderboard.counter.CounterState
                val composer = p1 as Composer
                p2 as Int
                social.ui.components.leaderboard.counter.CounterComposables.Counter(counter, composer,
                    updateChangedFlags(1))
                Unit
            }

            25 -> {
                val record = target as social.leaderboard.presentation.models.LeaderboardRecord
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    social.ui.components.leaderboard.leadboardList.leaderboardRecordItem.LeaderboardRecordItemComposables
                        .LeaderboardRecordItem(record, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val fragment = target as TournamentsHomeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tournaments UI state is collected before the theme provider. It is
                    // handed to the content lambda as the State object, not as its current value.
                    val state = ComposerCalls.collectAsStateWithLifecycle(fragment.tournamentsViewModel().uiState, composer, 0)
                    KdsTheme.kdsThemeProvider(ColorPalette.KdsButtonConfig(0), false, false, null,
                        composableLambda(composer, 1762072294, true, tournaments.casino.presentation.screens.home.HomeContentLambda(fragment, state)),
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // This is the catch-all branch. Every caseId outside 0..26, including negative
                // values, lands here and must carry a CyroVanTooltip target.
                val tooltip = target as cyroVan.common.ui.models.CyroVanTooltip
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The tooltip text is resolved with the composer before Tooltip is called,
                    // whereas case 22 passes the pill's info directly.
                    com.selrinix.rewards.common.ui.tooltip.TooltipComposables.Tooltip(tooltip.text.resolve(composer),
                        null, 0, 0.0f, false, null, null, composer, 0, 126)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
