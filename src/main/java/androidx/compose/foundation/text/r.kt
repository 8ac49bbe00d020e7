/*
 * Implements one shared two-argument function for many screens: the class stores a captured object
 * and a branch number, and invoke picks a body by branch, casts captured to the type that body
 * expects and reads p1 and p2 to match. Event branches treat p1 and p2 as callback arguments and
 * pass them to a navigation call, a view model event or a listener. Composable branches treat p1
 * as the Composer and p2 as the changed flags, then either emit content or call skipToGroupEnd,
 * and they remember any callbacks they build in composer slots. Calls share no state beyond the
 * two fields. The file-level Suppress and OptIn let this code call Compose runtime members marked
 * internal or InternalComposeApi.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text

import android.content.Context
import androidx.compose.material3.SnackbarHostState as n9
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import arch.navigation_actions.NavigationAction
import casino.activities.CasinoActivity
import casino.composables.common.evdeNex.uiModel.AdditionalInfoItemType
import casino.fragments.EvdeNexFragment
import casino.fragments.RealityCheckFragment
import com.raltefen.kds.KdsTheme as Kds
import com.selrinix.casino.model.TopWinner
import common.activities.OffersShellActivity
import common.activities.compose.ShellActivity
import common.fragments.GenericGameFragment
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthViewModel
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipComposeView
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.quickdeposit.ui.BetslipQuickDepositFragment
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardFragment
import gr.valdelor.sportsbook.viewModels.ThemedScreenViewModel
import social.host.SocialHostFragment
import social.profile.presentation.models.ProfileTab
import social.ui.components.aiCardCarousel.AiCardCarouselKt
import prireNia.ui.UnifiedOfferPageFragment
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Shared two-argument function whose body is selected by [branch]; [captured] is the object
 * the selected body works on.
 */
class r(@JvmField val captured: Any?, @JvmField val branch: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The arity value is not stored and no statement reads it; only captured and branch reach the
     * primary constructor, so two instances built with the same captured object and branch behave
     * alike whatever arity was given.
     */
    constructor(arity: Int, branch: Int, captured: Any?) : this(captured, branch)

    /**
     * Returns Unit from every branch except 11, which returns its delegate's result unchanged.
     * Branches 3 to 28 have their own bodies, and any other branch value, including 0, 1, 2,
     * negative numbers and anything above 28, runs the else body. Every body casts captured and
     * its arguments with as, so a branch given an object or argument of another type throws at the
     * cast instead of returning. A null cast to a non-null type, such as p2 as Int, throws as
     * well.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            // Navigation callback: p1 is an optional navigation target and p2 is not read. A null
            // target returns Unit without navigating. Otherwise the target's route and params go
            // into a NavigationAction.Event whose other three arguments are fixed at 0, null and
            // false.
            3 -> {
                val activity = captured as CasinoActivity
                val target = p1 as gr.valdelor.sportsbook.helpers.NavigationTarget?
                if (target != null) {
                    activity.navigate(NavigationAction.Event(target.route, target.params, 0, null, false))
                }
                return Unit
            }
            4 -> {
                // Composable body for a sheet: the captured SnackbarHostState is passed unchanged
                // as the sheet content's first argument, with null as the second.
                val state = captured as n9
                val composer = p1 as Composer
                val changed = p2 as Int
                // composer.G receives the low bit of changed and whether its low two bits differ
                // from 2. For example, changed = 2 passes 0 and false, while changed = 3 passes 1
                // and true. When G returns false, composer.skipToGroupEnd() is called and nothing is emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 6) { casino.composables.common.evdeNex.EvdeNexSheet.Content(state, null) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Two-argument click callback: the reward model in p1 and the info item type in p2 are
            // wrapped together in one AdditionalInfoClicked event and sent to the fragment's view
            // model.
            5 -> {
                val fragment = captured as EvdeNexFragment
                val reward = p1 as casino.composables.common.evdeNex.uiModel.RewardUiModel
                val infoType = p2 as AdditionalInfoItemType
                fragment.viewModel.onEvent(evdeNex.ui.EvdeNexEvent.AdditionalInfoClicked(reward, infoType))
                return Unit
            }
            6 -> {
                val fragment = captured as RealityCheckFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The fragment's viewModel is cast to RealityCheckViewModel before its uiState
                    // is read, so a fragment holding a view model of another type throws here.
                    val value = ComposerCalls.collectAsStateWithLifecycle(
                        (fragment.viewModel as common.realitycheck.RealityCheckViewModel).uiState,
                        composer,
                        0
                    ).value
                    // Any state other than Visible, including null, ends the body here with Unit,
                    // so that composition emits no theme provider and no content, and
                    // skipToGroupEnd is not called either.
                    val state = value as? common.realitycheck.RealityCheckState.Visible ?: return Unit
                    // The palette follows the state: isDarkTheme true selects the KdsButtonConfig
                    // palette and false selects DesignPalette, both built with 0. The content
                    // lambda is registered with composableLambda under a fixed key, so each
                    // recomposition finds the same restartable group, and the lambda receives the
                    // visible state and the fragment.
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        if (state.isDarkTheme) com.raltefen.kds.ColorPalette.KdsButtonConfig(0) else com.raltefen.kds.ColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -859469907, true, renbeTo.presentation.components.bbboostSection.SectionContentLambdas(state, fragment, 1)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Composable body for a jackpots lobby: it reads the holder's uiState, takes its
            // jackpot, builds seven callbacks from the holder and passes them, with the slots
            // helper, to the lobby content.
            7 -> {
                val holder = captured as casino.viewholders.JackpotsViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                // Composer.Empty is the sentinel that rememberedValue returns for a slot never
                // written, so comparing against it detects the first composition of each remember
                // block below.
                val empty = Composer.Empty
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val jackpot = (ComposerCalls.collectAsState(holder.uiState, composer).value
                            as casino.viewholders.JackpotsViewHolder.UiState).jackpot
                    val slotsHelper = holder.slotsHelper
                    // each callback is remembered and recreated only when the holder changes
                    sourceInformationMarkerStart(composer, -774335041, "")
                    // changedInstance compares by identity and records holder in its own slot, so
                    // every block makes its own call instead of reusing an earlier result. None of
                    // these blocks may be made conditional without its own group, because
                    // rememberedValue reads slots by position and a skipped block would give a
                    // later cast a value of another type.
                    val holderChanged1 = composer.changedInstance(holder)
                    var tabChange = composer.rememberedValue()
                    if (holderChanged1 || tabChange === empty) {
                        tabChange = androidx.compose.foundation.layout.q0(holder, 12)
                        composer.updateRememberedValue(tabChange)
                    }
                    val onTabChange = tabChange as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -774324167, "")
                    val holderChanged2 = composer.changedInstance(holder)
                    var infoClick = composer.rememberedValue()
                    if (holderChanged2 || infoClick === empty) {
                        infoClick = androidx.activity.k(holder, 20)
                        composer.updateRememberedValue(infoClick)
                    }
                    val onInfoClick = infoClick as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -774278190, "")
                    val holderChanged3 = composer.changedInstance(holder)
                    var refresh = composer.rememberedValue()
                    if (holderChanged3 || refresh === empty) {
                        refresh = ag.obraria.virtualstadium.datasdk.services.t0(holder, 19)
                        composer.updateRememberedValue(refresh)
                    }
                    val onRefresh = refresh as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -774320324, "")
                    val holderChanged4 = composer.changedInstance(holder)
                    var faqClick = composer.rememberedValue()
                    if (holderChanged4 || faqClick === empty) {
                        faqClick = ag.obraria.virtualstadium.datasdk.services.SwitchLambdaDispatcher(holder, 10)
                        composer.updateRememberedValue(faqClick)
                    }
                    val onFaqClick = faqClick as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -774316127, "")
                    val holderChanged5 = composer.changedInstance(holder)
                    var winnerClick = composer.rememberedValue()
                    if (holderChanged5 || winnerClick === empty) {
                        winnerClick = androidx.compose.foundation.text.selection.d0(holder, 4)
                        composer.updateRememberedValue(winnerClick)
                    }
                    val onWinnerClick = winnerClick as Function2<Any?, Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -774300663, "")
                    val holderChanged6 = composer.changedInstance(holder)
                    var gameClick = composer.rememberedValue()
                    if (holderChanged6 || gameClick === empty) {
                        gameClick = renbeTo.presentation.components.bbboostSection.SectionActionLambdas(holder, 2)
                        composer.updateRememberedValue(gameClick)
                    }
                    val onGameClick = gameClick as Function3<Any?, Any?, Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -774283232, "")
                    val holderChanged7 = composer.changedInstance(holder)
                    var back = composer.rememberedValue()
                    if (holderChanged7 || back === empty) {
                        back = renlaFen.presentation.CardActionLambdas(holder, 15)
                        composer.updateRememberedValue(back)
                    }
                    val onBack = back as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    // The lobby content takes the jackpot first, then the callbacks in the order
                    // tab change, info, refresh, FAQ, winner, game and back, with the slots helper
                    // between the first two. The two trailing arguments are null and false, and
                    // the flags are 0.
                    com.selrinix.casino.betanojackpots.presentation.composables.lobby.JackpotsLobby.Content(
                        jackpot,
                        onTabChange,
                        slotsHelper,
                        onInfoClick,
                        onRefresh,
                        onFaqClick,
                        onWinnerClick,
                        onGameClick,
                        onBack,
                        null,
                        false,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Top-winner click callback: p1 is the winner and p2 a position. A nonzero position is
            // reduced by one before it is stored on the winner's game, so 3 becomes 2, while 0
            // leaves the game's position untouched.
            8 -> {
                val holder = captured as casino.viewholders.TopWinnersViewHolder
                val winner = p1 as TopWinner
                var position = p2 as Int
                if (position != 0) {
                    position--
                    winner.game.setPosition(position)
                }
                // The listener is called on both paths, with the game, the holder's absolute
                // adapter position and its section index.
                holder.listener.onTopWinnerClick(winner.game, holder.absoluteAdapterPosition, holder.sectionIndex)
                return Unit
            }
            // Composable body for a game tile: it reads the holder's uiState, derives image,
            // decoration, labels and seat data from the game, and remembers two callbacks keyed on
            // the game and the holder.
            9 -> {
                val holder = captured as casino.viewholders.GameTileViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                val empty = Composer.Empty
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val uiState = holder.uiState
                    val isLandscape = holder.isLandscape
                    val state = ComposerCalls.collectAsStateWithLifecycle(uiState, composer, 0)
                    // A state with no game ends the body here with Unit and emits no tile.
                    val game = (state.value as casino.viewholders.GameTileViewHolder.UiState).game ?: return Unit
                    val category = (state.value as casino.viewholders.GameTileViewHolder.UiState).category
                    val assets = game.assets
                    // The orientation flag picks the image: landscape uses landscapeImageUrl, and
                    // anything else uses portraitImageUrl. The same flag later sets the aspect
                    // ratio to 0.75 for landscape and 1.0 otherwise.
                    val imageUrl = if (isLandscape) {
                        assets.landscapeImageUrl
                    } else {
                        assets.portraitImageUrl
                    }
                    // The decoration needs an Android Context, read from LocalContext in this
                    // composition and cast, together with the game and its category. Its label and
                    // image are passed to the tile separately.
                    val decoration = casino.helpers.GameTileDecorations.create(
                        BranoLio.ui.models.InsightCardsUtils.readCompositionLocal(
                            composer,
                            2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp",
                            LocalContext,
                            composer
                        ) as Context,
                        game,
                        category
                    )
                    val name = game.name
                    val image = com.selrinix.ui.image.ImageSource.Url(imageUrl)
                    // Favourite status comes from the holder's favorites, looked up by
                    // holder.gameId, and not from the game in the state.
                    val isFavorite = holder.favorites.isFavorite(holder.gameId)
                    val aspectRatio = if (isLandscape) 0.75f else 1.0f
                    val label = decoration.label
                    val decorationImage = decoration.image
                    val tag = game.tag
                    val previewUrl = game.assets.previewUrl
                    val logoUrl = game.logoUrl
                    val logo = com.selrinix.ui.image.ImageSource.Url(logoUrl)
                    val rouletteNumbers = game.rouletteNumbers
                    val availableSeats = game.availableSeats
                    val totalSeats = game.totalSeats
                    val modifier = Modifier.fillMaxWidth()
                    sourceInformationMarkerStart(composer, 1709294918, "")
                    // The non-short-circuit or is required here. changed(game) compares by
                    // equality and changedInstance(holder) compares by identity, and each reads
                    // and writes its own slot, so both must run on every composition. With ||, a
                    // true first result would skip the second call and shift every slot read after
                    // it.
                    val clickChanged = composer.changed(game) or composer.changedInstance(holder)
                    var click = composer.rememberedValue()
                    if (clickChanged || click === empty) {
                        click = androidx.activity.compose.g(game, holder, 5)
                        composer.updateRememberedValue(click)
                    }
                    val onClick = click as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, 1709305747, "")
                    val toggleChanged = composer.changed(game) or composer.changedInstance(holder)
                    var toggle = composer.rememberedValue()
                    if (toggleChanged || toggle === empty) {
                        toggle = androidx.compose.foundation.layout.s0(game, holder, 6)
                        composer.updateRememberedValue(toggle)
                    }
                    val onFavoriteToggle = toggle as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The tile gets a full-width modifier, the two remembered callbacks, the logo
                    // and the seat counts. The null sixth argument and the flags 199680 and 0 are
                    // passed as given.
                    com.selrinix.casino.ui.composables.gameTiles.GameTiles.GameTile(
                        name,
                        image,
                        isFavorite,
                        modifier,
                        aspectRatio,
                        null,
                        label,
                        decorationImage,
                        tag,
                        previewUrl,
                        onClick,
                        onFavoriteToggle,
                        logo,
                        rouletteNumbers,
                        availableSeats,
                        totalSeats,
                        composer,
                        199680,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Composable body for a reward card: only model.card is passed on, with null as the
            // second argument and flags 0.
            10 -> {
                val model = captured as com.selrinix.rewards.common.models.RewardCardModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    com.selrinix.rewards.common.ui.cards.RewardCards.RewardCard(model.card, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Branch 11 casts its three inputs, has no skip check of its own, and returns the
            // delegate's result as this call's result.
            11 -> return com.bellera.sdk.internal.r0.b(
                captured as com.bellera.sdk.internal.a1,
                p1 as Composer,
                p2 as Int
            )
            // Composable body for the offers shell: the activity's viewModel is cast to
            // OffersShellViewModel and its uiState is collected.
            12 -> {
                val activity = captured as OffersShellActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The collected State object itself, not its current value, is passed on to
                    // the content builder, so this body reads no value from it.
                    val uiState = ComposerCalls.collectAsStateWithLifecycle(
                        (activity.viewModel as common.viewmodels.offersShell.OffersShellViewModel).uiState,
                        composer,
                        0
                    )
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        com.raltefen.kds.ColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 413863688, true, androidx.compose.foundation.text.selection.d0(uiState, 9)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Composable body for the shell activity: it wraps the activity's content in the
            // design palette theme with the fixed arguments false, false and null, under the
            // lambda key -833514065.
            13 -> {
                val activity = captured as ShellActivity
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        com.raltefen.kds.ColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -833514065, true, common.activities.compose.ShellContent(activity)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Theme wrapper like the others, except that it passes the fragment's
            // themeSettings.colors in the fourth position instead of null, and uses 6 as the last
            // flag instead of 14.
            14 -> {
                val fragment = captured as GenericGameFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        com.raltefen.kds.ColorPalette.DesignPalette(0),
                        false,
                        false,
                        fragment.themeSettings.colors,
                        composableLambda(composer, 100996921, true, arch.compose_theme.ThemeContentLambdas(fragment, 4)),
                        composer,
                        24576,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Two-Boolean callback: p1 and p2 become the two arguments of a StateChanged event, in
            // that order, and the event is sent to the captured face auth view model.
            15 -> {
                val viewModel = captured as UnicoFaceAuthViewModel
                viewModel.onEvent(
                    common.multiplefactorauth.unicofaceauth.UnicoFaceAuthEvent.StateChanged(p1 as Boolean, p2 as Boolean)
                )
                return Unit
            }
            // Theme wrapper that differs from the others by passing true as its second argument
            // and using flags 24624 and 12. The content lambda receives the view model.
            16 -> {
                val viewModel = captured as ThemedScreenViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        com.raltefen.kds.ColorPalette.DesignPalette(0),
                        true,
                        false,
                        null,
                        composableLambda(composer, -1394587488, true, BranoLio.ui.ThemedContentLambdas(viewModel, 8)),
                        composer,
                        24624,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Composable body with no skip check: p2 is not read, and the content is invoked with
            // flags from updateChangedFlags(1), so this body emits its content every time it is
            // called.
            17 -> {
                val view = captured as CollapsedBetslipComposeView
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { common.realitycheck.Content() }
                return Unit
            }
            18 -> {
                // Composable body for a favourite item: it emits the item with a plain Modifier
                // and flags from updateChangedFlags(1) instead of p2, with no skip check of its
                // own.
                val favorite = captured as gr.valdelor.sportsbook.foryou.model.favorites.ui.FavoriteItemUiModel
                val modifier = Modifier
                val composer = p1 as Composer
                gr.valdelor.sportsbook.foryou.ui.favorites.FavoriteItemViews.FavoriteItem(
                    favorite,
                    modifier,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
            // Composable body for a home section: it reads homeState from the fragment. When there
            // are accas, it builds a column node that holds an optional banner and the acca
            // section with four remembered callbacks.
            19 -> {
                val fragment = captured as HomeFragmentRefactoring
                val composer = p1 as Composer
                val changed = p2 as Int
                val empty = Composer.Empty
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val homeState = invokeComposable(composer, 0) { fragment.homeState() }
                    // A null homeState, a null accas list and an empty list all become null here,
                    // so a list of zero accas takes the same path as having no state at all.
                    val accas = homeState?.accas?.takeIf { it.isNotEmpty() }
                    if (accas == null) {
                        // The two paths use separate replace group keys, 502467374 for no accas
                        // and 502467375 for content, so switching between them replaces the group
                        // instead of reading one path's slots as the other's. The no-acca group is
                        // opened and closed empty.
                        composer.startReplaceGroup(502467374)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(502467375)
                        sourceInformationMarkerStart(composer, 1341605231, "")
                        val baseModifier = Modifier
                        // column layout node holding the optional banner and the acca section
                        val measurePolicy = ComposerCalls.columnMeasurePolicy(
                            Arrangement.Top,
                            Alignment.Start,
                            composer,
                            0
                        )
                        val keyHash = BranoLio.ui.LayoutOutlines.layoutKeyHash(
                            -1159599143,
                            composer,
                            composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                        )
                        // The current composition-local map and the materialized modifier are
                        // captured before the node starts. They are written to the node below,
                        // together with the measure policy and key hash.
                        val localMap = composer.currentCompositionLocalMap
                        val modifier = ComposeModifiers.materializeModifier(composer, baseModifier)
                        val factory = ComposeUiNode.Constructor
                        sourceInformationMarkerStart(composer, -553112988, "")
                        // If composer.applier returns null, ComposerCalls.invalidApplier() is called
                        // before the node is started.
                        if (composer.applier == null) {
                            ComposerCalls.invalidApplier()
                        }
                        composer.startReusableNode()
                        // When composer.inserting is true a new node is created from factory. Otherwise
                        // composer.useNode() is called instead.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // The measure policy is set first and the modifier last, with the
                        // composition locals, the key hash and the deactivated-node reconcile in
                        // between. This is the order in which these updates reach the node.
                        updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                        updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                        updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                        updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                        updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                        sourceInformationMarkerStart(composer, 2093002350, "")
                        sourceInformationMarkerStart(composer, 1603754581, "")
                        // The banner for slot 21 is looked up and its second component is cast to
                        // Int. A missing banner or a null second component gives null and opens
                        // the empty group 1603766638. An id opens 1603766639 and draws the banner
                        // with that id, and a single endReplaceGroup closes whichever group was
                        // opened.
                        val banner = gr.valdelor.sportsbook.constants.HomeBanners.forSlot(21)
                        val bannerId = banner?.second as Int?
                        if (bannerId == null) {
                            composer.startReplaceGroup(1603766638)
                        } else {
                            composer.startReplaceGroup(1603766639)
                            gr.valdelor.sportsbook.homepage.ui.HomeBanner.Banner(null, composer, bannerId, 0)
                        }
                        composer.endReplaceGroup()
                        // The acca section fills the width and takes its vertical padding from the
                        // theme's medium spacing for this composition.
                        val accaModifier = baseModifier.fillMaxWidth().padding(vertical = Kds.spacing(composer).medium)
                        sourceInformationMarkerStart(composer, -640988873, "")
                        // Four callbacks follow. Each is remembered in its own slot and rebuilt
                        // only when changedInstance finds a different fragment instance. The two
                        // listeners read between them come straight from the view model and are
                        // not remembered.
                        val fragmentChanged1 = composer.changedInstance(fragment)
                        var accaClick = composer.rememberedValue()
                        if (fragmentChanged1 || accaClick === empty) {
                            accaClick = gr.valdelor.sportsbook.homepage.HomeLambdas(fragment, 1)
                            composer.updateRememberedValue(accaClick)
                        }
                        val onAccaClick = accaClick as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        val selectionListener = fragment.viewModel.accaSelectionListener
                        val impressionListener = fragment.viewModel.accaImpressionListener
                        sourceInformationMarkerStart(composer, -640937194, "")
                        val fragmentChanged2 = composer.changedInstance(fragment)
                        var selectionClick = composer.rememberedValue()
                        if (fragmentChanged2 || selectionClick === empty) {
                            selectionClick = common.views.betslip.BetslipLambdas(fragment, 12)
                            composer.updateRememberedValue(selectionClick)
                        }
                        val onSelectionClick = selectionClick as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -640917963, "")
                        val fragmentChanged3 = composer.changedInstance(fragment)
                        var addToBetslip = composer.rememberedValue()
                        if (fragmentChanged3 || addToBetslip === empty) {
                            addToBetslip = gr.valdelor.sportsbook.controllers.ControllerLambdas(fragment, 5)
                            composer.updateRememberedValue(addToBetslip)
                        }
                        val onAddToBetslip = addToBetslip as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, -640912838, "")
                        val fragmentChanged4 = composer.changedInstance(fragment)
                        var share = composer.rememberedValue()
                        if (fragmentChanged4 || share === empty) {
                            share = gr.valdelor.sportsbook.adapters.AdapterLambdas(fragment, 5)
                            composer.updateRememberedValue(share)
                        }
                        val onShare = share as Function1<Any?, Unit>
                        sourceInformationMarkerEnd(composer)
                        // The four null arguments are passed as given. The callbacks go in the
                        // order acca click, selection listener, impression listener, selection
                        // click, add to betslip and share, with flags 0.
                        gr.valdelor.sportsbook.acca.presentation.AccaSection.Content(
                            accas,
                            accaModifier,
                            null,
                            null,
                            null,
                            null,
                            onAccaClick,
                            selectionListener,
                            impressionListener,
                            onSelectionClick,
                            onAddToBetslip,
                            onShare,
                            composer,
                            0
                        )
                        BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Card click callback: p1 is a smart-pick card, only its selection is passed to the
            // row's onCardClick, and p2 is not read.
            20 -> {
                val row = captured as gr.valdelor.sportsbook.preeventpage.SmartPicksRow
                val card = p1 as com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel
                row.onCardClick.invoke(card.selection)
                return Unit
            }
            // Deposit result callback: the Boolean in p1 and the String in p2 become a
            // DepositResult event, in that order, and the event is sent to the fragment's view
            // model.
            21 -> {
                val fragment = captured as BetslipQuickDepositFragment
                val isSuccess = p1 as Boolean
                val message = p2 as String
                fragment.viewModel.onEvent(gr.valdelor.sportsbook.quickdeposit.ui.QuickDepositEvent.DepositResult(isSuccess, message))
                return Unit
            }
            // Composable body for a leaderboard: three view model flows are collected and passed
            // as State objects to the content lambda, together with the fragment and a remembered
            // entry-click callback.
            22 -> {
                val fragment = captured as LeaderboardFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val leaderboard = ComposerCalls.collectAsState(fragment.viewModel.leaderboard, composer)
                    val filters = ComposerCalls.collectAsState(fragment.viewModel.filters, composer)
                    val userEntry = ComposerCalls.collectAsState(fragment.viewModel.userEntry, composer)
                    val navigator = fragment.navigator
                    sourceInformationMarkerStart(composer, 431650662, "")
                    // This remember block is keyed on the navigator through changed, which is an
                    // equality check. The other blocks in this class key on the captured object
                    // through changedInstance. The callback is rebuilt on first composition or
                    // when the navigator compares unequal.
                    val navigatorChanged = composer.changed(navigator)
                    var entryClick = composer.rememberedValue()
                    if (navigatorChanged || entryClick === Composer.Empty) {
                        entryClick = gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.LeaderboardEntryClick(fragment)
                        composer.updateRememberedValue(entryClick)
                    }
                    val onEntryClick = entryClick as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The surface modifier is built with a 400 ms tween, and the surface colour is
                    // the theme's primary container colour. The 0L, 0.0f and null arguments and
                    // the flags 12582912 and 122 are passed as given.
                    ComposerCalls.surface(
                        androidx.compose.animation.k.a(
                            Modifier,
                            tween(durationMillis = 400, easing = androidx.compose.animation.core.b0.c),
                            2
                        ),
                        null,
                        invokeComposable(composer, 0) { Kds.colors() }.surface.container.primary.color,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        composableLambda(composer, -1391259755, true, com.selrinix.casino.ui.composables.lobby.LeaderboardContentLambda(
                                leaderboard,
                                filters,
                                fragment,
                                userEntry,
                                onEntryClick
                            )),
                        composer,
                        12582912,
                        122
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Theme wrapper for a compose host. It uses the same fixed arguments and flags as the
            // shell branch and differs only in the captured host and the lambda key.
            23 -> {
                val host = captured as gr.valdelor.sportsbook.ui.SportsbookComposeHost
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        com.raltefen.kds.ColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, -334215922, true, BranoLio.ui.ScreenContentLambdas(host, 19)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Composable body for a quick-stats label: it resolves the label's optional string
            // resource and shows it centred in muted small body text.
            24 -> {
                val label = captured as gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsLabel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val textRes = label.textRes
                    var text: String? = null
                    // The replace group keys 135389454 and 135389455 keep the no-resource path and
                    // the resource path in separate groups. stringResource runs only in the
                    // second.
                    if (textRes == null) {
                        composer.startReplaceGroup(135389454)
                    } else {
                        composer.startReplaceGroup(135389455)
                        text = ComposerCalls.stringResource(composer, textRes)
                    }
                    composer.endReplaceGroup()
                    // A label without a resource still reaches the text call, with text set to the
                    // empty string, so for textRes null an empty text element is emitted rather
                    // than none.
                    if (text == null) {
                        text = ""
                    }
                    val style = Kds.typography(composer).body.small
                    ComposerCalls.text(
                        text,
                        null,
                        invokeComposable(composer, 0) { Kds.colors() }.text.muted.color,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        androidx.compose.ui.text.style.TextAlign.Center,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        27648,
                        105466
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Profile-open callback: p1 is a user id and p2 the tab to open. The second argument
            // to openProfile is true only when a current user exists and its id equals userId.
            // With current user 42, userId 42 gives true and userId 7 gives false, and with no
            // current user the result is false.
            25 -> {
                val fragment = captured as SocialHostFragment
                val userId = p1 as Long
                val tab = p2 as ProfileTab
                val currentUser = fragment.socialUserHelper.currentUser
                fragment.openProfile(userId, currentUser != null && currentUser.id == userId, tab)
                return Unit
            }
            // Composable body that emits the see-all button with the captured function as its
            // click handler. It reads no flags from p2 and has no skip check.
            26 -> {
                val onClick = captured as Function0<Unit>
                val composer = p1 as Composer
                social.network.presentation.components.suggestions.SuggestionsSeeAll.Button(
                    onClick,
                    composer,
                    updateChangedFlags(1)
                )
                return Unit
            }
            // Composable body for an AI card post: only post.content.cards is passed to the
            // carousel, with null for the next two arguments and flags 0 and 6.
            27 -> {
                val post = captured as social.core.presentation.models.posts.AiCardPost
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    AiCardCarouselKt.AiCardCarousel(post.content.cards, null, null, composer, 0, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Theme wrapper for the unified offer page. It uses the same fixed arguments and flags
            // as the other design-palette wrappers, and the fragment is handed to the content
            // lambda together with 25.
            28 -> {
                val fragment = captured as UnifiedOfferPageFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    arch.compose.ComposerCalls.kdsThemeProvider(
                        com.raltefen.kds.ColorPalette.DesignPalette(0),
                        false,
                        false,
                        null,
                        composableLambda(composer, 1838755994, true, BranoLio.ui.ScreenContentLambdas(fragment, 25)),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Fallback for every branch value not listed above: captured must be a tooltip
                // model. Its text is resolved in this composition and passed with null, 0, 0.0f,
                // false, null and null, and flags 0 and 126.
                val tooltip = captured as cyroVan.common.ui.models.CyroVanTooltip
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    com.selrinix.rewards.common.ui.tooltip.TooltipContent.Tooltip(
                        tooltip.text.resolve(composer),
                        null,
                        0,
                        0.0f,
                        false,
                        null,
                        null,
                        composer,
                        0,
                        126
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
