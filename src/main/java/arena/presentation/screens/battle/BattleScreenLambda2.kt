/*
 * Runs one of several screen behaviours through a single three-argument function, with the branch
 * chosen by caseIndex; each branch casts captured and its arguments to the types it needs. The
 * composable branches read a Composer from the second argument and a change bit-mask from the
 * third. Each one asks shouldExecute whether to emit content or skip to the end of its group, and
 * keeps built lambdas in remembered slots so that later passes reuse them. The callback branches
 * turn their arguments into view-model or handler events instead of emitting UI. The layout
 * branches open a UI node and set its measure policy, composition locals, key hash and modifier
 * before they emit children, then close the groups they opened.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package arena.presentation.screens.battle

import BranoLio.ui.ComposeGroupEnds
import BranoLio.ui.ComposeLayoutStart
import BranoLio.ui.ComposeNodeEnds
import BranoLio.ui.ComposeNodeSetters
import BranoLio.ui.models.ThemeColorsLookup
import BranoLio.ui.models.ViewModelOwnerLookup
import ag.obraria.virtualstadium.datasdk.services.x1
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.b2
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import arena.presentation.components.statistics.StatisticsSection
import arena.presentation.models.ArenaStatisticsCardUiModel
import evdeNex.ui.EvdeNexEvent
import casino.composables.common.evdeNex.uiModel.BonusReward
import casino.fragments.EvdeNexFragment
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.model.GameProvider
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavigation
import com.selrinix.rewards.loyalty.navigation.NavigationKey
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfActions
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfRoute
import com.selrinix.rewards.loyalty.screens.marketplace.shelf.presentation.MarketplaceShelfViewModel
import com.selrinix.rewards.loyalty.screens.overview.presentation.components.OverviewSkeletons
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelProgressFooter
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.levelSideInset
import com.selrinix.sportsbook.jersey.DetailedInfoImage3D
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.NetworkImage
import common.fragments.virtuals.VirtualSportsFragment
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.helpers.analytics.virtuals.VirtualSportsEvent
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoSection
import gr.valdelor.sportsbook.ui.composables.TeamTabComposables
import gr.valdelor.sportsbook.viewModels.hottab.TeamUiModel
import master.details.ui.MasterDetailsEvent
import master.details.ui.questions.models.SelectionUiModel
import social.core.presentation.models.casino.CasinoWinUiModel
import social.ui.components.casino.CasinoWinCard
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.ui.layout.ContentScale

/**
 * Shared implementation of several three-argument composable content and callback lambdas,
 * the one run being chosen by [caseIndex].
 */
class BattleScreenLambda2(
    val captured: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The casts are unchecked, so a caller that passes arguments of the wrong shape for the chosen
     * caseIndex fails with ClassCastException inside the branch, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // caseIndex is read on every call and never changes, so one instance always runs the same
        // branch; any value outside 0 to 9, including a negative one, falls to the else branch.
        when (caseIndex) {
            0 -> {
                // This branch ignores p1 and p3; it only needs the captured statistics model and
                // the Composer passed as the second argument.
                val data = captured as ArenaStatisticsCardUiModel
                val inner = p2 as Composer
                sourceInformationMarkerStart(inner, 58783539, "")
                // The slot read here is not keyed on data, so the curve lambda is built once per
                // position in the composition and kept even when the statistics model changes.
                var rememberedCurve = inner.rememberedValue()
                // The curve is built only when the stored slot holds the Composer.Empty sentinel,
                // so later recompositions reuse the stored instance.
                if (rememberedCurve === Composer.Empty) {
                    rememberedCurve = b2(7)
                    inner.updateRememberedValue(rememberedCurve)
                }
                val curve = rememberedCurve as Function1<Any?, Unit>
                sourceInformationMarkerEnd(inner)
                // The horizontal padding on both sides uses the theme's medium spacing, and the
                // top padding uses the larger spacing, both read from the theme at composition
                // time.
                val modifier = Modifier.fillMaxWidth()
                val start = KdsTheme.spacing(inner).medium
                val end = KdsTheme.spacing(inner).medium
                StatisticsSection(
                    data,
                    curve,
                    modifier.padding(start = start, top = KdsTheme.spacing(inner).large, end = end),
                    inner,
                    48,
                )
            }

            // This is a plain click callback and emits no UI: the bonus reward, the provider and
            // the integer from p3 are wrapped into one provider-click event for the fragment's
            // view model.
            1 -> {
                val maybeProvider = captured as EvdeNexFragment
                val data = p1 as BonusReward
                val owner = p2 as GameProvider
                val scaffold = p3 as Int
                val event = EvdeNexEvent.OnProviderClick(data, owner, scaffold)
                maybeProvider.viewModel.onEvent(event)
            }

            // This branch hosts the marketplace shelf screen for a navigation entry, building its
            // view model and action callbacks from the captured navigation state.
            2 -> {
                val state = captured as LoyaltyNavigation
                val entry = p1 as NavigationKey
                val args = p2 as Composer
                var changed = p3 as Int
                // When the low two bits of changed are clear, the composer is asked about entry
                // directly: 4 is set if it changed, 2 if not. For example, p3 = 16 with an
                // unchanged entry gives 16 or 2 = 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (args.changed(entry)) 4 else 2
                }
                // With changed = 18, changed and 0x13 is 18, so the first argument is false and
                // the body may be skipped; changed = 20 gives 16, so it runs.
                if (args.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    sourceInformationMarkerStart(args, 55809988, "")
                    // The key lambda is rebuilt only when the entry bits equal 4, meaning the
                    // entry was reported changed, or when the slot is still empty; otherwise the
                    // stored lambda is reused.
                    val entryChanged = (changed and 0xe) == 4
                    var rememberedKey = args.rememberedValue()
                    val empty = Composer.Empty
                    if (entryChanged || rememberedKey === empty) {
                        rememberedKey = x1(entry, 18)
                        args.updateRememberedValue(rememberedKey)
                    }
                    val key = rememberedKey as Function1<Any?, Any?>
                    val current = ViewModelOwnerLookup.currentOwner(args, -83599083, args)
                    // A missing view-model store owner is treated as a setup fault, and the branch
                    // throws before any view model is requested.
                    if (current == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val decorated = androidx.hilt.navigation.compose.a_2.a(current, args)
                    // An owner of type n supplies its own default creation extras to the factory,
                    // while any other owner gets a fixed default set of extras; in both cases the
                    // remembered key lambda goes to the factory.
                    val factory = if (current is androidx.lifecycle.n) {
                        dagger.hilt.android.lifecycle.a_2.a(current.defaultViewModelCreationExtras, key)
                    } else {
                        dagger.hilt.android.lifecycle.a_2.a(androidx.lifecycle.viewmodel.a_2.a_3.b, key)
                    }
                    args.startReplaceableGroup(1729797275)
                    // The view model is looked up by the MarketplaceShelfViewModel class through
                    // the owner and the factory, so repeated compositions with the same owner get
                    // the same instance and do not create a new one.
                    val viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(
                        MarketplaceShelfViewModel::class.java,
                        current,
                        null,
                        decorated,
                        factory,
                        args,
                    )
                    args.endReplaceableGroup()
                    args.endReplaceableGroup()
                    val event = viewModel as MarketplaceShelfViewModel
                    val onBack = state.onBack
                    val onClose = state.onClose
                    sourceInformationMarkerStart(args, 55816501, "")
                    // The item-click lambda is rebuilt whenever the navigation state object
                    // changes, so it never holds an old state; otherwise the remembered instance
                    // is kept.
                    val stateChanged = args.changed(state)
                    var rememberedClick = args.rememberedValue()
                    if (stateChanged || rememberedClick === empty) {
                        rememberedClick = androidx.camera.lifecycle.c(state, 18)
                        args.updateRememberedValue(rememberedClick)
                    }
                    val onItemClick = rememberedClick as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(args)
                    // The back and close callbacks come straight from the navigation state, while
                    // the item click uses the remembered lambda, and all three are bundled as the
                    // shelf actions.
                    val navigationKey = MarketplaceShelfActions(onBack, onClose, onItemClick)
                    MarketplaceShelfRoute(event, navigationKey, null, args, 0)
                } else {
                    // When execution is skipped, the composer jumps past this group and keeps what
                    // it emitted last time.
                    args.skipToGroupEnd()
                }
            }

            // This branch lays out loading skeletons inside a constraints box: an edge skeleton on
            // each side and a weighted centre skeleton in a row, then an optional footer.
            3 -> {
                val fieldName = captured as () -> Unit
                val caseBlockStartingFrom = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // The box scope is the tracked argument here; the same 4-or-2 bit rule as the
                // marketplace branch records whether the composer reports it changed.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(caseBlockStartingFrom)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The side inset is derived from e() on the scope and drives both sizes below.
                    // For example, if e() gave 360 and the inset were 40, the width would be 360 -
                    // 80 = 280, and the height would be 40 minus the small spacing.
                    val fraction = levelSideInset(caseBlockStartingFrom.e(), composer)
                    val width = caseBlockStartingFrom.e() - 2 * fraction
                    val height = fraction - KdsTheme.spacing(composer).small
                    val modifier = Modifier.fillMaxSize().padding(bottom = KdsTheme.spacing(composer).small)
                    val spacedBy = Arrangement.spacedBy(KdsTheme.spacing(composer).small)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // The row spaces its children by the small spacing and aligns them to the top;
                    // the policy is computed before the node exists so it can be set on the node
                    // right after creation.
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(spacedBy, Alignment.Top, composer, 0)
                    val keyHash = ComposeLayoutStart.compositeKeyHash(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A composer without an applier cannot create UI nodes, so this fails at once
                    // rather than emitting a node that can never be attached.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // While inserting, a new node is created from the UI-node constructor; on
                    // recomposition the existing node is reused, and the setters below then update
                    // only the values that differ.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the resolved locals, the key hash and the materialized
                    // modifier are all applied to the current node before any child is emitted.
                    updaterSet(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, 1988508797, "")
                    // The two edge skeletons share the same width and height and differ only in
                    // alignment, End on the left and Start on the right, with the centre skeleton
                    // between them.
                    OverviewSkeletons.edgeSkeleton(
                        fieldName,
                        Alignment.End,
                        width,
                        height,
                        null,
                        composer,
                        48,
                    )
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The centre skeleton gets a weight of 1 with fill, so it takes whatever row
                    // width the two fixed-width edge skeletons leave.
                    OverviewSkeletons.centerSkeleton(0, composer, ComposerCalls.layoutWeight(1.0f, true), fieldName)
                    OverviewSkeletons.edgeSkeleton(
                        fieldName,
                        Alignment.Start,
                        width,
                        height,
                        null,
                        composer,
                        48,
                    )
                    // This closes the row node and the groups opened around it before the footer
                    // decision, so the footer is emitted outside the row.
                    ComposeGroupEnds.endLayoutGroups(composer, composer, composer, composer, composer)
                    // The footer is shown only when the call on the inset and the large spacing
                    // returns a positive value; either branch opens a replace group with its own
                    // key so that the single end call below stays balanced.
                    if (androidx.compose.ui.unit.g.a(fraction, KdsTheme.spacing(composer).large) > 0) {
                        composer.startReplaceGroup(930799850)
                        LevelProgressFooter(height, null, composer, 0)
                    } else {
                        composer.startReplaceGroup(927477363)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This branch wraps a composable row lambda, passing its RowScope through with the
            // same skip check as the other scoped branches.
            4 -> {
                val spannable = captured as ComposableLambdaImpl
                val total = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(total)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only the scope bits, changed and 0xe, are forwarded, so the wrapped lambda
                    // sees whether the scope changed and none of the caller's other bits.
                    spannable.invoke(total, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This is a matchday-selection callback: it logs an analytics event with the chosen
            // position and then selects the item in the adapter.
            5 -> {
                val banner = captured as VirtualSportsFragment
                val bonusNotice = p1 as String
                val subtitle = p2 as String
                val scaffold = p3 as Int
                val event = banner.virtualSportsViewModel
                val itemId = event.analyticsEngine
                // The request code is the second space-separated word of the subtitle. For
                // example, "Matchday 12" gives "12", while a one-word subtitle gives an empty
                // string.
                val requestCode = subtitle.split(" ").getOrNull(1) ?: ""
                // League name and sport type are read from the view model at click time, and the
                // league name is null when no league is selected.
                val range = event.getSelectedLeague()?.leagueName
                val userName = event.getSportType2()
                // The position from p3 is made one-based for analytics, so index 0 is sent as "1".
                val convertView = scaffold + 1
                val lblEndVote = convertView.toString()
                val selected = VirtualSportsEvent.factory.create(
                    "",
                    "Virtual Sports Results",
                    "Select Matchday",
                    requestCode,
                    range,
                    userName,
                )
                selected.properties.put("virtualPosition", lblEndVote)
                itemId.onEvent(selected)
                // If the adapter is null, the selection is skipped silently after the analytics
                // event has already been sent.
                event.view.adapter?.selectEvent(bonusNotice)
            }

            // This branch forwards a result selection to the V2 view model; the argument order is
            // reversed, with the position first and p1 last.
            6 -> {
                val holder = captured as VirtualSportsFragmentV2
                val child = p1 as String
                val fieldName = p2 as String
                val position = p3 as Int
                holder.virtualSportsViewModel.onResultEventSelected(position, fieldName, child)
            }

            // This branch draws a detailed-info card as a column, an upper part and a lower part
            // separated by a spacer and both given the captured rounded shape.
            7 -> {
                val cells = captured as RoundedCornerShape
                val composer = p2 as Composer
                val changed = p3 as Int
                // Only bits 0x11 are checked here, since this lambda has no scope argument: a
                // masked value of 16 lets the body be skipped, and any other value runs it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // One 8 dp value serves both as the column's outer padding and as the height
                    // of the spacer between the two parts.
                    val spacing = 8.dp
                    val modifier = Modifier.padding(spacing).fillMaxWidth()
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    val keyHash = ComposeLayoutStart.compositeKeyHash(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 241761877, "")
                    DetailedInfoSection.upperPart(cells, composer, 0)
                    ComposerCalls.spacer(composer, Modifier.height(spacing))
                    DetailedInfoSection.lowerPart(cells, composer, 48)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    // The column node is closed first, then the remaining groups opened around it,
                    // in the reverse order of opening.
                    composer.endNode()
                    ComposeNodeEnds.endNodeGroups(composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This branch draws a team row: a full-width box in the team card colour holding a row
            // with a logo or jersey image, then the team title, followed by an optional spacer.
            8 -> {
                val result = captured as TeamUiModel
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The box fills the width and is drawn with the team card colour, using shape
                    // RectangleShape.
                    val modifier = Modifier.fillMaxWidth().wrapContentHeight()
                    val teamLogoColor = result.backgroundCardColor
                    val logoUrl = result.logoUrl
                    val shape = RectangleShape
                    // The outer box takes the team card colour, while the inner row below is
                    // painted with the theme's primary background, so the card colour shows only
                    // where the row does not cover it.
                    val background = modifier.background(teamLogoColor, shape)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The box policy aligns content to the top start and does not propagate
                    // minimum constraints to its children.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = ComposeLayoutStart.compositeKeyHash(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, background)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updaterSet(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, keyHash, setKeyHash)
                    val reuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, reuse)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, materialized, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    // Reading the theme colours opens its own group around the read, and the row
                    // gets medium inner padding on every side.
                    val rowModifier = Modifier.background(ThemeColorsLookup.startAndReadColors(
                                        589750441,
                                        composer,
                                        composer,
                                        "C96@3987L6,99@4141L7,94@3906L1804:TeamsTabComponent.kt#4zofqn",
                                    ).background.primary.color, shape).fillMaxWidth().wrapContentHeight().padding(KdsTheme.spacing(composer).medium)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.Top,
                        composer,
                        0,
                    )
                    val rowKeyHash = ComposeLayoutStart.compositeKeyHash(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowMaterialized = ComposeModifiers.materializeModifier(composer, rowModifier)
                    sourceInformationMarkerStart(composer, -553112988, "")
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, rowPolicy, setMeasurePolicy)
                    updaterSet(composer, rowLocalMap, setLocalMap)
                    // The key hash and the reuse check are applied together here, in the same
                    // order as for the outer box.
                    ComposeNodeSetters.setKeyHashAndReuse(rowKeyHash, composer, setKeyHash, composer, reuse)
                    updaterSet(composer, rowMaterialized, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1428093010, "")
                    // A logo URL takes priority: when one is present only the network image is
                    // shown, at 32 dp and centred vertically, with a default flag drawable used if
                    // loading fails.
                    if (logoUrl != null) {
                        composer.startReplaceGroup(-1428101040)
                        invokeComposable(composer, 0) { NetworkImage(ImageSource.Url(logoUrl), VerticalAlignElement(Alignment.CenterVertically).size(32.dp), error = R.drawable.ic_default_flag) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1427654857)
                        // Without a logo URL, the 3D jersey is drawn only if the model has one;
                        // otherwise an empty group is emitted so that both paths keep the same
                        // group nesting.
                        if (result.image3D == null) {
                            composer.startReplaceGroup(-1427654858)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1427654857)
                            // The jersey size, the stroke and the inset all come from the theme
                            // sizes, and the same inset value is passed for both the outer and the
                            // inner inset.
                            val jerseyModifier = Modifier.size(KdsTheme.sizes(composer).jerseySize)
                            val size = result.image3D
                            val outerInset = KdsTheme.sizes(composer).jerseyInset
                            val stroke = KdsTheme.sizes(composer).jerseyStroke
                            val innerInset = KdsTheme.sizes(composer).jerseyInset
                            DetailedInfoImage3D(
                                size,
                                jerseyModifier,
                                ContentScale.FillHeight,
                                outerInset,
                                stroke,
                                innerInset,
                                null,
                                composer,
                                384,
                                64,
                            )
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    // The title fills the remaining width, is at least 40 dp tall and is padded
                    // from the image by the medium spacing.
                    val textModifier = Modifier.fillMaxWidth().heightIn(min = 40.dp).padding(start = KdsTheme.spacing(composer).medium).wrapContentHeight()
                    val title = result.title
                    // A null title is shown as an empty string, using the body medium style
                    // recoloured to the theme's secondary text colour.
                    ComposerCalls.text(
                        title ?: "",
                        textModifier,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        0,
                        0,
                        null,
                        KdsTheme.typography(composer).body.medium.copy(color = KdsTheme.colors(composer).text.secondary.color),
                        composer,
                        0,
                        384,
                        126972,
                    )
                    ComposeGroupEnds.endLayoutGroups(composer, composer, composer, composer, composer)
                    // The 58 dp spacer row appears whenever sponsored is not exactly true, so a
                    // null value also gets the spacer.
                    if (result.sponsored != true) {
                        composer.startReplaceGroup(591530212)
                        TeamTabComposables.spacerRow(6, composer, Modifier.fillMaxWidth().height(58.dp))
                    } else {
                        composer.startReplaceGroup(585810557)
                    }
                    // This one end call closes whichever replace group was opened just above, so
                    // the spacer and the empty case leave the same structure.
                    composer.endReplaceGroup()
                    ComposeGroupEnds.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This branch wraps a question answer, made of a string, a selection and a boolean,
            // into a QuestionAnswered event for the captured handler.
            9 -> {
                val handler = captured as (MasterDetailsEvent) -> Unit
                val value = p1 as String
                val data = p2 as SelectionUiModel
                val owner = p3 as Boolean
                handler.invoke(
                    MasterDetailsEvent.QuestionAnswered(value, data, owner),
                )
            }

            else -> {
                // This default branch shows a full-width casino win card for the captured model
                // whenever the skip check lets it run.
                val item = captured as CasinoWinUiModel
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    invokeComposable(composer, 48) { CasinoWinCard(item, Modifier.fillMaxWidth()) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
