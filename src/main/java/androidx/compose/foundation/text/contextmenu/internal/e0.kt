/*
 * Packs twenty-two small callbacks into one two-argument function object, where the caseIndex
 * fixed at construction picks which body invoke runs and the single captured object gives that
 * body its context. About half of the bodies are event handlers: they cast their two arguments to
 * event values and forward them to a listener, view model or activity, or rebuild a list of rows
 * in place. The rest are composable bodies that take a Composer and an Int of changed flags, run
 * only when shouldExecute allows, and otherwise call skipToGroupEnd. The two fields are set once
 * and never change, so the object holds no state of its own between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal



import BranoLio.ui.InsightMarketCard

import android.content.Context

import androidx.compose.animation.core.f2
import androidx.compose.foundation.layout.u1
import androidx.compose.foundation.lazy.layout.t1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.StaticProvidableCompositionLocal as e3
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableIntState as j1
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext

import casino.fragments.BetanoJackpotsExitIntentFragment
import casino.fragments.CasinoProviderFragment
import casino.fragments.VirtualsLobbyCasinoFragment
import casino.viewModels.CasinoFiltersV2ViewModel
import casino.viewholders.CasinoCategoryViewHolder4
import casino.viewholders.CasinoRowViewHolder

import com.selrinix.casino.model.CasinoCategory
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.casino.model.CasinoRouletteNumber
import com.selrinix.casino.model.GameAssets
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.model.TopWin
import com.selrinix.casino.model.enums.CasinoCategoryType
import com.selrinix.casino.model.filters.Filter
import com.selrinix.casino.ui.composables.gameTiles.GameTileKt
import com.selrinix.utils.enums.VirtualOnboardingPageChangeSource

import common.activities.LoginActivity

import gr.valdelor.sportsbook.live.adapter.league.LiveLeagueHeaderComposableKt
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageViewModel
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment
import gr.valdelor.sportsbook.ui.composables.tabs.SportsSegmentedTabsView

import kotlinx.coroutines.flow.StateFlowImpl
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

// Several small callbacks merged into one class; caseIndex picks the body to run.
class e0 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses which branch of invoke runs. Every value from 1 to 21 has its own branch, and any
     * other value falls through to the last branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The one object every branch closes over. Each branch casts it to the type it expects, so
     * pairing a caseIndex with a captured value of another type makes invoke throw
     * ClassCastException.
     */
    @JvmField
    val captured: Any?

    constructor(tag: Int, caseIndex: Int, captured: Any?) {
        // The tag argument is taken but not stored; only caseIndex and captured are kept, so two
        // instances that differ only in tag behave the same.
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * The meaning of both arguments depends on caseIndex. In the composable branches they are a
     * Composer and an Int of changed flags; in the callback branches they are plain event
     * arguments. Each branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Both fields are read into locals once, so every branch below works from the same
        // snapshot of them.
        val index = caseIndex
        // rememberedValue returns this sentinel when a slot holds nothing yet, so each `=== empty`
        // test below is true on first composition and forces the value to be built and stored.
        val empty = Composer.Empty
        val modifierCompanion = Modifier
        // Used only in case 21 and the last branch, where `if (cond) true else z` gives the same
        // result as cond alone.
        val z = false
        val capturedValue = captured
        when (index) {
            // Forwards the tapped win and its list position to the adapter's listener unchanged.
            1 -> {
                val adapter = capturedValue as casino.adapters.CasinoTopWinsAdapter
                val win = first as TopWin
                val position = second as Int
                adapter.adapterListener.onTopWinClicked(win, position)
                return Unit
            }
            // The first argument is the filter and the second its section, but ToggleFilter
            // receives them as (section, filter).
            2 -> {
                val model = capturedValue as CasinoFiltersV2ViewModel
                val filter = first as Filter
                val section = second as com.selrinix.casino.model.filters.FilterSection
                model.dispatch(CasinoFiltersV2ViewModel.Intent.ToggleFilter(section, filter))
                return Unit
            }
            // Builds a column by hand: a Top/Start column measure policy, one layout node, and
            // then a close header and the exit-intent content as its children.
            3 -> {
                val fragment = capturedValue as BetanoJackpotsExitIntentFragment
                val composer = first as Composer
                val intValue = second as Int
                // The low two bits of the changed flags equal 2 only when the caller reports the
                // inputs as unchanged. For example, flags 0 give 0 != 2 and the body runs, while
                // flags 2 give 2 == 2 and shouldExecute may choose skipToGroupEnd, which keeps the
                // earlier output. Bit 0 is passed through to shouldExecute.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0
                    )
                    val keyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifierCompanion)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node can only be created or reused with an applier present, so a missing
                    // one stops composition here with an exception.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition (inserting) a new node comes from the factory; on
                    // recomposition the existing node is reused and only the updater calls below
                    // change it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals and key hash are applied first and
                    // the materialized modifier last, with the deactivated-node check between
                    // them.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -2079871897, "")
                    // Passed to CloseHeader as a plain Float.
                    val headerHeight = 56f
                    sourceInformationMarkerStart(composer, 2011120894, "")
                    // The close callback is rebuilt only on first composition or when a different
                    // fragment instance arrives. Otherwise the same lambda object is reused, so
                    // CloseHeader gets an equal argument across recompositions.
                    val changed = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = androidx.activity.q(fragment, 8)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClose = remembered as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    com.selrinix.casino.ui.composables.common.CloseHeaderKt.CloseHeader(headerHeight, onClose, composer, 54)
                    val viewModel: casino.viewModels.BetanoJackpotsExitIntentViewModel = fragment.viewModel
                    casino.composables.betanoJackpots.ExitIntentContentKt.ExitIntentContent(viewModel, null, composer, 0)
                    // Closes the source markers and groups opened above, in the reverse order of
                    // opening.
                    BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Wraps content built from the fragment in the theme composable. The lambda is created
            // through composableLambda with a fixed key, so the same lambda instance is tracked
            // across recompositions.
            4 -> {
                val fragment = capturedValue as CasinoProviderFragment
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    com.raltefen.kds.KdsThemeKt.KdsTheme(
                        com.raltefen.kds.KdsBrand.Standard(0), false, false, null,
                        composableLambda(composer, 1522655671, true, t1(fragment, 3)) as Function2<*, *, *>, composer,
                        24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Wraps the new page index and what caused the change in one intent and dispatches
                // it to the fragment's view model.
                val fragment = capturedValue as VirtualsLobbyCasinoFragment
                val page = first as Int
                val source = second as VirtualOnboardingPageChangeSource
                fragment.viewModel.dispatch(casino.viewModels.virtualslobby.VirtualsLobbyIntent.PageChanged(page, source))
                return Unit
            }
            6 -> {
                // Draws a game tile from the view holder's collected UI state, so each new state
                // emission recomposes this tile.
                val viewHolder = capturedValue as CasinoCategoryViewHolder4
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    val state: State<*> = ComposerCalls.collectAsStateWithLifecycle(viewHolder.uiState, composer, 0)
                    val game: CasinoGameViewModel? = (state.value as CasinoCategoryViewHolder4.UiState).game
                    // Nothing is drawn until the state holds both a game and a category; each
                    // missing value returns at once.
                    if (game == null) {
                        return Unit
                    }
                    val category: CasinoCategory? = (state.value as CasinoCategoryViewHolder4.UiState).category
                    if (category == null) {
                        return Unit
                    }
                    val categoryType: CasinoCategoryType = category.type
                    val isTablet = com.selrinix.ui.utils.DeviceUtils.isTablet(composer)
                    val assets: GameAssets = game.getAssets()
                    val imageUrl: String
                    // Tablets use the square image and the 1.0 aspect ratio below, while other
                    // devices use the landscape image with 1.3333334 (4:3). For example, on a
                    // phone a tile 300 wide gets a height of 300 / 1.3333334 ≈ 225.
                    if (isTablet) {
                        imageUrl = assets.squareImage
                    } else {
                        imageUrl = assets.landscapeImage
                    }
                    // The badge depends on the current Context, read from LocalContext, as well as
                    // on the game and its category type.
                    val badge = casino.helpers.GameBadgeHelper.badgeFor(
                        unnamed.CompositionLocalOutlines.current(
                            composer, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", LocalContext,
                            composer
                        ) as Context, game, categoryType
                    )
                    val name = game.getName()
                    // The image and the logo are both turned into image values from plain URLs in
                    // the same way.
                    val image = BranoLio.ui.ContentOutlines.toUrlImage(imageUrl, "<this>", imageUrl)
                    val enabled = viewHolder.featureConfig.isEnabled(true)
                    val aspectRatio = if (isTablet) 1.0f else 1.3333334f
                    val badgeText = badge.text
                    val badgeIcon: com.selrinix.ui.image.ImageSource = badge.icon
                    val tag: GameTag = game.tag
                    val animatedImage = game.getAssets().animatedImage
                    val logoUrl = game.getProviderLogo()
                    val logo = BranoLio.ui.ContentOutlines.toUrlImage(logoUrl, "<this>", logoUrl)
                    val rouletteNumbers: List<CasinoRouletteNumber> = game.getRouletteNumbers()
                    val primaryValue = game.getPrimaryValue()
                    val secondaryValue = game.getSecondaryValue()
                    val modifier = modifierCompanion.fillMaxWidth()
                    sourceInformationMarkerStart(composer, -148291136, "")
                    // The click lambda is keyed on the game, the view holder instance and the
                    // category, so a change to any one of them rebuilds it and a change to none
                    // reuses it.
                    val clickChanged = composer.changed(game) or composer.changedInstance(viewHolder) or composer.changed(category)
                    var rememberedClick = composer.rememberedValue()
                    if (clickChanged || rememberedClick === empty) {
                        rememberedClick = androidx.compose.foundation.lazy.v(game, 1, viewHolder, category)
                        composer.updateRememberedValue(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerStart(composer, -148280067, "")
                    // Uses the same three keys as the click lambda, but stored in its own
                    // remembered slot.
                    val secondChanged = composer.changed(game) or composer.changedInstance(viewHolder) or composer.changed(category)
                    var rememberedCallback = composer.rememberedValue()
                    if (secondChanged || rememberedCallback === empty) {
                        rememberedCallback = androidx.lifecycle.compose.g(game, 1, viewHolder, category)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val callback = rememberedCallback as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    GameTileKt.GameTile(
                        name, image, enabled, modifier, aspectRatio, null, badgeText, badgeIcon, tag, animatedImage,
                        onClick, callback, logo, rouletteNumbers, primaryValue, secondaryValue,
                        composer, 199680, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Like case 4, except that the theme also gets the current color mode read from
                // the composer.
                val companion = capturedValue as CasinoRowViewHolder.BetanoJackpotsRowViewHolder.Companion
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    com.raltefen.kds.KdsThemeKt.KdsTheme(
                        com.raltefen.kds.KdsBrand.Standard(0), false, false, com.raltefen.kds.KdsThemeKt.currentColorMode(composer),
                        composableLambda(composer, -1458407260, true, androidx.compose.animation.core.m0(companion, 5)) as Function2<*, *, *>, composer, 24576, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Runs the captured composable content with changed flags 0, so that content
                // cannot skip on the strength of the incoming flags.
                val content = capturedValue as ComposableLambdaImpl
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    content.invoke(composer, Integer.valueOf(0))
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val state = capturedValue as State<*>
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Draws three loading placeholders. Each pass occupies its own remembered slot
                    // in the same order, so each placeholder keeps its own click lambda, rebuilt
                    // only when the captured state object changes.
                    for (i in 0 until 3) {
                        sourceInformationMarkerStart(composer, -319544547, "")
                        val changed = composer.changed(state)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = casino.composables.common.evdeNex.EvdeNexLambdas(state, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        sourceInformationMarkerEnd(composer)
                        // The placeholder size comes from the theme's sizeXLarge dimension.
                        com.selrinix.casino.betanojackpots.presentation.composables.common.LoadingPlaceholderKt.LoadingPlaceholder(
                            0, composer,
                            modifierCompanion.size(invokeComposable(composer, 0) { com.raltefen.kds.KdsThemeKt.dimensions() }.sizeXLarge), onClick
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // The captured MutableState must hold a composable lambda; that lambda is drawn
                // inside a box.
                val state: State<*> = capturedValue as MutableState<*>
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    sourceInformationMarkerStart(composer, -117509562, "")
                    var remembered = composer.rememberedValue()
                    // Remembered with no keys, so the semantics lambda is built once on first
                    // composition and reused afterwards.
                    if (remembered === empty) {
                        remembered = f2(17)
                        composer.updateRememberedValue(remembered)
                    }
                    val semantics = remembered as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    val modifier = modifierCompanion.semantics(false, semantics)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // A box policy aligned top-start; false is passed as its second argument.
                    val policy: MeasurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(
                        Alignment.TopStart,
                        false
                    )
                    val keyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 650585599, "")
                    // Reads state.value during composition, so writing a new lambda into the state
                    // recomposes the box with the new content.
                    BranoLio.ui.ContentOutlines.invokeContent(0, state.value as Function2<*, *, *>, composer, composer, composer)
                    BranoLio.ui.BoxOutlines.endLayout(composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Stores the phone number with every "+" removed (for example "+30 69" becomes "30
                // 69"), copies the country code into both countryCode and selectedCountryCode, and
                // then continues registration in the current mode.
                val activity = capturedValue as LoginActivity
                val phone = first as String
                val mobileNumber = second as com.selrinix.login.common.model.MobileNumber
                activity.phoneNumber = phone.replace("+", "")
                val countryCode = mobileNumber.countryCode
                activity.countryCode = countryCode
                activity.selectedCountryCode = countryCode
                activity.continueRegistration(activity.getRegistrationMode(), "", false)
                return Unit
            }
            12 -> {
                val model = capturedValue as common.composables.composite.howtoplay.HowToPlayUiModel
                val composer = first as Composer
                second as Int
                // Has no skip check: it always calls HowToPlay and ignores the incoming Int,
                // passing fixed flags through updateChangedFlags.
                common.composables.composite.howtoplay.HowToPlayKt.HowToPlay(model, composer, updateChangedFlags(49))
                return Unit
            }
            13 -> {
                // Passes the tapped position to e on the captured int state; the tab model
                // argument is cast but not used.
                val selectedIndex = capturedValue as j1
                val position = first as Int
                second as common.composables.tabs.TabUiModel
                selectedIndex.e(position)
                return Unit
            }
            14 -> {
                // Draws the empty state for the captured model, with no modifier.
                val model = capturedValue as gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyUiModel
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    gr.valdelor.sportsbook.foryou.ui.empty.EmptyStateKt.EmptyState(model, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val viewHolder = capturedValue as gr.valdelor.sportsbook.live.adapter.league.LeagueHeaderViewHolder
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Collects the view holder's UI state as Compose state, so a new emission
                    // recomposes this header.
                    val state: State<*> = ComposerCalls.collectAsStateWithLifecycle(viewHolder.uiState, composer, 0)
                    // Passes the header from the current state, the view holder's listener and the
                    // theme's sizeMedium as the size.
                    LiveLeagueHeaderComposableKt.LiveLeagueHeader(
                        (state.value as gr.valdelor.sportsbook.live.adapter.league.LeagueHeaderUiState).header,
                        viewHolder.listener, modifierCompanion.size(invokeComposable(composer, 0) { com.raltefen.kds.KdsThemeKt.dimensions() }.sizeMedium), composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // The first Int is the section id that was tapped; the second is cast but not
                // used.
                val fragment = capturedValue as CampaignPageFragment
                val sectionId = first as Int
                second as Int
                val model: CampaignPageViewModel = fragment.viewModel
                // The list is rebuilt in full each time: the header item, then the info item, then
                // the rows made from the sections.
                val items = ArrayList<com.selrinix.utils.recyclerview.RecyclerItem>()
                items.add(model.headerItem)
                items.add(model.infoItem)
                val expanded = model.expandedSections
                // Toggles the section id: an id already present is removed and an absent one is
                // added, so two taps on the same section restore the set.
                if (expanded.contains(sectionId)) {
                    expanded.remove(sectionId)
                } else {
                    expanded.add(sectionId)
                }
                // Each section passes through two sequence steps, one built from the view model
                // and one built with the argument 6, and their results are appended as rows.
                items.addAll(
                    kotlin.sequences.v.q(
                        kotlin.sequences.v.t(
                            (model.sections as Iterable<*>).asSequence(),
                            gr.valdelor.sportsbook.adapters.hottab.HotTabLambdas(model, 17)
                        ), u1(6, null)
                    ) as Sequence<com.selrinix.utils.recyclerview.RecyclerItem>
                )
                val allExpanded: androidx.lifecycle.e0 = model.allExpanded
                // When d() reports true, l(false) is called before the new list is published.
                if (allExpanded.d() == true) {
                    allExpanded.l(false)
                }
                // The rebuilt list is handed to listItems only after the set and the allExpanded
                // value have been updated.
                model.listItems.i(items)
                return Unit
            }
            17 -> {
                val fragment = capturedValue as PastPredictionsFragment
                val predictionId = first as Int
                second as Int
                val viewModel = fragment.viewModel
                // With no view model nothing happens, and the tap is dropped.
                if (viewModel != null) {
                    val expanded = viewModel.expandedIds
                    // Toggles the prediction id in the expanded set, in the same way as case 16.
                    if (expanded.contains(predictionId)) {
                        expanded.remove(predictionId)
                    } else {
                        expanded.add(predictionId)
                    }
                    val uiState: StateFlowImpl<*> = viewModel.uiState
                    val predictions = viewModel.predictions
                    val visibleItems = ArrayList<Any?>()
                    val updatedPredictions = ArrayList<Any?>()
                    // Every prediction is copied. An expanded one is marked not collapsed and
                    // followed by its children; any other is marked collapsed and shown alone. For
                    // example, with A (id 1, children c1 and c2), B (id 2) and expanded {1}, the
                    // visible list is [A, c1, c2, B].
                    for (prediction in predictions as ArrayList<gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionItem>) {
                        if (expanded.contains(prediction.id)) {
                            val copy = prediction.copy(isCollapsed = false)
                            updatedPredictions.add(copy)
                            visibleItems.add(copy)
                            visibleItems.addAll(copy.children as Collection<Any?>)
                            continue
                        }
                        val copy = prediction.copy(isCollapsed = true)
                        updatedPredictions.add(copy)
                        visibleItems.add(copy)
                    }
                    // Stores the copies back, so the next toggle starts from the updated collapsed
                    // flags.
                    viewModel.predictions = updatedPredictions
                    val content = gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsUiState.Content(visibleItems)
                    // The visible list is wrapped in Content and passed to j on the UI state flow.
                    uiState.j(null, content)
                }
                return Unit
            }
            18 -> {
                val view = capturedValue as SportsSegmentedTabsView
                val composer = first as Composer
                second as Int
                // Calls a on the captured view with the composer and fixed flags, ignoring the
                // incoming Int and any skip check.
                view.a(composer, updateChangedFlags(1))
                return Unit
            }
            19 -> {
                val model = capturedValue as BranoLio.ui.models.InsightsUiModel
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Draws the insight card for the captured model, only when shouldExecute
                    // allows.
                    invokeComposable(composer, 0) { InsightMarketCard(insightModel = model) }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val model = capturedValue as master.home.ui.models.HomeRewardsUiModel
                val composer = first as Composer
                second as Int
                // Like case 12: HowToPlay is replaced by the rewards list, with no skip check and
                // fixed flags.
                master.home.ui.components.HomeRewardsListKt.HomeRewardsList(model, composer, updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val url = capturedValue as String
                val composer = first as Composer
                val intValue = second as Int
                // Applies the same changed-flags test as the other composable branches, written
                // through z.
                if (composer.shouldExecute(if ((intValue and 3) != 2) true else z, intValue and 1)) {
                    // Loads the captured url with Modifier.fillMaxSize() as its modifier, true as its seventh
                    // argument, and the rest left as default or null.
                    common.composables.webview.WebViewKt.WebView(url, Modifier.fillMaxSize(), null, null, null, null, true, composer, 1572912, 60)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any caseIndex not matched above ends here, so a value outside 1 to 21 must
                // capture a d0 or the cast throws.
                val value = capturedValue as androidx.compose.ui.text.input.TextFieldValue
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute(if ((intValue and 3) != 2) true else z, intValue and 1)) {
                    // The composition local read for both the icon resource and its tint.
                    val settingsLocal: e3<*> = ag.obraria.virtualstadium.braleria.settings.i.a
                    val icon = ComposerCalls.vectorResource(
                        (composer.consume(settingsLocal) as ag.obraria.virtualstadium.braleria.settings.h).c.a.g,
                        composer, 6
                    )
                    // The icon is drawn at a fixed 24 dp.
                    val modifier = modifierCompanion.size(24.dp)
                    val tint: Long
                    // Blank text means empty or only whitespace. For example "" or "  " takes the
                    // second group and "a" the first. Each group reads a different tint field.
                    if (!value.a.text.isBlank()) {
                        // The two replace groups have distinct keys, so moving between blank and
                        // non-blank text replaces the group's contents instead of reusing them.
                        composer.startReplaceGroup(-1651819282)
                        tint = (composer.consume(settingsLocal) as ag.obraria.virtualstadium.braleria.settings.h).a.x
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1651694259)
                        tint = (composer.consume(settingsLocal) as ag.obraria.virtualstadium.braleria.settings.h).a.w
                        composer.endReplaceGroup()
                    }
                    // Draws the vector icon with no content description, using the chosen tint.
                    ComposerCalls.icon(icon, null, modifier, tint, composer, 432, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Sets the same two fields as the three-argument constructor, with captured first and no tag.
     */
    constructor(captured: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured = captured
    }
}
