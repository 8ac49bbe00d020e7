/*
 * Packs four unrelated callbacks into one two-argument function object, and picks the behaviour
 * from the integer kind that each secondary constructor fixes. Each constructor spreads its
 * arguments over the shared subject, flag, secondary and primary fields in its own layout, and
 * invoke casts them back by kind. Kinds 0, 1 and 3 read the two arguments as a Composer and
 * changed flags and emit UI: a padded offer-tile box, a lobby shortcuts bar or a livestream row.
 * Kind 2 reads them as an id and a position and updates a snapshot map and a selected-pair state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime

package calendar.v3.presentation.ui.components

import BranoLio.ui.BoxGroups
import BranoLio.ui.LayoutGroups
import BranoLio.ui.LayoutNodes
import BranoLio.ui.models.GroupErrors
import renlaFen.presentation.screens.ScreenActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import calendar.v3.presentation.models.MatrixTileUiModel
import calendar.v3.presentation.models.OfferState
import calendar.v3.presentation.models.OfferUiModel
import com.betano.sportsbook.R
import com.selrinix.casino.ui.composables.lobbyshortcuts.LobbyShortcutsBarKt
import com.selrinix.casino.ui.uimodels.LobbyShortcutsBarUiModel
import common.composables.texts.HtmlTextKt
import gr.valdelor.sportsbook.models.field.TeamType
import social.ui.components.posts.livestream.LivestreamComponents
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * The primary constructor is private, so only the four secondary constructors below can build an
 * instance, and kind is always 0, 1, 2 or 3. The meaning of subject, flag, secondary and primary
 * depends entirely on kind.
 */
class ComponentsComposable private constructor(
    @JvmField val kind: Int,
    @JvmField val subject: Any?,
    @JvmField val flag: Boolean,
    @JvmField val secondary: Any?,
    @JvmField val primary: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 3 stores text in subject, onClick in secondary and modifier in primary. The flags
     * argument is not kept.
     */
    constructor(flags: Int, modifier: Modifier, text: String, onClick: Function0<*>, flag: Boolean) :
        this(3, text, flag, onClick, modifier)

    /**
     * Kind 0 stores the tile in subject, and the tile may be null. onViewAllClick goes to
     * secondary and onOfferClick to primary. showTerms becomes flag, which later decides whether
     * each offer's terms text is drawn.
     */
    constructor(tile: MatrixTileUiModel?, onOfferClick: Function1<*, *>, showTerms: Boolean, onViewAllClick: Function0<*>) :
        this(0, tile, showTerms, onViewAllClick, onOfferClick)

    /**
     * Kind 1 stores the model in subject, onDismiss in secondary and onSelect in primary. The
     * flags argument is not kept.
     */
    constructor(model: LobbyShortcutsBarUiModel, onSelect: Function1<*, *>, onDismiss: Function0<*>, flag: Boolean, flags: Int) :
        this(1, model, flag, onDismiss, onSelect)

    /**
     * Kind 2 stores the team in subject, the selected state in secondary and the positions map in
     * primary. Nothing in this kind touches a Composer.
     */
    constructor(
        flag: Boolean,
        team: TeamType,
        positions: SnapshotStateMap<*, *>,
        selected: MutableState<*>,
    ) : this(2, team, flag, selected, positions)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Each branch casts the fields in the same layout its constructor wrote them. If a branch
        // and its constructor disagree, the call throws ClassCastException.
        when (kind) {
            0 -> {
                val tile = subject as MatrixTileUiModel?
                val onOfferClick = primary as Function1<*, *>
                val onViewAllClick = secondary as Function0<*>
                val composer = first as Composer
                val changed = second as Int
                // Only the low two bits of changed are tested. With changed = 2 the first argument
                // is false, so the composer may skip this group and keep its previous output. With
                // changed = 0 the expression 0 != 2 is true, so the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fillWidth = Modifier.fillMaxWidth()
                    // The same 8 dp value is used for the box padding here and for the column
                    // spacing in both the Offers and Timer2 branches.
                    val spacing = 8f
                    val boxModifier = fillWidth.padding(spacing.dp)
                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The box centres its content and does not pass its minimum constraints on to
                    // children.
                    val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                    )
                    val boxLocals = composer.currentCompositionLocalMap
                    val materializedBoxModifier = ComposeModifiers.materializeModifier(composer, boxModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node can only be emitted while the composer has an applier. Without one,
                    // invalidApplier throws before any node is created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first insertion a new layout node is built from
                    // ComposeUiNode.Constructor. On recomposition the existing node is reused, and
                    // only the values pushed below are updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy, composition locals, composite key hash and materialized
                    // modifier are pushed onto the node in this order. The key-hash reconcile runs
                    // before the modifier is set.
                    updaterSet(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    updaterSet(composer, boxLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    updaterSet(composer, boxKeyHash, setKeyHash)
                    val applyKeyHash = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    updaterReconcile(composer, applyKeyHash)
                    val setModifier = ComposeUiNode.SetModifier
                    updaterSet(composer, materializedBoxModifier, setModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 2094031334, "")
                    // A null tile still opens an empty replace group, so the endReplaceGroup after
                    // the branch stays balanced. The null and non-null branches use different
                    // group keys, so moving between them drops the previous tile content.
                    if (tile == null) {
                        composer.startReplaceGroup(2094044786)
                    } else {
                        val state = tile.state
                        composer.startReplaceGroup(2094044787)
                        // A locked state shows only a full-width placeholder fixed at 120 dp high,
                        // and no offers are listed.
                        if (state is OfferState.Locked) {
                            composer.startReplaceGroup(-44099930)
                            LockedDayOfferContentKt.LockedDayOfferContent(6, composer, Modifier.fillMaxWidth().height(120.dp))
                            composer.endReplaceGroup()
                        } else {
                            val horizontalAlignment = Alignment.Start
                            if (state is OfferState.Offers) {
                                composer.startReplaceGroup(-43679384)
                                val arrangement = Arrangement.spacedBy(spacing.dp)
                                sourceInformationMarkerStart(composer, 1341605231, "")
                                val columnPolicy = ComposerCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 6)
                                val columnKeyHash = LayoutGroups.startLayout(
                                    -1159599143, composer, composer,
                                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                                )
                                val columnLocals = composer.currentCompositionLocalMap
                                val columnModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                                sourceInformationMarkerStart(composer, -553112988, "")
                                if (composer.applier == null) {
                                    invalidApplier()
                                }
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                updaterSet(composer, columnPolicy, setMeasurePolicy)
                                updaterSet(composer, columnLocals, setLocals)
                                LayoutNodes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                                updaterSet(composer, columnModifier, setModifier)
                                sourceInformationMarkerStart(composer, 2093002350, "")
                                sourceInformationMarkerStart(composer, -1661356641, "")
                                composer.startReplaceGroup(1886071368)
                                // state.offers must really be an ArrayList of OfferUiModel, or the
                                // cast throws. An empty list leaves the column with no children.
                                for (offer in state.offers as ArrayList<OfferUiModel>) {
                                    sourceInformationMarkerStart(composer, -1495969837, "")
                                    // The click lambda for each offer is remembered. It is rebuilt
                                    // only when onOfferClick or that offer changes, or when no
                                    // value is stored yet (Composer.Empty). Otherwise the same
                                    // ScreenActions instance is passed to OfferCard again.
                                    val invalid = composer.changed(onOfferClick) or composer.changed(offer)
                                    var onClick = composer.rememberedValue()
                                    if (invalid || onClick === Composer.Empty) {
                                        onClick = ScreenActions(onOfferClick, offer, 3)
                                        composer.updateRememberedValue(onClick)
                                    }
                                    sourceInformationMarkerEnd(composer)
                                    OfferCardKt.OfferCard(offer, onClick as Function0<*>, composer, 384)

                                    // Terms appear only when showTerms was true and the terms text
                                    // is not blank. The colour is textGrayEmphasis for an enabled
                                    // offer and textDisabled otherwise. Both branches open a
                                    // replace group, which the endReplaceGroup after the branch
                                    // closes.
                                    if (flag && !offer.terms.isBlank()) {
                                        composer.startReplaceGroup(869959928)
                                        HtmlTextKt.HtmlText(
                                            offer.terms,
                                            if (offer.isEnabled) R.attr.textGrayEmphasis else R.attr.textDisabled,
                                            R.style.semTypographyMicroTextMedium, null, 0,
                                            0, 0, null, 0, null, composer, 0, 1016,
                                        )
                                    } else {
                                        composer.startReplaceGroup(856696423)
                                    }
                                    composer.endReplaceGroup()
                                }
                                LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                                sourceInformationMarkerEnd(composer)
                                composer.endReplaceGroup()
                            } else {
                                // Any state that is not Locked, Offers or Timer2 reaches this
                                // point and throws. The tile is then not drawn at all.
                                if (state !is OfferState.Timer2) {
                                    throw GroupErrors.invalidBranch(composer, -1663991094)
                                }
                                composer.startReplaceGroup(-41995402)
                                val arrangement = Arrangement.spacedBy(spacing.dp)
                                sourceInformationMarkerStart(composer, 1341605231, "")
                                val columnPolicy = ComposerCalls.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 6)
                                val columnKeyHash = LayoutGroups.startLayout(
                                    -1159599143, composer, composer,
                                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                                )
                                val columnLocals = composer.currentCompositionLocalMap
                                val columnModifier = ComposeModifiers.materializeModifier(composer, Modifier)
                                sourceInformationMarkerStart(composer, -553112988, "")
                                if (composer.applier == null) {
                                    invalidApplier()
                                }
                                composer.startReusableNode()
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory)
                                } else {
                                    composer.useNode()
                                }
                                updaterSet(composer, columnPolicy, setMeasurePolicy)
                                updaterSet(composer, columnLocals, setLocals)
                                LayoutNodes.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                                updaterSet(composer, columnModifier, setModifier)
                                sourceInformationMarkerStart(composer, 2093002350, "")
                                sourceInformationMarkerStart(composer, 1341515981, "")
                                composer.startReplaceGroup(1151654234)
                                // Each Timer2 item becomes a full-width PrizeOffer with its own
                                // start time and title. Every item shares the same onViewAllClick.
                                for (item in state.offers as ArrayList<OfferState.Timer2.Item>) {
                                    val offerTitle = item.offerTitle
                                    PrizeOfferKt.PrizeOffer(3072, item.startTime, composer, Modifier.fillMaxWidth(), offerTitle, onViewAllClick)
                                }
                                LayoutGroups.endLayout(composer, composer, composer, composer, composer)
                                sourceInformationMarkerEnd(composer)
                                composer.endReplaceGroup()
                            }
                        }
                    }
                    // This closes the replace group opened for the null or non-null tile branch,
                    // before the outer box itself is closed.
                    composer.endReplaceGroup()
                    BoxGroups.endBox(composer, composer, composer, composer, composer)
                } else {
                    // When skipping, nothing inside the box is re-emitted, and the composer keeps
                    // the nodes from the last run.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val model = subject as LobbyShortcutsBarUiModel
                val onSelect = primary as Function1<*, *>
                val onDismiss = secondary as Function0<*>
                val composer = first as Composer
                // The incoming flags are only type-checked and then discarded. The bar receives
                // updateChangedFlags(1) instead of the caller's changed value.
                second as Int
                val changed = updateChangedFlags(1)
                LobbyShortcutsBarKt.LobbyShortcutsBar(model, onSelect, onDismiss, Modifier, flag, composer, changed)
                return Unit
            }
            2 -> {
                val team = subject as TeamType
                val positions = primary as SnapshotStateMap<Long, androidx.compose.ui.geometry.d>
                val selected = secondary as MutableState<Pair<Long, androidx.compose.ui.geometry.d>?>
                // In kind 2 the two arguments are an id and a position of type d, not a Composer
                // and changed flags.
                val id = first as Long
                val position = second as androidx.compose.ui.geometry.d
                // Updates happen only for the home team while flag is false. In every other case
                // the call does nothing.
                if (!flag && team == TeamType.HOME) {
                    // The map is written only when the stored position differs, so an equal
                    // position causes no state write.
                    if (positions[id] != position) {
                        positions[id] = position
                    }
                    val value = selected.value
                    // The selected pair is refreshed only when it already refers to this id. For
                    // example, with selected = (5, p0), a call with id 5 and position p1 makes it
                    // (5, p1), while a call with id 7 leaves it alone. A null selection stays
                    // null.
                    if (value != null && id == value.first) {
                        selected.value = Pair(id, position)
                    }
                }
                return Unit
            }
            else -> {
                // This branch handles kind 3, the only value left after 0, 1 and 2. It forwards
                // the caller's click handler and modifier to LivestreamRow, again with
                // updateChangedFlags(1) as the flags.
                val text = subject as String
                val onClick = secondary as Function0<*>
                val modifier = primary as Modifier
                val composer = first as Composer
                second as Int
                LivestreamComponents.LivestreamRow(updateChangedFlags(1), composer, modifier, text, onClick, flag)
                return Unit
            }
        }
    }
}
