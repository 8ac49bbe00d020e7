/*
 * Runs one of several small Compose content blocks or click callbacks through a single Function2,
 * picking the branch by kind and casting captured0 to the type that branch needs. In composable
 * branches p1 is the Composer and p2 is the changed-flags Int, and the branch either renders or
 * calls skipToGroupEnd. In callback branches p1 and p2 are the event's own arguments instead. An
 * instance is tied to one branch for its whole life, so callers must pass values whose runtime
 * types match that kind, or the casts throw ClassCastException. Most branches return Unit, while
 * kinds 8 and 24 return whatever their delegated call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.selection

import common.multiplefactorauth.unicofaceauth.composables.UnicoFaceAuthScreen

import renlaFen.presentation.components.common.CommonComposableLambda
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.ad
import androidx.compose.material3.SnackbarHostState as n9
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor as q1
import androidx.compose.ui.text.AnnotatedString
import arch.compose_theme.AppTextStyles
import calendar.v3.presentation.models.RewardProgressUiModel
import casino.adapters.CasinoAdapterLambda
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.CasinoGamesForYouViewModel
import casino.viewholders.ProviderGamesViewHolder
import casino.viewholders.TopWinsViewHolder
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeVariant
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.ui.mapper.CasinoGameUiMapper
import com.selrinix.casino.ui.uimodels.CasinoGameUiModel
import com.selrinix.casino.ui.uimodels.TopWinUiModel
import com.selrinix.mvi.CoreViewModel
import com.selrinix.rewards.common.ui.progressbar.ProgressBarKt
import com.selrinix.sportsbook.betting_common.model.BettingItemUiModel
import com.selrinix.sportsbook.error.ErrorViewKt
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiModel
import com.selrinix.sportsbook.sportpicker.SportTab
import com.selrinix.ui.utils.ColorUtilsKt
import com.selrinix.updatemanager.models.UpdateMessage
import common.activities.OffersShellLambdas
import common.composables.betslipToken.BetslipTokenKt
import common.composables.betslipToken.BetslipTokenState
import common.multiplefactorauth.twofactorauth.TwoFactorAuthLambda
import common.multiplefactorauth.twofactorauth.TwoFactorAuthScreenKt
import common.multiplefactorauth.twofactorauth.TwoFactorAuthViewModel
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import common.services.responsible_gaming.risk_level.model.RgpaSectionIcon
import common.services.responsible_gaming.risk_level.ui.RgpaSectionIconKt
import copilot.views.chat.ChatUiState
import copilot.views.chat.ChatViewKt
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsSection
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiModel
import gr.valdelor.sportsbook.homepage.ui.HotEventCardKt
import gr.valdelor.sportsbook.incidents.IncidentsKt
import gr.valdelor.sportsbook.live.adapter.league.LeagueHeaderItem
import gr.valdelor.sportsbook.models.IncidentItemUI
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.statistics.StatisticsKt
import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboardComposeView
import gr.valdelor.sportsbook.viewModels.BetBuilderTutorialState
import gr.valdelor.sportsbook.viewholders.PlayerSelectionListener
import gr.valdelor.sportsbook.viewholders.events.EventComposeItem
import gr.valdelor.sportsbook.viewholders.hot.model.HotEventUiModel
import social.core.presentation.models.posts.extraInfo.PostExtraInfo
import social.navigation.SocialNavigator
import social.onboarding.presentation.SocialOnboardingFragment
import social.onboarding.presentation.SocialOnboardingKt
import social.ui.components.posts.common.PostExtraInfoKt
import telnoFen.sportsbook.ui.SportsStakeOfferFragment
import telnoFen.sportsbook.ui.StakeOfferContentLambda
import unnamed.UtilityHelpers
import unnamed.RaltefenThemeLocals
import unnamed.RaltefenTypography
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.updateChangedFlags
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * captured0 holds the single object the selected branch works on, and kind selects the branch on
 * every invoke. Nothing else is stored, so one instance always behaves the same way for the same
 * arguments.
 */
class d0(val captured0: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * marker is accepted but dropped and never stored. Note that this constructor takes kind
     * before captured0, the reverse of the primary constructor's order, so swapping them here
     * would silently pick a different branch.
     */
    constructor(marker: Int, kind: Int, captured0: Any?) : this(captured0, kind)

    /**
     * Dispatch is a plain when over kind. Kinds 3 through 28 each have their own branch, and every
     * other value, including anything below 3, falls through to the final else branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            3 -> {
                val item = captured0 as RewardProgressUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // Compose's changed flags keep a parameter status in the low bits, where a value
                // of 2 means the caller reported that nothing changed. For example, changed = 2
                // gives (2 and 3) == 2, so the body may be skipped, while changed = 0 gives 0 !=
                // 2, so it runs. The low bit is passed separately as the force flag. Every branch
                // that keeps p2 as changed uses this same check.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val current = item.current
                    val points = item.timeline.points
                    val target = item.target
                    val start = item.start
                    val colorHex = item.colorHex
                    val fallbackColor = KdsTheme.colors(composer).fill.accent.subtle
                    // The theme's subtle accent fill is converted to a Color and handed to
                    // parseColor together with colorHex. The color that comes back becomes the
                    // SolidColor brush drawn by the progress bar.
                    val color = ColorUtilsKt.parseColor(colorHex, androidx.compose.ui.graphics.Color((fallbackColor).toULong()), composer, 0)
                    // The model is read as current, target, start, but the arguments go out as
                    // current, points, start, target, so start comes before target in this call.
                    ProgressBarKt.RewardsProgressBar(current, points, start, target, null, 0L, q1(color), 0f, 0f, composer, 0)
                } else {
                    // Skipping keeps whatever this group emitted last time instead of rebuilding
                    // the progress bar.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val viewHolder = captured0 as ProviderGamesViewHolder
                val game = p1 as CasinoGameUiModel
                val position = p2 as Int
                // The mapped model gets the clicked item's position as its index. For example,
                // tapping the third game gives position 2, so model.index becomes 2.
                val model: CasinoGameViewModel = CasinoGameUiMapper.map(game)
                model.index = position
                val listener = viewHolder.listener
                val sectionPosition = viewHolder.sectionPosition
                val adapterPosition = viewHolder.absoluteAdapterPosition
                val slug = viewHolder.slug
                // If gameClickListener is null, the safe call drops the mapped model and nothing
                // happens. Otherwise the origin pairs the view holder's slug with its
                // absoluteAdapterPosition, and sectionPosition is passed as a separate argument.
                listener.`this$0`.gameClickListener?.onGameClicked(
                    model,
                    CasinoProviderViewModel.Origin.Provider(slug, adapterPosition),
                    sectionPosition,
                    null
                )
                Unit
            }
            5 -> {
                val viewHolder = captured0 as TopWinsViewHolder
                val topWin = p1 as TopWinUiModel
                val position = p2 as Int
                // The click does not go to a listener callback. Instead it reaches the fragment's
                // view model through the listener's topWinsHandler, and is sent as a TopWinClicked
                // action that carries both the item and its position.
                val viewModel: CoreViewModel = viewHolder.listener.`this$0`.topWinsHandler.fragment.viewModel
                viewModel.onAction(CasinoGamesForYouViewModel.Action.TopWinClicked(topWin, position))
                Unit
            }
            6 -> {
                val uiModel = captured0 as SmartPicksUiModel
                val index = p1 as Int
                val tab = p2 as SportTab
                // Both arguments are forwarded unchanged to the model's onTabSelected callback, in
                // the same order.
                uiModel.callbacks.onTabSelected.invoke(index, tab)
                Unit
            }
            7 -> {
                val message = captured0 as UpdateMessage
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val label = ComposerCalls.stringResource(composer, message.messageRes)
                    // The start and end markers must stay paired around the typography read,
                    // because they only bracket source information for that lookup.
                    sourceInformationMarkerStart(composer, -77295104, "C(<get-typography>)24@670L7:RaltefenTheme.kt")
                    val typography = UtilityHelpers.rememberProvided(
                        composer, 2023513938,
                        "CC(<get-current>):CompositionLocal.kt#9igjgp", RaltefenThemeLocals.typography, composer
                    ) as RaltefenTypography
                    sourceInformationMarkerEnd(composer)
                    val style = typography.body
                    // The resolved message string is drawn with the theme's primary neutral text
                    // color and the typography's body style.
                    ComposerCalls.text(label, null, KdsTheme.colors(composer).text.neutral.primary, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // All three arguments are forwarded as they are, and the call's return value becomes
            // this invoke's result.
            8 -> com.bellera.sdk.internal.r0.h(captured0 as com.bellera.sdk.internal.a1, p1 as Composer, p2 as Int)
            9 -> {
                val state = captured0 as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading state.value during composition subscribes this group to the state,
                    // so a new value makes it recompose. That value must be a SnackbarHostState or
                    // the cast throws.
                    SnackbarHostKt.b(state.value as n9, null, OffersShellLambdas.snackbar as Function3<Any?, Any?, Any?, Any?>, composer, 384, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val state = captured0 as BetslipTokenState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the number of tokens is shown, so an empty token list renders a counter
                    // of 0.
                    BetslipTokenKt.BetslipTokenCounter(null, composer, state.tokens.size, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                // This branch has no shouldExecute check, unlike the guarded branches, and it
                // always calls the two-factor screen with the captured view model.
                val model = captured0 as TwoFactorAuthViewModel
                val composer = p1 as Composer
                p2 as Int
                // The incoming p2 is cast only for its type. updateChangedFlags(1) is passed in its place, and
                // the same holds in the other branches that call f2.i.
                TwoFactorAuthScreenKt.TwoFactorAuthScreen(model, Modifier, composer, updateChangedFlags(1))
                Unit
            }
            12 -> {
                val model = captured0 as UnicoFaceAuthViewModel
                val composer = p1 as Composer
                p2 as Int
                // The face-auth screen runs inside invokeComposable with the same composer and
                // flags, and receives the captured view model as viewModel.
                invokeComposable(composer, updateChangedFlags(1)) { UnicoFaceAuthScreen(viewModel = model) }
                Unit
            }
            13 -> {
                val icon = captured0 as RgpaSectionIcon
                val composer = p1 as Composer
                p2 as Int
                RgpaSectionIconKt.RgpaSectionIconView(icon, composer, updateChangedFlags(1))
                Unit
            }
            14 -> {
                val content = captured0 as BettingItemUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The content is wrapped in the alternative theme variant. composableLambda
                    // with a fixed key and tracking enabled keeps the same lambda instance across
                    // recompositions, so the theme's content slot does not see a new lambda each
                    // time.
                    KdsTheme.Theme(ThemeVariant.Alternative(0), false, false, null,
                        composableLambda(composer, -1874936161, true, CommonComposableLambda(content, 6)) as Function2<Any?, Any?, Any?>,
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val state = captured0 as ChatUiState
                val composer = p1 as Composer
                p2 as Int
                // The chat view gets the captured state directly, with no skip check in this
                // branch.
                ChatViewKt.ChatView(state, composer, updateChangedFlags(1))
                Unit
            }
            16 -> {
                val fragment = captured0 as HomeFragmentRefactoring
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Rendering is delegated to the fragment's own HomeScreen composable, which
                    // receives this composer.
                    fragment.HomeScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val item = captured0 as TopEventsUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Only the model's error field is passed on, and the view's remaining
                    // parameters are left null.
                    ErrorViewKt.ErrorView(item.error, null, null, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val item = captured0 as TopEventsSection.Card
                val composer = p1 as Composer
                p2 as Int
                // Here updateChangedFlags(7) is passed, unlike the updateChangedFlags(1) used by the sibling branches.
                invokeComposable(composer, updateChangedFlags(7)) { item.Content() }
                Unit
            }
            19 -> {
                val entry = captured0 as IncidentItemUI.Football
                val composer = p1 as Composer
                p2 as Int
                // The football incident receives the captured entry and nothing else.
                IncidentsKt.FootballIncident(entry, composer, updateChangedFlags(1))
                Unit
            }
            20 -> {
                val item = captured0 as LeagueHeaderItem
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This branch uses the same theme wrapping as kind 14 but with the standard
                    // variant, and the wrapped content is built from the league header item.
                    KdsTheme.Theme(ThemeVariant.Standard(0), false, false, null,
                        composableLambda(composer, -589583874, true, CasinoAdapterLambda(item, 14)) as Function2<Any?, Any?, Any?>,
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val list = captured0 as ArrayList<*>
                val composer = p1 as Composer
                p2 as Int
                // The captured list is handed to the table as-is, without its element type being
                // checked.
                StatisticsKt.StatisticsTable(list, composer, updateChangedFlags(1))
                Unit
            }
            22 -> {
                val state = captured0 as BetBuilderTutorialState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // state must be the AutoToggleFilter subtype, or the cast throws
                    // ClassCastException. Its count is turned into a string and formatted into the
                    // tutorial text, so a count of 3 is passed as "3". The result is then wrapped
                    // as an AnnotatedString.
                    val text: AnnotatedString = androidx.compose.ui.text.n.b(
                        ComposerCalls.stringResource(
                            com.betano.sportsbook.R.string.bet_builder___auto_toggle_filter_tutorial_description,
                            arrayOf<Any?>((state as BetBuilderTutorialState.AutoToggleFilter).count.toString()),
                            composer
                        ), null, 6
                    )
                    val style = AppTextStyles.body
                    // The tutorial text uses the theme's secondary neutral color and the app's
                    // body text style.
                    ad.d(text, null, KdsTheme.colors(composer).text.neutral.secondary, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, style, composer, 0, 100663296, 262138)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                // The listener is nullable, so a null listener makes this selection callback do
                // nothing. This branch is an event callback, not composable content, so p1 and p2
                // are the selected flag and the player.
                val listener = captured0 as PlayerSelectionListener?
                val selected = p1 as Boolean
                val player = p2 as PlayerUIModel
                listener?.onPlayerSelected(selected, player)
                Unit
            }
            // As with kind 8, the arguments pass through unchanged and the render call's result is
            // returned.
            24 -> TennisScoreboardComposeView.renderContent(captured0 as TennisScoreboardComposeView, p1 as Composer, p2 as Int)
            25 -> {
                val item = captured0 as EventComposeItem
                val composer = p1 as Composer
                p2 as Int
                // The event item draws its own Content within invokeComposable.
                invokeComposable(composer, updateChangedFlags(1)) { item.Content() }
                Unit
            }
            26 -> {
                val item = captured0 as HotEventUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The hot-event card receives the captured model, and its second argument is
                    // left null.
                    HotEventCardKt.HotEventCard(item, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val fragment = captured0 as SocialOnboardingFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Each time this body runs, the nav controller it gets is stored on the
                    // fragment's navigator before the nav host is built. That way the navigator
                    // and the nav host work with the same controller.
                    val navController = androidx.navigation.compose.o.a(arrayOf<androidx.navigation.y0<*>>(), composer)
                    fragment.navigator.navController = navController
                    val navigator: SocialNavigator = fragment.navigator
                    sourceInformationMarkerStart(composer, -103687912, "")
                    // The event callback is rebuilt only on first composition (Composer.Empty) or
                    // when the fragment instance changes. Otherwise the remembered one is reused,
                    // so the nav host keeps receiving the same onEvent object.
                    val invalid = composer.changedInstance(fragment)
                    var callback = composer.rememberedValue()
                    if (invalid || callback === Composer.Empty) {
                        callback = TwoFactorAuthLambda(fragment, 24)
                        composer.updateRememberedValue(callback)
                    }
                    val onEvent = callback as Function1<Any?, Any?>
                    sourceInformationMarkerEnd(composer)
                    SocialOnboardingKt.SocialOnboardingNavHost(navigator, navController, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val extraInfo = captured0 as PostExtraInfo
                val composer = p1 as Composer
                p2 as Int
                // The post's extra info view is called with the default Modifier and the captured
                // model.
                PostExtraInfoKt.PostExtraInfoView(extraInfo, Modifier, composer, updateChangedFlags(1))
                Unit
            }
            else -> {
                // This branch catches every kind not listed above, so a wrong kind ends up here
                // and fails at this cast unless captured0 is this fragment type.
                val fragment = captured0 as SportsStakeOfferFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The stake-offer content is themed with the standard variant and kept as a
                    // stable lambda, the same way kinds 14 and 20 are.
                    KdsTheme.Theme(ThemeVariant.Standard(0), false, false, null,
                        composableLambda(composer, 467069820, true, StakeOfferContentLambda(fragment)) as Function2<Any?, Any?, Any?>,
                        composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
