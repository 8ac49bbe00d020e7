/*
 * Runs one of eighteen bodies through a single two-argument function object, chosen by the integer
 * `kind` fixed at construction, after casting the captured receiver to the type that body expects.
 * Most branches read the arguments as a `Composer` and a changed-bits `Int` and emit UI: themed
 * view-holder content, a lobby shortcut row, a lineups banner, a chat feedback icon, popular
 * leagues, a leaderboard screen and more. Kinds 10 and 14 and the fallback branch are plain
 * callbacks that pass their two arguments on to a fragment, view model or controller. Between
 * calls, the instance keeps only its two constructor fields; any other state lives in the
 * composer's remembered slots or in the captured objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.common



import arch.compose.AppComposerCalls
import androidx.compose.animation.fadeOut
import androidx.compose.animation.fadeIn
import ag.obraria.virtualstadium.datasdk.services.s0
import renlaFen.domain.models.BetInformation
import renlaFen.presentation.SafeDispatchAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.v0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.e0
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import casino.viewholders.CasinoLandingJackpotViewHolder
import casino.viewholders.ComposeGameViewHolder
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ThemeVariant
import com.raltefen.kds.semantics.TextStyleOverrides
import com.raltefen.kds.utils.ThemeTokens
import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutComponents
import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutViews
import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel
import com.selrinix.sportsbook.betting_common.model.WinningsSummary
import com.selrinix.sportsbook.market.MarketStyle
import com.selrinix.sportsbook.modifier.MarketModifiers
import com.selrinix.sportsbook.playerprops.LineupsBannerViews
import com.selrinix.sportsbook.playerprops.PlayerMarketsLineupsBanner
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeagues
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesSkeletons
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeaguesState
import com.selrinix.ui.compose.ComposeUtils
import com.selrinix.ui.pulltorefresh.PullToRefresh
import com.selrinix.utils.enums.EnumsCommon
import copilot.models.ChatMessage
import dashboard.ui.participating_games.ParticipatingGamesLambda
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.hottab.starPlayers.StarPlayersTitleViewHolder
import gr.valdelor.sportsbook.foryou.model.title.ui.ForYouComponentTitleUiModel
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.live.adapter.LiveInsightViewHolder
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.field.PlayerStatsDialogVisibility
import gr.valdelor.sportsbook.models.hottab.StarPlayersHotComponentTitleUiModel
import gr.valdelor.sportsbook.myBets.ui.ScrollPositionLambda
import gr.valdelor.sportsbook.myBets.ui.body.BetBodyViews
import gr.valdelor.sportsbook.mylive.MyLiveComposables
import gr.valdelor.sportsbook.preeventpage.PlayerStatsDialogContent
import gr.valdelor.sportsbook.preeventpage.PreEventFragment
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositIntent
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardContent
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardDismissAction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardRefreshAction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardScrollAction
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardSelectAction
import gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitles
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import stories.composables.RewardPillList
import stories.composables.RewardPills
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeContent
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeFragment
import analytics.ChatViewModel2
import unnamed.UtilityHelpers
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.Image
import arch.compose.invokeComposable

/**
 * Shared two-argument lambda: [kind] selects the body to run and [captured] is the receiver it closes over.
 */
class CommonComposableLambda(captured: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in `invoke`. Values 0 and 2 through 17 have their own branches, and any
     * other value, 1 included, falls through to the `ChatViewModel2` branch.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Each branch casts this to one fixed type, so pairing a `kind` with a receiver of another
     * type throws `ClassCastException` when `invoke` runs, not at construction.
     */
    @JvmField
    val captured: Any? = captured

    /**
     * Always builds a kind 0 instance, whatever the second argument is.
     */
    constructor(model: BetInformation, unused: Int) : this(model as Any?, 0)

    /**
     * The meaning of `p1` and `p2` depends on `kind`. The composable branches expect a `Composer`
     * and a changed-flags `Int`. Kind 10 expects a `String` and a `List`, kind 14 a `Boolean` and
     * a `String`, and the fallback a `String` and an `Int`. Every branch returns `Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val companionModifier = Modifier
        // The sentinel that `rememberedValue` returns for a slot not yet written. The remember
        // blocks in kinds 9 and 15 compare against it to detect their first composition.
        val emptyValue = Composer.Empty
        val target = captured
        return when (kind) {
            // Kind 0 ignores the changed bits in `p2` and always calls `BetPager` through
            // `invokeComposable` with a changed value of 1.
            0 -> {
                val model = target as BetInformation
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { BetPager(model) }
                Unit
            }
            // Kinds 2, 3 and 17 share one shape: when the composer does not skip, they wrap their
            // content in the default `KdsTheme` variant. The content lambda is made by
            // `composableLambda` with a fixed key and tracking on, closing over the captured
            // holder.
            2 -> {
                val viewHolder = target as ComposeGameViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of `changed` equal 2. For
                // example, changed = 2 gives 2 and 3 = 2, so false; changed = 1 gives 1, so true,
                // and also passes 1 as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Theme(
                        ThemeVariant.Default(0), false, false, null,
                        composableLambda(composer, 2019303722, true, androidx.compose.foundation.text.r(viewHolder, 7)),
                        composer, 24576, 14
                    )
                } else {
                    // Taken when the body is not run. It keeps the composer's group position in
                    // step, so content emitted in an earlier pass stays in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same as kind 2, but the content lambda uses a different key and captures a jackpot
            // view holder.
            3 -> {
                val holder = target as CasinoLandingJackpotViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    KdsTheme.Theme(
                        ThemeVariant.Default(0), false, false, null,
                        composableLambda(composer, 332504508, true, androidx.compose.foundation.text.r(holder, 9)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds a horizontal row by hand. It holds the shortcut icon, the title and an
            // optional badge, is centered vertically and packed from the start, and uses medium
            // spacing on the start edge and large on the end.
            4 -> {
                val uiModel = target as LobbyShortcutChipUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val arrangement = Arrangement.Start
                    val startPadding = KdsTheme.spacing(composer).medium
                    val endPadding = KdsTheme.spacing(composer).large
                    val rowModifier = Modifier
                    // Both paddings come from the current theme's spacing scale, so they follow
                    // the theme, not fixed dp values.
                    val modifier = rowModifier.padding(start = startPadding, end = endPadding)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 54)
                    // Opens the layout group. The value it returns is stored on the node below as
                    // its composite key hash.
                    val compositeKeyHash = BranoLio.ui.LayoutGroups.start(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node can only be emitted when the composer has an applier, so a missing
                    // one is reported before any node is created or reused.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    // On first insertion a new UI node is created from `factory`. On later passes
                    // the existing node is reused, and the updaters below refresh only the
                    // properties whose values changed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are all pushed
                    // onto the node. The modifier is set last, after the deactivation check.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1886206862, "")
                    LobbyShortcutViews.ShortcutIcon(uiModel.icon, null, composer, 0)
                    val title = uiModel.title
                    // Takes the theme's regular label style with its line height replaced by the
                    // default override, and colours the text with the active tint.
                    val textStyle = KdsTheme.typography(composer).label.regular.copy(lineHeight = TextStyleOverrides.DEFAULT)
                    val textColor = KdsTheme.colors(composer).content.tint.active
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The title gets a weight of 1 with fill turned off, so it is sized from the
                    // space the icon and the optional spacer and badge leave in the row.
                    ComposerCalls.text(
                        title, ComposerCalls.layoutWeight(1.0f, false), textColor, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                        0, null, textStyle, composer, 0, 24960, 110584
                    )
                    // When the badge is shown, a spacer of the shared shortcut width sits between
                    // the title and the badge.
                    if (uiModel.showBadge) {
                        composer.startReplaceGroup(-1885789789)
                        ComposerCalls.spacer(composer, rowModifier.width(LobbyShortcutComponents.width))
                        LobbyShortcutViews.ShortcutBadge(0, composer, null)
                    } else {
                        // The no-badge branch still opens a replace group, under a different key.
                        // This keeps exactly one group open for the `endReplaceGroup` that
                        // follows, whichever branch ran.
                        composer.startReplaceGroup(-1889216219)
                    }
                    composer.endReplaceGroup()
                    // Closes the groups opened for the row layout. It has to come after every
                    // child is emitted, or the badge and title would land outside the row.
                    BranoLio.ui.LayoutEndGroups.end(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws the lineups banner inside a market-style middle-item background.
            5 -> {
                val banner = target as PlayerMarketsLineupsBanner
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val info = banner.info
                    // The outer modifier fills the width and adds small horizontal padding.
                    // Because it comes before the background, the background is inset by that
                    // padding.
                    val modifier = companionModifier.fillMaxWidth().padding(horizontal = KdsTheme.spacing(composer).small)
                    val style = banner.style
                    sourceInformationMarkerStart(composer, 126807825, "")
                    // The border colour and spacing come from `MarketStyle`, while the background
                    // colour comes from the banner's own style, so banners with different styles
                    // differ only in fill.
                    val background = MarketModifiers.middleItemBackground(
                        modifier,
                        MarketStyle.borderColor(composer), style.backgroundColor(composer),
                        MarketStyle.spacing(composer)
                    )
                    sourceInformationMarkerEnd(composer)
                    // Padding added after the background sits inside it: medium horizontal and
                    // small vertical space around the banner content.
                    LineupsBannerViews.LineupsBanner(
                        info,
                        background.padding(horizontal = KdsTheme.spacing(composer).medium, vertical = KdsTheme.spacing(composer).small), composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows the taxback breakdown for the captured winnings summary. The second argument
            // is passed as null and the changed flags as 0.
            6 -> {
                val betting = target as WinningsSummary
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    BetBodyViews.TaxbackBreakdown(betting, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws the dislike icon for an assistant chat message, with its tint showing whether
            // negative feedback is set.
            7 -> {
                val message = target as ChatMessage.Assistant
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter = ComposerCalls.painterResource(com.betano.sportsbook.R.drawable.ic_dislike, composer, 0)
                    // The feedback state must hold a non-null `Feedback`. A null value fails this
                    // cast.
                    val feedback = message.feedback.value as ChatMessage.Feedback
                    val tint: Long
                    // Only `NEGATIVE` gets the active tint, and every other feedback value gets
                    // the inactive one. Each arm opens and closes its own replace group with a
                    // distinct key, and both read the colours from the `KdsTheme.LocalColors`
                    // composition local.
                    when (feedback) {
                        ChatMessage.Feedback.NEGATIVE -> {
                            composer.startReplaceGroup(1298399528)
                            tint = (UtilityHelpers.rememberProvided(composer, 2023513938, "", KdsTheme.LocalColors, composer) as ThemeTokens).content.tint.active
                            composer.endReplaceGroup()
                        }
                        else -> {
                            composer.startReplaceGroup(1298402340)
                            tint = (UtilityHelpers.rememberProvided(composer, 2023513938, "", KdsTheme.LocalColors, composer) as ThemeTokens).content.tint.inactive
                            composer.endReplaceGroup()
                        }
                    }
                    // The image has an empty content description, and its colour filter is built
                    // from the chosen tint.
                    invokeComposable(composer, AppComposerCalls.PAINTER_STABLE or 0x30) { Image(painter, contentDescription = "", colorFilter = androidx.compose.ui.graphics.t(tint, 5)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows the star players section title while the holder's model flow holds a value.
            8 -> {
                val starPlayers = target as StarPlayersTitleViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Collected with lifecycle awareness. When the flow holds null, nothing is
                    // drawn, but an empty group is still opened so the group structure stays
                    // balanced.
                    val title = ComposerCalls.collectAsStateWithLifecycle(starPlayers.modelState, composer, 0).value as StarPlayersHotComponentTitleUiModel?
                    if (title == null) {
                        composer.startReplaceGroup(1276041196)
                    } else {
                        composer.startReplaceGroup(1276041197)
                        // Uses 12.dp top padding and size argument 20, and passes the title's own
                        // view-more handler as the click action.
                        ComponentTitles.ComponentTitle(
                            title,
                            Modifier.padding(top = 12.dp),
                            20, title.onViewMoreClicked, composer, 432, 0
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows a "For You" component title, with a click handler built from the model.
            9 -> {
                val title = target as ForYouComponentTitleUiModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Uses the model's view-more effect as the key for the click handler, and the
                    // whole title model when that effect is null.
                    var clickKey: Any? = title.viewMoreBetsEffect
                    if (clickKey == null) {
                        clickKey = title
                    }
                    sourceInformationMarkerStart(composer, -330025507, "")
                    // The dispatch action is rebuilt only when the title differs from the one last
                    // compared in this slot, or on first composition. Otherwise the stored
                    // instance is reused, so the click handler receives a stable callback.
                    val titleChanged = composer.changed(title)
                    var remembered = composer.rememberedValue()
                    if (titleChanged || remembered === emptyValue) {
                        remembered = SafeDispatchAction(title, 26)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The handler is remembered against `clickKey`, so a new effect object gives a
                    // new handler even when the title itself is unchanged.
                    val clickHandler = ComposeUtils.rememberClickHandler(clickKey, onClick, composer)
                    val topPadding = KdsTheme.spacing(composer).large
                    val bottomPadding = KdsTheme.spacing(composer).small
                    // Large top and small bottom spacing, with the font size taken from the
                    // theme's title size.
                    ComponentTitles.ComponentTitle(
                        title,
                        Modifier.padding(top = topPadding, bottom = bottomPadding),
                        KdsTheme.sizes(composer).titleFontSize, clickHandler, composer, 0, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Opens the event markets screen for `eventId` and the given selections. This works
            // only while the fragment is attached to an `SbActivity`, and any other host, or none,
            // makes the call a no-op.
            10 -> {
                val fragment = target as LeagueFragment
                val eventId = p1 as String
                val selections = p2 as List<*>
                // The fragment is passed in two argument positions, along with the pre-event theme
                // and the fragment's tracking source.
                if (fragment.activity is SbActivity) {
                    (fragment.activity as SbActivity)
                        .openEventMarkets(eventId, selections, null, fragment, fragment, EnumsCommon.Theme.PREEVENT, fragment.trackingSource)
                }
                Unit
            }
            // Renders the popular leagues row from the home view model, or a loading skeleton in
            // its place.
            11 -> {
                val refactoring = target as HomeFragmentRefactoring
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Both the leagues state and the hide flag are collected with lifecycle
                    // awareness, so the content recomposes whenever either flow emits.
                    val leaguesState = ComposerCalls.collectAsStateWithLifecycle(refactoring.homeViewModel().popularLeaguesState, composer, 0)
                    val hiddenState = ComposerCalls.collectAsStateWithLifecycle(refactoring.homeViewModel().hidePopularLeagues, composer, 0)
                    val leagues = leaguesState.value as PopularLeaguesState?
                    if (leagues is PopularLeaguesState.Content) {
                        // Only the `Content` state draws the real row. The row gets a test tag,
                        // and the click, impression and selection handlers are read from the
                        // fragment's holders at composition time.
                        composer.startReplaceGroup(-2096355352)
                        val modifier = companionModifier.fillMaxWidth().testTag("popular_leagues_v2")
                        val data = leagues.data
                        PopularLeagues.PopularLeaguesRow(
                            data.leagues, data.selection, modifier,
                            refactoring.leagueClickHandler.value, refactoring.leagueImpressionHandler.value,
                            refactoring.leagueSelectionHandler.value, composer, 384
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Any state other than `Content`, null included, opens this outer group. A
                        // second, inner group follows, which is why two `endReplaceGroup` calls
                        // close this branch.
                        composer.startReplaceGroup(209493687)
                        // The skeleton of 6 placeholders shows only while `hidePopularLeagues` is
                        // false. For example, a non-`Content` state with hide set to true draws
                        // nothing.
                        if (!(hiddenState.value as Boolean)) {
                            composer.startReplaceGroup(209494400)
                            PopularLeaguesSkeletons.PopularLeaguesSkeleton(6, composer, companionModifier.fillMaxWidth())
                        } else {
                            composer.startReplaceGroup(-2121805732)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows the live insight market store for the holder's current state.
            12 -> {
                val holder = target as LiveInsightViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state is collected with lifecycle awareness. Its insight and sport are
                    // both read from the same collected `State`, and the first argument is passed
                    // as null.
                    val uiState = ComposerCalls.collectAsStateWithLifecycle(holder.state, composer, 0)
                    MyLiveComposables.InsightMarketStore(
                        null,
                        (uiState.value as LiveInsightViewHolder.State).insight,
                        (uiState.value as LiveInsightViewHolder.State).sport, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Shows the player stats dialog over the pre-event screen, fading it in and out
            // according to the lineups state.
            13 -> {
                val fragment = target as PreEventFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null lineups model yields a null dialog visibility, and the dialog is then
                    // treated as hidden.
                    val lineups = ComposerCalls.collectAsStateWithLifecycle(fragment.preEventViewModel().lineups, composer, 0).value as LineupsUiModel?
                    val playerStatsDialogVisibility: PlayerStatsDialogVisibility?
                    if (lineups != null) {
                        playerStatsDialogVisibility = lineups.playerStatsDialogVisibility
                    } else {
                        playerStatsDialogVisibility = null
                    }
                    // The dialog content captures the visibility model and the fragment. Its
                    // lambda is built with a fixed key and tracking on.
                    val content = composableLambda(composer, 1346990064, true, PlayerStatsDialogContent(playerStatsDialogVisibility, fragment))
                    // The dialog is visible only when a visibility model exists and its
                    // `isVisible` is true. Fade-in and fade-out run on each change of that flag.
                    val visibility: @Composable () -> Unit = {
                        AnimatedVisibility(
                            playerStatsDialogVisibility != null && playerStatsDialogVisibility.isVisible,
                            enter = fadeIn(), exit = fadeOut(),
                            content = content as @Composable AnimatedVisibilityScope.() -> Unit,
                        )
                    }
                    @Suppress("UNCHECKED_CAST") (visibility as (Composer, Int) -> Unit)(composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Reports a failed quick deposit. The `Boolean` and the message are wrapped in an
            // `OnQuickDepositFail` intent and sent to the fragment's quick deposit view model.
            14 -> {
                val fragment = target as BetslipQuickDepositFragment
                val result = p1 as Boolean
                val message = p2 as String
                fragment.quickDepositViewModel().onIntent(QuickDepositIntent.OnQuickDepositFail(result, message))
                Unit
            }
            // Builds the whole leaderboard screen inside a pull-to-refresh box when the fragment
            // has a screen state.
            15 -> {
                val fragment = target as LeaderboardFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = fragment.screenState
                    if (state == null) {
                        // With no screen state, an empty group is opened and closed at once, so
                        // nothing is drawn but the group count matches the non-null branch.
                        composer.startReplaceGroup(1166866281)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1166866282)
                        // These values are read straight from the state's observable values.
                        // Current user, scroll target, selected period, header, footer and banner
                        // are collected as `State` objects and handed on unread.
                        val entries = state.entries.value as List<*>
                        val isLoading = state.isLoading.value as Boolean
                        val currentUserState = ComposerCalls.collectAsState(fragment.viewModel().currentUser, composer)
                        val isRefreshing = state.isRefreshing.value as Boolean
                        val scrollTargetState = ComposerCalls.collectAsState(fragment.viewModel().scrollTarget, composer)
                        val isInfoSheetVisible = state.isInfoSheetVisible.value as Boolean
                        val isPrizesSheetVisible = state.isPrizesSheetVisible.value as Boolean
                        val selectedPeriodState = ComposerCalls.collectAsState(fragment.viewModel().selectedPeriod, composer)
                        val headerState = ComposerCalls.collectAsState(state.header, composer)
                        val footerState = ComposerCalls.collectAsState(state.footer, composer)
                        val bannerState = ComposerCalls.collectAsState(state.banner, composer)
                        sourceInformationMarkerStart(composer, 773894976, "")
                        sourceInformationMarkerStart(composer, 683736516, "")
                        // The coroutine scope is created only on first composition and is never
                        // rebuilt afterwards, even when the screen state object changes.
                        var rememberedScope = composer.rememberedValue()
                        if (rememberedScope === emptyValue) {
                            rememberedScope = e0.j(EmptyCoroutineContext, composer)
                            composer.updateRememberedValue(rememberedScope)
                        }
                        val coroutineScope = rememberedScope as CoroutineScope
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerEnd(composer)
                        val listState = v0.a(0, 0, composer, 0, 3)
                        val density = UtilityHelpers.rememberProvided(composer, 2023513938, "", LocalDensity, composer) as Density
                        sourceInformationMarkerStart(composer, -1371823107, "")
                        // The derived scroll state is computed from `listState` and remembered
                        // once. Readers recompose only when its derived result changes, not on
                        // every scroll offset change.
                        var rememberedDerived = composer.rememberedValue()
                        if (rememberedDerived === emptyValue) {
                            rememberedDerived = derivedStateOf(ScrollPositionLambda(listState, 4))
                            composer.updateRememberedValue(rememberedDerived)
                        }
                        val scrolledState = rememberedDerived as State<*>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -1371815173, "")
                        // Each action below pairs its own `changed(state)` check with its own
                        // remembered slot, and is rebuilt only when the state object differs from
                        // the last one. Slots are matched by position, so adding, removing or
                        // reordering any of these blocks moves every later slot.
                        val scrollChanged = composer.changed(state)
                        var rememberedScroll = composer.rememberedValue()
                        if (scrollChanged || rememberedScroll === emptyValue) {
                            rememberedScroll = LeaderboardScrollAction(state, scrollTargetState)
                            composer.updateRememberedValue(rememberedScroll)
                        }
                        val scrollAction = rememberedScroll as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -1371810138, "")
                        val gamesChanged = composer.changed(state)
                        var rememberedGames = composer.rememberedValue()
                        if (gamesChanged || rememberedGames === emptyValue) {
                            rememberedGames = ParticipatingGamesLambda(state, 11)
                            composer.updateRememberedValue(rememberedGames)
                        }
                        val participatingGamesAction = rememberedGames as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -1371805950, "")
                        val dismissChanged = composer.changed(state)
                        var rememberedDismiss = composer.rememberedValue()
                        if (dismissChanged || rememberedDismiss === emptyValue) {
                            rememberedDismiss = LeaderboardDismissAction(state)
                            composer.updateRememberedValue(rememberedDismiss)
                        }
                        val dismissAction = rememberedDismiss as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -1371801224, "")
                        val selectChanged = composer.changed(state)
                        var rememberedSelect = composer.rememberedValue()
                        if (selectChanged || rememberedSelect === emptyValue) {
                            rememberedSelect = LeaderboardSelectAction(state, selectedPeriodState)
                            composer.updateRememberedValue(rememberedSelect)
                        }
                        val selectAction = rememberedSelect as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -1371788768, "")
                        val infoSheetChanged = composer.changed(state)
                        var rememberedInfoSheet = composer.rememberedValue()
                        if (infoSheetChanged || rememberedInfoSheet === emptyValue) {
                            rememberedInfoSheet = androidx.camera.core.featuregroup.a_2(state, 23)
                            composer.updateRememberedValue(rememberedInfoSheet)
                        }
                        val infoSheetAction = rememberedInfoSheet as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -1371781153, "")
                        val prizesSheetChanged = composer.changed(state)
                        var rememberedPrizesSheet = composer.rememberedValue()
                        if (prizesSheetChanged || rememberedPrizesSheet === emptyValue) {
                            rememberedPrizesSheet = SafeDispatchAction(state, 29)
                            composer.updateRememberedValue(rememberedPrizesSheet)
                        }
                        val prizesSheetAction = rememberedPrizesSheet as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -1371770862, "")
                        // The refresh action is keyed on instance identity of both the fragment
                        // and the state, so a new fragment instance also rebuilds it.
                        val refreshChanged = composer.changedInstance(fragment) or composer.changedInstance(state)
                        var rememberedRefresh = composer.rememberedValue()
                        if (refreshChanged || rememberedRefresh === emptyValue) {
                            rememberedRefresh = LeaderboardRefreshAction(fragment, state)
                            composer.updateRememberedValue(rememberedRefresh)
                        }
                        val refreshAction = rememberedRefresh as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // The refresh indicator follows `isRefreshing`, and pulling calls the
                        // remembered refresh action. The content lambda receives every value and
                        // action gathered above.
                        PullToRefresh.PullToRefreshBox(
                            isRefreshing, refreshAction, null, 0L, 0L, null, null,
                            null,
                            composableLambda(composer, 2134994350, true, LeaderboardContent(
                                    fragment,
                                    isLoading, currentUserState, listState, state, isInfoSheetVisible, infoSheetAction,
                                    isPrizesSheetVisible, prizesSheetAction, participatingGamesAction, scrollAction,
                                    entries, selectedPeriodState, footerState, selectAction, dismissAction, bannerState,
                                    scrolledState, headerState, density, coroutineScope
                                )), composer, 100663296, 252
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Draws the reward pills for the captured list. Changed flags of 0 are passed down.
            16 -> {
                val rewards = target as RewardPillList
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 0) { RewardPills(rewards) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Themed tournaments home content, driven by the fragment view model's UI state.
            17 -> {
                val fragment = target as TournamentsHomeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The UI state is collected with lifecycle awareness and passed as a `State`,
                    // so only the content that reads it recomposes when it emits.
                    val uiState = ComposerCalls.collectAsStateWithLifecycle(fragment.viewModel.uiState, composer, 0)
                    KdsTheme.Theme(
                        ThemeVariant.Default(0), false, false, null,
                        composableLambda(composer, 2013169049, true, TournamentsHomeContent(fragment, uiState)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Fallback for every kind without a branch. It reads `p1` as a query string and
                // `p2` as a position.
                val viewModel = target as ChatViewModel2
                val query = p1 as String
                val position = p2 as Int
                // When the view model's controller holds null, the call does nothing.
                val controller = viewModel.controller.value as s0?
                if (controller != null) {
                    // The position is passed first and the query second, the reverse of the order
                    // they arrive in.
                    controller.d(position, query)
                }
                Unit
            }
        }
    }
}
