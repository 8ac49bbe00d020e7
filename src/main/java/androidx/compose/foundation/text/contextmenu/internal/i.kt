/*
 * Adapts many different two-argument callbacks to one function type: each instance holds a branch
 * number and three captured values, and invoke casts those captures to the types that branch
 * expects. Most branches treat the two invoke arguments as a Composer and its changed-flags Int,
 * then emit a composable. Branch 0 builds a layout node by hand, and branches 3 and 17 remember
 * derived callbacks in the composer's slot table. Branch 12 is the exception: it takes a list and
 * an index and opens a story group. Constructors differ only in how they map their parameters onto
 * branch and the three slots, so the constructor and the branch must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal

import casino.composables.reliablefreespins.ErrorContent
import com.selrinix.casino.betanojackpots.presentation.composables.common.GameTile
import common.composables.sessionlimits.SessionLimitOptions

import gr.valdelor.sportsbook.foryou.ui.bets.BetLazyList

import BranoLio.ui.SerializerHelpers
import android.content.Context
import android.view.View
import androidx.compose.foundation.gestures.b1
import androidx.compose.foundation.pager.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavHostController as p0
import evdeNex.ui.components.BonusCancellationDialogKt
import evdeNex.ui.models.BonusCancellationDialogState
import casino.viewModels.reliablefreespins.RfsEligibilityUiModel
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.betanojackpots.presentation.composables.common.DeferredCallback
import com.selrinix.casino.betanojackpots.presentation.composables.common.IndexedAction
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketCards
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceLambdaDispatcher
import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.MarketplaceTopOfferUiModel
import com.selrinix.sportsbook.moregames.presentation.model.MoreGamesUiState
import com.selrinix.sportsbook.moregames.presentation.ui.MoreGamesComposables
import com.selrinix.ui.bottomsheet.BottomSheetLayoutKt
import com.bellera.sdk.internal.a1
import com.bellera.sdk.internal.r0
import com.bellera.sdk.ui.screens.BelleraViewModel
import common.helpers.extensions.ExtensionsKt
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration
import common.services.responsible_gaming.lugas_germany.ui.SessionState2
import common.viewmodels.sessionlimits.SessionLimitOption
import dashboard.domain.models.common.OfferCardModel
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.filteredTabsList.OfferTabsListComposables
import ralmeTec.ui.composables.imageCardWithProgressList.ParticipatingOffers
import gr.valdelor.sportsbook.foryou.model.bets.ui.ForYouBetsListUiModel
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.BettingTutorial
import gr.valdelor.sportsbook.myBets.ui.body.BettingTutorialsKt
import gr.valdelor.sportsbook.statistics.AnchoredPopupPositionProvider
import gr.valdelor.sportsbook.statistics.StatisticsEntryPopup
import gr.valdelor.sportsbook.ui.composables.footer.ActiveSessionFooter
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketKt
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel
import social.followers.FollowersState
import social.followers.presentation.models.FollowerTabItem
import social.navigation.ComposeNavigationBridge
import social.navigation.SocialNavHostKt
import social.onboarding.navigation.OnboardingNavBuilder
import social.ui.components.followers.FollowersTabsKt
import social.ui.components.profile.ProfileComposablesKt
import tournaments.shared.presentation.screens.TournamentsHowToPlayComposables
import tournaments.shared.presentation.screens.TournamentsHowToPlayState
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// Shared body for several captured lambdas; `branch` selects which one runs.
class i : (Any?, Any?) -> Any? {
    /**
     * Selects the case run by invoke: values 0 to 19 have their own case, and every other value
     * falls through to the tournaments how-to-play screen in the else case.
     */
    val branch: Int
    /**
     * What each slot holds depends on branch; in many branches captured1 is the Modifier, but
     * branches 12, 14, 15 and 16 store other objects here. A capture of the wrong type surfaces
     * only as a ClassCastException when invoke runs, not at construction.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    constructor(changed: Int, branch: Int, captured1: Any?, captured2: Any?, captured3: kotlin.g) {
        this.branch = branch
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * Returns Unit in most branches; branches 6 and 7 instead return whatever their delegate call
     * returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (branch) {
        0 -> {
            val modifier = captured1 as Modifier
            val state = captured2 as MutableState<*>
            val content = captured3 as ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = p2 as Int
            // Runs the body unless the caller reports unchanged parameters and the composer may
            // skip; e.g. changed = 2 gives (2 and 3) == 2, so the first argument is false and the
            // group can be skipped, while changed = 0 or 3 forces execution. The low bit is passed
            // through as the force flag.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                sourceInformationMarkerStart(composer, -647638706, "")
                // The callback is created only when the slot is still empty, so later
                // recompositions keep the one built around the state captured on first
                // composition.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = b1(2, state)
                    composer.updateRememberedValue(remembered)
                }
                // The remembered value is cast back to a one-argument function so it can be used
                // as the global-position callback below.
                val onLayout = remembered as Function1<*, *>
                sourceInformationMarkerEnd(composer)
                // Attaches the remembered callback, so the node reports its coordinates after each
                // layout pass through the captured state.
                val layoutModifier = modifier.onGloballyPositioned(onLayout as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
                sourceInformationMarkerStart(composer, 1042775818, "")
                val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                // Opens the Layout group and returns the composite key hash that is written onto
                // the node further down; the source-information string is tooling metadata only.
                val compositeKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                // The current composition locals and the materialized modifier are read before the
                // node starts, because they are applied to it through the updater calls below.
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeModifiers.materializeModifier(composer, layoutModifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // A composer without an applier cannot emit nodes, so this check runs before any
                // node is created.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                // Emits the layout node and applies its measure policy, locals, key hash and modifier
                composer.startReusableNode()
                // On first insertion a fresh node is built from the constructor factory; on
                // recomposition the existing node is reused and only changed properties are set
                // again.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                // The reconcile step runs on every pass, not only when a value differs, so the
                // deactivated-node assertion is always applied.
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1833054614, "")
                sourceInformationMarkerStart(composer, -1683055520, "")
                // The captured content lambda is composed inside the new node, so its children
                // become this node's children.
                SerializerHelpers.invokeWithMarkers(0, content, composer, composer, composer)
                // Closes the groups and node opened above; it must pair with those starts or the
                // composer's group structure becomes unbalanced.
                BranoLio.ui.DualRoleCallback.endThreeMarkers(composer, composer, composer)
            } else {
                // When skipped, the composer keeps the previous output for this whole group.
                composer.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val state = captured1 as BonusCancellationDialogState
            val onConfirm = captured2 as Function0<*>
            val onDismiss = captured3 as Function0<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The dialog spans 92 percent of the available width rather than all of it.
                val dialogModifier: Modifier = Modifier.fillMaxWidth(0.92f)
                BonusCancellationDialogKt.BonusCancellationSurface(
                    state,
                    onConfirm,
                    onDismiss,
                    dialogModifier,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val model = captured2 as RfsEligibilityUiModel
            val onRetry = captured3 as Function0<*>
            val modifier = captured1 as Modifier
            val composer = p1 as Composer
            // Only the composer argument is used here; the incoming changed Int is replaced by a
            // fixed flag set.
            invokeComposable(composer, updateChangedFlags(385)) { ErrorContent(eligibility = model, onRetry = onRetry as () -> Unit, modifier = modifier) }
            Unit
        }

        3 -> {
            // One tile is emitted per list element in order, and an empty list emits nothing;
            // every element must be a GameCardModel or the cast fails.
            val games = captured1 as ArrayList<*>
            val onPlay = captured2 as Function2<*, *, *>
            val onMarkSeen = captured3 as Function3<*, *, *, *>
            val composer = p1 as Composer
            val changed = p2 as Int

            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                games.forEachIndexed { index, item ->
                    val game = item as GameCardModel
                    sourceInformationMarkerStart(composer, -1612220747, "")
                    // Uses the non-short-circuit or so that all three changed() calls always run,
                    // keeping the composer's recorded values in step; a change to the callback,
                    // the game or its position rebuilds the play action.
                    val playInvalid = composer.changed(onPlay) or composer.changed(game) or composer.changed(index)
                    var playAction = composer.rememberedValue()
                    if (playInvalid || playAction === Composer.Empty) {
                        // Binds the game and its index into a no-argument action so the tile can
                        // call it without knowing its position.
                        playAction = IndexedAction(onPlay, game, index, 0)
                        composer.updateRememberedValue(playAction)
                    }
                    val onPlayGame = playAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -1612218465, "")
                    // The long-click action follows the same rule: it is rebuilt when onMarkSeen,
                    // the game or the index changes.
                    val seenInvalid = composer.changed(onMarkSeen) or composer.changed(game) or composer.changed(index)
                    var seenAction = composer.rememberedValue()
                    if (seenInvalid || seenAction === Composer.Empty) {
                        seenAction = DeferredCallback(onMarkSeen, game, index, 0)
                        composer.updateRememberedValue(seenAction)
                    }
                    val onMarkGameAsSeen = seenAction as Function0<*>
                    sourceInformationMarkerEnd(composer)
                    // All tiles take their width from the theme's tile size, so the row has
                    // uniform widths.
                    val tileSize = KdsTheme.textSemantics(composer).tileSize
                    // The tag ends with the index, e.g. the third game (index 2) gets a tag ending
                    // in _2, which gives every tile a distinct test tag.
                    val gameTileModifier = Modifier.width(tileSize).testTag("betano_jackpots_game_tile_$index")

                    invokeComposable(composer, 0) { GameTile(game = game, onGameClicked = onPlayGame as () -> Unit, onGameLongClicked = onMarkGameAsSeen as () -> Unit, modifier = gameTileModifier) }
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val offer = captured2 as MarketplaceTopOfferUiModel
            val timerText = captured3 as String
            val modifier = captured1 as Modifier
            val composer = p1 as Composer
            // Forwards the offer, the timer text and the modifier from captured1 with fixed flags
            // instead of the caller's changed value.
            MarketCards.MarketCardContent(offer, timerText, modifier, composer, updateChangedFlags(385))
            Unit
        }

        5 -> {
            val uiState = captured2 as MoreGamesUiState
            val onGameChanged = captured3 as Function1<*, *>
            val modifier = captured1 as Modifier
            val composer = p1 as Composer
            MoreGamesComposables.MoreGamesContent(uiState, onGameChanged, modifier, composer, updateChangedFlags(1))
            Unit
        }

        6 -> {
            val modifier = captured1 as Modifier
            val onDismiss = captured2 as Function0<*>
            val content = captured3 as Function0<*>
            val composer = p1 as Composer

            // Returns the delegate's result directly, so this branch does not force Unit.
            BottomSheetLayoutKt.restartBottomSheetFrame(modifier, onDismiss, content, composer)
        }

        7 -> {
            // Passes all three captures and both invoke arguments through unchanged and returns
            // the call's result.
            r0.a(
                captured1 as BelleraViewModel,
                captured2 as a1,
                captured3 as Context,
                p1 as Composer,
                p2 as Int
            )
        }

        8 -> {
            // The captured option is passed as the bottom-sheet data and captured1 supplies the
            // modifier; the selection callback is cast to take a DurationOption.
            val selectedValue = captured2 as SessionLimitOption
            val onCheckedChange = captured3 as Function1<*, *>
            val content = captured1 as Modifier
            val composer = p1 as Composer
            invokeComposable(composer, updateChangedFlags(1)) { SessionLimitOptions(bottomSheetData = selectedValue, onSelect = onCheckedChange as (common.viewmodels.sessionlimits.DurationOption) -> Unit, modifier = content) }
            Unit
        }

        9 -> {
            val offer = captured2 as OfferCardModel
            val entry = captured3 as RewardPillUiModel
            val modifier = captured1 as Modifier
            val composer = p1 as Composer
            OfferTabsListComposables.RewardPillsRow(offer, entry, modifier, composer, updateChangedFlags(1))
            Unit
        }

        10 -> {
            // Slot order follows the constructor for branch 10: card in captured2, modifier in
            // captured1 and the click callback in captured3.
            val card = captured2 as DashboardSection.ImageCardWithProgressList
            val modifier: Modifier = captured1 as Modifier
            val onPromoClicked = captured3 as Function1<*, *>
            val composer = p1 as Composer
            ParticipatingOffers.offersList(
                card,
                modifier,
                onPromoClicked,
                composer,
                updateChangedFlags(1)
            )
            Unit
        }

        11 -> {
            val uiModel = captured2 as ForYouBetsListUiModel
            val previewEvents = captured3 as Set<*>
            val modifier = captured1 as Modifier
            val composer = p1 as Composer
            // The set of selected IDs is cast to Set<String>; elements of any other type would
            // fail only where they are read as strings.
            invokeComposable(composer, updateChangedFlags(1)) { BetLazyList(model = uiModel, selectedIds = previewEvents as Set<String>, modifier = modifier) }
            Unit
        }

        12 -> {
            // This branch does not compose: p1 is the list of story groups, p2 is the tapped
            // index, and the captures supply the fragment, the tapped view and a slug.
            val caller = captured1 as HomeFragmentRefactoring
            val targetView = captured2 as View
            val slug = captured3 as String
            val storyGroupsList = p1 as List<*>
            val index = p2 as Int

            caller.storyHelper.openStoryGroup(
                storyGroupsList,
                index,
                ExtensionsKt.createTransitionPair(caller.activity, targetView),
                caller.sportsbookFlow,
                slug
            )
            Unit
        }

        13 -> {
            val list = captured2 as BettingTutorial
            val onTutorialClick = captured3 as Function1<*, *>
            val modifier = captured1 as Modifier
            val composer = p1 as Composer
            BettingTutorialsKt.BettingTutorialItem(list, onTutorialClick, modifier, composer, updateChangedFlags(1))
            Unit
        }

        14 -> {
            val entry = captured1 as StatisticsEntryPopup
            val positionProvider = captured2 as AnchoredPopupPositionProvider
            val popup = captured3 as ComposeView
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // Wraps the popup content in the theme provider; the content is made through
                // composableLambda with a fixed key, so it stays the same tracked lambda across
                // recompositions.
                arch.compose.ComposerCalls.kdsThemeProvider(
                    ColorPalette.Preset(0),
                    false,
                    false,
                    null,
                    composableLambda(composer, 1615329653, true, MarketplaceLambdaDispatcher(entry, 5, positionProvider, popup)) as Function2<*, *, *>,
                    composer,
                    24576,
                    14
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            val sessionState = captured1 as SessionState2
            val configuration = captured2 as ActiveSessionConfiguration
            val onRetry = captured3 as Function0<*>
            val composer = p1 as Composer
            // The changed flags are derived from a constant, not from the p2 argument, which this
            // branch never reads.
            val changedFlags = updateChangedFlags(1)
            // The footer gets a bare Modifier, so no caller-supplied modifier reaches it.
            invokeComposable(composer, changedFlags) { ActiveSessionFooter.Content(sessionState, configuration, onRetry as () -> Unit, Modifier) }
            Unit
        }

        16 -> {
            val row = captured1 as SelectionRowUiModel
            val onValueTap = captured2 as Function1<*, *>
            val onRowTap = captured3 as Function0<*>
            val composer = p1 as Composer
            // Row data, value-tap and row-tap callbacks are forwarded in captured order.
            TableMarketKt.TableMarketColumns(row, onValueTap, onRowTap, composer, updateChangedFlags(1))
            Unit
        }

        17 -> {
            val navBuilder = captured1 as p0
            val bridge = captured2 as ComposeNavigationBridge
            val switcherAction = captured3 as Function1<*, *>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val routes = OnboardingNavBuilder.OnboardingRoutes
                sourceInformationMarkerStart(composer, -1608688979, "")
                // The bridge is compared by instance identity, while the switcher callback uses
                // changed(); a change in either rebuilds the remembered callback.
                val invalid = composer.changedInstance(bridge) or composer.changed(switcherAction)
                var remembered = composer.rememberedValue()
                if (invalid || remembered === Composer.Empty) {
                    remembered = p(bridge, switcherAction, 26)
                    composer.updateRememberedValue(remembered)
                }
                val switchSwitcher = remembered as Function1<*, *>
                sourceInformationMarkerEnd(composer)
                // Uses the fixed onboarding routes together with the navigation controller from
                // captured1 and the remembered switcher callback.
                SocialNavHostKt.SocialNavHost(
                    navBuilder,
                    routes,
                    null,
                    switchSwitcher,
                    composer,
                    48,
                    4
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        18 -> {
            val item = captured1 as FollowerTabItem
            val stateFuture = captured2 as FollowersState
            val onTabSelected = captured3 as Function1<*, *>
            val composer = p1 as Composer
            // The callee takes flags and composer first and the captures in reverse order, unlike
            // most branches here.
            FollowersTabsKt.TabContent(updateChangedFlags(1), composer, onTabSelected, stateFuture, item)
            Unit
        }

        19 -> {
            val modifier = captured1 as Modifier
            val displayName = captured2 as String
            val onClick = captured3 as Function0<*>
            val composer = p1 as Composer
            // Same reversed convention: flags and composer come before the modifier, name and
            // click callback.
            ProfileComposablesKt.AvatarImage(updateChangedFlags(3505), composer, modifier, displayName, onClick)
            Unit
        }

        else -> {
            // Reached for any branch number not matched above, including negative values or values
            // above 19.
            val state = captured2 as TournamentsHowToPlayState
            val onBackClick = captured3 as Function1<*, *>
            val modifier = captured1 as Modifier
            val composer = p1 as Composer

            TournamentsHowToPlayComposables.HowToPlayScreen(state, onBackClick, modifier, composer, updateChangedFlags(1))
            Unit
        }
    }

    /**
     * Fixes branch to 1 and stores the dialog state and both callbacks in slot order.
     */
    constructor(state: BonusCancellationDialogState, onConfirm: Function0<*>, onDismiss: Function0<*>) {
        this.branch = 1
        this.captured1 = state
        this.captured2 = onConfirm
        this.captured3 = onDismiss
    }

    /**
     * Fixes branch to 10 and puts the card in captured2 and the modifier in captured1, the layout
     * branch 10 reads back; changed is not stored.
     */
    constructor(
        card: DashboardSection.ImageCardWithProgressList,
        modifier: Modifier,
        onPromoClicked: Function1<*, *>,
        changed: Int,
    ) {
        this.branch = 10
        this.captured2 = card
        this.captured1 = modifier
        this.captured3 = onPromoClicked
    }

    /**
     * Takes the branch number as its second argument and stores the captures in the same order as
     * the parameters.
     */
    constructor(captured1: Any?, branch: Int, captured2: Any?, captured3: Any?) {
        this.branch = branch
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * The modifier goes to captured1 and the other two values to captured2 and captured3, the
     * layout that branches 2, 4, 5, 8, 9, 10, 11, 13 and the else case expect.
     */
    constructor(captured2: Any?, captured3: Any?, modifier: Modifier, changed: Int, branch: Int) {
        this.branch = branch
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured1 = modifier
    }
}
