/*
 * Renders one of five Compose UI blocks from a single Function3 class. The constructor fixes a
 * case index and three captured values. invoke casts those captures to the types the chosen case
 * needs, then emits UI through the Composer passed as its second argument. Case 0 draws a table
 * with optional column headers and one row per rendered row. Case 1 draws a column with a filter
 * header and a tab crossfade. Case 2 draws a card with a brush backdrop, optional image, logo,
 * name and optional sponsorship line. Case 3 renders a feed item, and any other index renders a
 * post header followed by either a call-to-action or a spacer. Each layout follows the same order:
 * measure policy, start layout, create or reuse a node, set its properties, emit children, end
 * layout.
 */
package arena.presentation.components.markets

import BranoLio.ui.LayoutEnds
import BranoLio.ui.LayoutStarts
import BranoLio.ui.LayoutUpdates
import androidx.compose.animation.core.d2
import androidx.compose.animation.core.k1
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y0
import androidx.compose.ui.node.ComposeUiNode
import arena.presentation.models.ArenaMarketUiModel
import arena.presentation.models.ArenaPlayerMarketsUiModel
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesBackground
import com.selrinix.sportsbook.popularleagues.presentation.composable.SponsorshipHeader
import com.selrinix.sportsbook.popularleagues.presentation.composable.containerModifier
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueBackgroundUiModel
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueUi
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarket
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketIndexState
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel
import gr.valdelor.sportsbook.ui.composables.tablemarket.renderTableMarket
import gr.valdelor.sportsbook.viewModels.MarketItem2
import social.core.presentation.models.feed.FeedItem
import social.core.presentation.models.posts.PostInfoUiModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import arch.compose.ComposerCalls
import arch.compose.invokeComposable
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.layout.ContentScale

// Composable lambda bodies sharing one class; caseIndex selects which body runs.
class MarketComposableLambda(
    @JvmField
    val firstCapture: Any?,
    @JvmField
    val caseIndex: Int,
    @JvmField
    val secondCapture: Any?,
    @JvmField
    val thirdCapture: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on caseIndex; each branch returns Unit. Only case 2 reads receiver, as its layout
     * scope. composerArg must be a Composer in every case, and changedArg must be an Int in every
     * case except 1, which never reads it. A capture of the wrong type for the chosen case fails
     * at its cast with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Composer.Empty is what rememberedValue returns while nothing is stored in the slot yet;
        // cases 1 and 3 compare against it by identity so their remembered function is created
        // only when needed.
        val empty = Composer.Empty
        // The same horizontal alignment is passed to every column measure policy below, in cases
        // 1, 2 and the default case.
        val start = Alignment.Start
        val modifierCompanion = Modifier
        when (caseIndex) {
            0 -> {
                // Case 0 captures the table model, the rows already prepared for rendering, and
                // the selection state shared by the header and every row.
                val table = firstCapture as ArenaMarketUiModel.Table
                val renderedRows = secondCapture as List<*>
                val selectionState = thirdCapture as TableMarketIndexState
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // shouldExecute gets true unless bits 0x10 and 0x01 of changed read exactly 16.
                // For example, changed = 16 gives 16 & 0x11 = 16, so false is passed, while
                // changed = 17 gives 17, so true is passed. When it returns false, the skip branch
                // below keeps what the last composition emitted.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The title spans the full width and is emitted before the optional headers,
                    // so it stays at the top.
                    invokeComposable(composer, 384) { SectionTitleHeader(table.title, table.betBuilderIndicatorText, modifierCompanion.fillMaxWidth()) }
                    val columnHeaders = table.columnHeaders
                    // Both branches open a replace group with its own key, even the empty one. The
                    // slot table can then tell which branch ran last, so switching between null
                    // and present headers replaces the group instead of misreading the old slots.
                    if (columnHeaders == null) {
                        composer.startReplaceGroup(1262527252)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1262527253)
                        // Transparent is passed for every colour argument of the header, so the
                        // header draws no fill of its own.
                        val color = Color.Transparent
                        renderTableMarket(
                            columnHeaders,
                            color,
                            modifierCompanion.fillMaxWidth(),
                            selectionState,
                            null,
                            null,
                            null,
                            color,
                            color,
                            composer,
                            113246640,
                            112
                        )
                        composer.endReplaceGroup()
                    }
                    // Rows are matched to table.rows by position: rendered row i takes its
                    // onSelect from table.rows[i]. For example, with two rendered rows, entries 0
                    // and 1 of table.rows are read. table.rows therefore needs at least as many
                    // entries as renderedRows, and each read entry must be a MarketItem2 or the
                    // cast throws.
                    renderedRows.forEachIndexed { index, row ->
                        val onSelect = (table.rows[index] as MarketItem2).selections.onSelect
                        val modifier = modifierCompanion.fillMaxWidth()
                        val color = Color.Transparent
                        // Every row gets the same selectionState as the header, so header and rows
                        // read one shared selection state.
                        TableMarket(
                            row as SelectionRowUiModel,
                            selectionState,
                            onSelect,
                            modifier,
                            color,
                            null,
                            null,
                            color,
                            color,
                            composer,
                            113273856,
                            96
                        )
                    }
                } else {
                    // Skipping leaves the previously emitted title, header and rows unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Case 1 has no skip check: it composes its content on every invocation.
                val model = firstCapture as ArenaPlayerMarketsUiModel
                val onFilterSelected = secondCapture as Function1<Any?, Unit>
                val scrollState = thirdCapture as ScrollState
                val composer = composerArg as Composer
                val modifier = modifierCompanion.fillMaxWidth()
                // The column is built in a fixed order: measure policy, startLayout, current
                // locals, materialized modifier, node creation or reuse, property setters,
                // children, endLayout. Each setter relies on values gathered in the earlier steps.
                sourceInformationMarkerStart(composer, 1341605231, "")
                val measurePolicy = ComposerCalls.columnMeasurePolicy(
                    Arrangement.Top,
                    start,
                    composer,
                    0
                )
                // startLayout returns the composite key hash that is stored on the node through
                // SetCompositeKeyHash further down.
                val keyHash = LayoutStarts.startLayout(
                    -1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                )
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                // Emitting a node needs an applier. Without one, invalidApplier is called and a
                // NullPointerException is thrown, so no node is created.
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On the first composition at this position, a node is built from the factory; on
                // recomposition, the node already in place is reused with useNode.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The setters apply to the node just created or reused. The modifier is set last,
                // after the deactivation reconcile step.
                updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, 1028579482, "")
                // The filter header takes horizontal padding from the theme's large spacing and
                // forwards onFilterSelected unchanged.
                PreeventHeader(
                    model.filters,
                    onFilterSelected,
                    modifierCompanion.padding(horizontal = KdsTheme.getSemanticsLocal(composer).spacingLarge),
                    composer,
                    0,
                    0
                )
                sourceInformationMarkerStart(composer, 1972852750, "")
                // The tab selector is created only while the slot still holds Composer.Empty, then
                // stored. Every later recomposition gets the same instance, because nothing here
                // compares inputs to replace it.
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = d2(13)
                    composer.updateRememberedValue(remembered)
                }
                val tabSelector = remembered as Function1<Any?, Unit>
                sourceInformationMarkerEnd(composer)
                // Tab content is a composable lambda built from MarketTabContentLambda with
                // scrollState and case 0, so each tab's body renders through that class.
                MarketTabCrossfade(
                    model,
                    tabSelector,
                    null,
                    composableLambda(composer, -625457135, true, MarketTabContentLambda(scrollState, 0)),
                    composer,
                    3120
                )
                // Closes the column; it pairs with the startLayout opened at the top of this case.
                LayoutEnds.endLayout(composer, composer, composer, composer, composer)
                return Unit
            }
            2 -> {
                // Case 2 captures the backdrop brush, an optional background model, and the league
                // whose supporter decides spacing and the sponsorship line.
                val brush = firstCapture as y0
                val background = secondCapture as PopularLeagueBackgroundUiModel?
                val league = thirdCapture as PopularLeagueUi
                val supporter = league.supporter
                // Only this case reads receiver, and it must be an instance of the scope type
                // named here or the cast throws.
                val scope = receiver as androidx.compose.foundation.layout.o
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // The default flag drawable is used as both the error image and the fallback image
                // for the league logo.
                val defaultFlagRes: Int = R.drawable.ic_flag_default
                // When bits 6 of changed are 0, the caller gave no change information for the
                // scope, so it is checked here. For example, changed = 0 becomes 4 if
                // composer.changed reports the scope as changed and 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Same skip test as case 0, but with mask 0x13 against 18. For example, changed =
                // 18 (bit 0x10 plus an unchanged scope, 2) passes false; changed = 20 gives 20 &
                // 0x13 = 16, so true is passed and the card is recomposed.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The brush box is emitted first and has no children, so the image and the row
                    // come after it.
                    invokeComposable(composer, 0) { Box(scope.b(modifierCompanion.background(brush = brush))) }
                    val imageUrl: String?
                    if (background != null) {
                        imageUrl = background.imageUrl
                    } else {
                        imageUrl = null
                    }
                    val contentScale = ContentScale.FillBounds
                    // An image is loaded only for a non-null url of nonzero length. A null
                    // background, a null url and a url of length 0 all take the empty group.
                    if (imageUrl != null && imageUrl.length != 0) {
                        composer.startReplaceGroup(999316418)
                        invokeComposable(composer, 384) { LoadImage(ImageSource.Url(imageUrl), scope.b(modifierCompanion), contentScale) }
                    } else {
                        composer.startReplaceGroup(992220332)
                    }
                    composer.endReplaceGroup()
                    val rowModifier = modifierCompanion.padding(horizontal = KdsTheme.getSemanticsLocal(composer).spacingMedium)
                    val spacing: Float
                    // With a supporter, the row uses small spacing; without one, it uses medium
                    // spacing. The two theme reads sit in separately keyed groups.
                    if (supporter != null) {
                        composer.startReplaceGroup(-1491769762)
                        spacing = KdsTheme.getSemanticsLocal(composer).spacingSmall
                    } else {
                        composer.startReplaceGroup(-1491769058)
                        spacing = KdsTheme.getSemanticsLocal(composer).spacingMedium
                    }
                    composer.endReplaceGroup()
                    val rowArrangement = Arrangement.spacedBy(spacing)
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // Row children are centred vertically. The row holds two children: the logo
                    // box first, then the text column.
                    val rowPolicy = ComposerCalls.rowMeasurePolicy(rowArrangement, Alignment.CenterVertically, composer, 48)
                    val rowKeyHash = LayoutStarts.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRowModifier = ComposeModifiers.materializeModifier(composer, rowModifier)
                    // This one factory is reused for the row node, the box node and the column
                    // node below.
                    val factory = ComposeUiNode.Constructor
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
                    // The setters are kept in locals so the nested box and column nodes reuse the
                    // same ones.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    updaterSet(composer, rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, rowLocalMap, setLocalMap)
                    val boxedRowKeyHash: Int? = rowKeyHash
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, boxedRowKeyHash, setKeyHash)
                    val onAttach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, onAttach)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, materializedRowModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1786977290, "")
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The logo box uses top-start alignment; it is started inside the row, after
                    // the row node's setters have run.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = LayoutStarts.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val materializedBoxModifier = ComposeModifiers.materializeModifier(composer, modifierCompanion)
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
                    updaterSet(composer, boxPolicy, setMeasurePolicy)
                    updaterSet(composer, boxLocalMap, setLocalMap)
                    // The box receives its key hash setter and the reconcile callback in one call,
                    // instead of the separate updaterSet and updaterReconcile used for the row.
                    LayoutUpdates.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach)
                    updaterSet(composer, materializedBoxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 438458140, "")
                    // The logo container takes the card scrim colour from the theme's colour
                    // scheme, wraps its content, and is sized to the theme's large semantic size.
                    val imageModifier = containerModifier(
                                KdsTheme.getColorScheme(composer).component.background.card.scrimStart,
                                composer
                            ).wrapContentSize().size(KdsTheme.getSemantics(composer).sizeLarge)
                    // If the league image fails or is missing, the default flag drawable captured
                    // above is shown instead.
                    invokeComposable(composer, 384) { LoadImage(league.image, imageModifier, contentScale, error = defaultFlagRes, fallback = defaultFlagRes) }
                    // The sport icon is drawn only when showSportIcon is set, and it uses
                    // sportIconResId. Each branch opens its own keyed group, and one
                    // endReplaceGroup after the if/else closes whichever group was opened.
                    if (league.showSportIcon) {
                        composer.startReplaceGroup(438994377)
                        val sportIconResId = league.sportIconResId
                        val bottomCenter = Alignment.BottomCenter
                        PopularLeaguesBackground(
                            androidx.compose.foundation.layout.w1.d(
                                androidx.compose.foundation.layout.p.a.a(bottomCenter, modifierCompanion),
                                0.0f,
                                KdsTheme.getSemanticsLocal(composer).spacingSmall,
                                1
                            ),
                            composer,
                            sportIconResId,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(430783810)
                    }
                    composer.endReplaceGroup()
                    // Closes the logo box, so the column started next becomes the row's second
                    // child.
                    LayoutEnds.endLayout(composer, composer, composer, composer, composer)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val columnPolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        start,
                        composer,
                        0
                    )
                    val columnKeyHash = LayoutStarts.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val materializedColumnModifier = ComposeModifiers.materializeModifier(composer, modifierCompanion)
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
                    updaterSet(composer, columnPolicy, setMeasurePolicy)
                    updaterSet(composer, columnLocalMap, setLocalMap)
                    LayoutUpdates.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, onAttach)
                    updaterSet(composer, materializedColumnModifier, setModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 692464511, "")
                    val nameModifier = modifierCompanion.wrapContentWidth()
                    val leagueName = league.name
                    val nameStyle = KdsTheme.getTypography(composer).label.medium
                    // The league name is drawn in the medium label style with the neutral primary
                    // text colour, at its natural width.
                    ComposerCalls.text(
                        leagueName, nameModifier, KdsTheme.getColorScheme(composer).text.neutral.primary, null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 48, 24576, 114680
                    )
                    // The sponsorship header appears only when a supporter exists; its label is
                    // resolved through the composer at this point.
                    if (supporter == null) {
                        composer.startReplaceGroup(692759536)
                    } else {
                        composer.startReplaceGroup(692759537)
                        invokeComposable(composer, 0) { SponsorshipHeader(supporter.label.resolve(composer), league.sponsorLogo) }
                    }
                    composer.endReplaceGroup()
                    // The first endLayout closes the text column and the second closes the row;
                    // the logo box was already closed earlier.
                    LayoutEnds.endLayout(composer, composer, composer, composer, composer)
                    LayoutEnds.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Case 3 captures the feed item plus a primary callback and a secondary callback.
                val feedItem = firstCapture as FeedItem
                val onAction = secondCapture as Function1<Any?, Unit>
                val onSecondaryAction = thirdCapture as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The feed item is clipped with the large radius on its two top corners only,
                    // leaving the bottom corners square.
                    val modifier = androidx.compose.animation.k.a(
                        modifierCompanion.clip(RoundedCornerShape(topStart = KdsTheme.getComponentSemantics(composer).radiusLarge, topEnd = KdsTheme.getComponentSemantics(composer).radiusLarge)),
                        null,
                        3
                    )
                    sourceInformationMarkerStart(composer, -817453683, "")
                    // The wrapped action is rebuilt when composer.changed reports that onAction
                    // differs from the value stored last time, or when the slot is still empty.
                    // Otherwise the same wrapper is passed again, so render receives an unchanged
                    // argument.
                    val actionChanged = composer.changed(onAction)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered === empty) {
                        remembered = k1(12, onAction)
                        composer.updateRememberedValue(remembered)
                    }
                    val rememberedAction = remembered as Function1<Any?, Unit>
                    sourceInformationMarkerEnd(composer)
                    // The secondary callback is passed to render directly, without going through
                    // remember.
                    feedItem.render(modifier, rememberedAction, onSecondaryAction, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The default case covers every index other than 0 to 3. Its captures are a header
                // lambda, the post model and a call-to-action composable.
                val header = firstCapture as ComposableLambdaImpl
                val post = secondCapture as PostInfoUiModel
                val cta = thirdCapture as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val topPadding = KdsTheme.getSemanticsLocal(composer).spacingMedium
                    // The post column is offset from the content above it by medium top padding.
                    val modifier = modifierCompanion.padding(top = topPadding)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        start,
                        composer,
                        0
                    )
                    val keyHash = LayoutStarts.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor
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
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, 1289303525, "")
                    // The header is always the column's first child; what follows it depends on
                    // showCta.
                    header.invoke(composer, 0)
                    if (post.showCta) {
                        composer.startReplaceGroup(1289361494)
                        cta.invoke(composer, 0)
                        // Each branch closes its own replace group before the following endLayout.
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1289429415)
                        // Without a call-to-action, a spacer of medium height takes its place.
                        LayoutEnds.heightSpacer(modifierCompanion, KdsTheme.getSemanticsLocal(composer).spacingMedium, composer)
                        composer.endReplaceGroup()
                    }
                    // Closes the post column after whichever branch emitted its last child.
                    LayoutEnds.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
