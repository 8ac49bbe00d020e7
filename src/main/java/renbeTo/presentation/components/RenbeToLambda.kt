/*
 * Runs one of four behaviours chosen by kind, with receiver and slot as captured values and the
 * three call arguments cast to whatever that branch expects. Kind 0 forwards an event click. Kind
 * 1 maps a tapped casino game and reports it to the view holder's listener. Kind 2 composes one
 * TopEventCard per market component. Any other kind composes a column holding an error page and an
 * action button. The two composing branches take the Composer as p2 and an Int of flags as p3, so
 * they only work when called from composition; a wrong argument type fails with
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renbeTo.presentation.components

import arch.compose.AppComposerCalls
import ag.obraria.virtualstadium.datasdk.services.i2
import androidx.compose.animation.core.k1
import androidx.compose.foundation.gestures.j
import androidx.compose.foundation.layout.BoxWithConstraintsScope as t
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.u1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import renlaFen.presentation.screens.CallbackDispatcher
import renbeTo.presentation.models.RenbeToItem
import casino.viewholders.CasinoCategoryComposeViewHolder
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.mapper.CasinoGameMapper
import com.selrinix.casino.ui.uimodels.GameCardModel
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.errorpage.ErrorPage
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import gr.valdelor.sportsbook.betcopilot.ui.model.EventMarketGroup
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventCard
import BranoLio.ui.models.MiscHelpers2
import notificationCenter.core.presentation.models.NotificationPlaceholder
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Three-argument callback whose behaviour is selected by [kind].
 */
class RenbeToLambda(
    val receiver: Any?,
    val slot: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Branches on kind. Nothing is returned; each branch either calls a callback or emits
     * composition.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onEventClick = receiver as (SbEventUiModel, RenbeToItem, String, Int) -> Unit
                // The argument order differs from the call order: p1 is the event, slot supplies
                // the item, and p2 and p3 become the String and the Int.
                onEventClick(
                    p1 as SbEventUiModel,
                    slot as RenbeToItem,
                    p2 as String,
                    p3 as Int,
                )
            }
            // Here receiver is the holder's UI state, slot is the holder itself, and p1..p3 are
            // the game, its list index and its favourite flag.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val activeCategory = (receiver as MutableState<CasinoCategoryComposeViewHolder.UiState>)
                val holder = slot as CasinoCategoryComposeViewHolder
                val game = p1 as GameCardModel
                val position = p2 as Int
                val isFavorite = p3 as Boolean
                // If the current state has no category, the tap is dropped and no listener is
                // called.
                activeCategory.value.category?.let { category ->
                    category.position = holder.absoluteAdapterPosition
                    CasinoGameMapper.toViewModel(game).apply {
                        // The view model carries the index from p2, which is the game's place in
                        // its list, not the holder's position.
                        setIndexInList(position)
                        holder.listener.onGameClick(
                            holder.selectedPosition,
                            this,
                            category,
                            isFavorite
                        )
                    }
                }
            }
            // Here receiver is the group to render, and slot is the single selection handler
            // shared by every callback built below.
            2 -> {
                val eventToShow = receiver as EventMarketGroup
                @Suppress("UNCHECKED_CAST")
                val onSelect = slot as (Any) -> Unit
                val r = p1 as y
                val cIn = p2 as Composer
                val latY = p3 as Int
                // The first argument is false only when the bits under 0x11 equal exactly 16. For
                // example, latY 16 gives false, while 17 or 0 gives true. If the call returns
                // false, the branch skips to the group end and the previous output stays in place.
                if (cIn.shouldExecute((latY and 0x11) != 16, latY and 1)) {
                    // An empty item list composes no cards.
                    eventToShow.items.forEach { marketComponent ->
                        val eventId = marketComponent.simpleEvent.eventId
                        // Each card sits in a movable group keyed by event and market, so its
                        // state follows the item when the list reorders. For example, eventId E1
                        // with marketId M2 gives the key "E1_M2".
                        cIn.startMovableGroup(1682399705, eventId + "_" + marketComponent.marketId)

                        val betInfoModel = marketComponent.simpleEvent
                        // Each callback is remembered and rebuilt only when its keys change.
                        sourceInformationMarkerStart(cIn, 1682402570, "")
                        // A non-short-circuit or is used so that both changed calls always run.
                        // Each call reads a slot, and skipping one would shift every later
                        // remembered value.
                        val eventChanged = cIn.changed(onSelect) or cIn.changed(eventId)
                        // Remembered values are read back in the same order they were written. The
                        // five callbacks must therefore keep this order on every pass.
                        var eventCallback = cIn.rememberedValue()
                        // Composer.Empty marks a slot that has never been written, so the first
                        // composition always builds the callback.
                        val empty = Composer.Empty
                        if (eventChanged || eventCallback === empty) {
                            eventCallback = CallbackDispatcher(onSelect, eventId, 15)
                            cIn.updateRememberedValue(eventCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onEventClick = eventCallback as () -> Unit
                        sourceInformationMarkerEnd(cIn)
                        sourceInformationMarkerStart(cIn, 1682430488, "")
                        // The market callback is rebuilt when either the market component or the
                        // handler changes.
                        val marketChanged = cIn.changed(marketComponent) or cIn.changed(onSelect)
                        var marketCallback = cIn.rememberedValue()
                        if (marketChanged || marketCallback === empty) {
                            marketCallback = j(marketComponent, onSelect, 21)
                            cIn.updateRememberedValue(marketCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onMarketClick = marketCallback as (Any) -> Unit
                        // The Boolean from the helper is combined with a check on the whole group,
                        // so a new group object rebuilds this callback.
                        val groupChanged = MiscHelpers2.restartMarkerAndCheck(cIn, cIn, 1682413043, "", onSelect) or
                            cIn.changed(eventToShow)
                        var groupCallback = cIn.rememberedValue()
                        if (groupChanged || groupCallback === empty) {
                            groupCallback = i2(13, eventToShow, onSelect)
                            cIn.updateRememberedValue(groupCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onGroupClick = groupCallback as (Any) -> Unit
                        // This callback is keyed on the handler, through the helper's result, and
                        // on eventId.
                        val eventActionChanged = MiscHelpers2.restartMarkerAndCheck(cIn, cIn, 1682438869, "", onSelect) or
                            cIn.changed(eventId)
                        var eventActionCallback = cIn.rememberedValue()
                        if (eventActionChanged || eventActionCallback === empty) {
                            eventActionCallback = androidx.activity.compose.g(onSelect, eventId, 18)
                            cIn.updateRememberedValue(eventActionCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onEventAction = eventActionCallback as () -> Unit
                        // This callback depends only on the handler, through the helper's result,
                        // so a new eventId alone does not rebuild it.
                        val selectionChanged = MiscHelpers2.restartMarkerAndCheck(cIn, cIn, 1682444281, "", onSelect)
                        var selectionCallback = cIn.rememberedValue()
                        if (selectionChanged || selectionCallback === empty) {
                            selectionCallback = k1(6, onSelect)
                            cIn.updateRememberedValue(selectionCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onSelectionClick = selectionCallback as (Any) -> Unit
                        sourceInformationMarkerEnd(cIn)
                        // The card gets the remembered callback instances. They stay identical
                        // across recompositions until their keys change.
                        TopEventCard(
                            betInfoModel,
                            onEventClick,
                            onMarketClick,
                            onGroupClick,
                            onEventAction,
                            onSelectionClick,
                            null,
                            cIn, 0, 64
                        )
                        // Each movable group must close inside the same iteration it opened in.
                        cIn.endMovableGroup()
                    }
                } else {
                    cIn.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here. The receiver is a notification
                // placeholder and slot takes a Boolean.
                val placeholder = receiver as NotificationPlaceholder
                @Suppress("UNCHECKED_CAST")
                val onDismiss = slot as (Boolean) -> Unit
                val r = p1 as t
                val cIn = p2 as Composer
                var flags = p3 as Int
                // When bits 6 of the flags are zero, the composer is asked whether r changed. It
                // then adds 4 for changed or 2 for unchanged. For example, flags 0 with an
                // unchanged r becomes 2.
                if ((flags and 6) == 0) {
                    flags = flags or if (cIn.changed(r)) 4 else 2
                }
                // The mask 0x13 leaves out bit 4, so the result of the change check above does not
                // enter this test. Flags 0x12 give false, while 0x13 or 0x02 give true.
                if (cIn.shouldExecute((flags and 0x13) != 0x12, flags and 1)) {
                    val modifierCompanion = Modifier
                    // The column fills the width and is at least r.f() high.
                    val modifier = u1.d(modifierCompanion.fillMaxWidth(), u1.b(0, cIn, 1), 14).heightIn(min = r.f())
                    sourceInformationMarkerStart(cIn, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        androidx.compose.foundation.layout.c.d,
                        androidx.compose.ui.b.a.n,
                        cIn,
                        48
                    )
                    // The returned hash is stored on the node later through SetCompositeKeyHash.
                    val compositeKeyHash = BranoLio.ui.LayoutGroups.startLayout(
                        -1159599143, cIn, cIn,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = cIn.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(cIn, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(cIn, -553112988, "")
                    val applier = cIn.applier
                    // The applier is checked before any node is created or reused.
                    if (applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    cIn.startReusableNode()
                    // A new node is created only while inserting. On later passes the existing
                    // node is reused.
                    if (cIn.inserting) {
                        cIn.createNode(nodeFactory)
                    } else {
                        cIn.useNode()
                    }
                    // These setters run on every composition, with the modifier applied after the
                    // reconcile step.
                    updaterSet(cIn, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(cIn, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(cIn, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(cIn, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(cIn, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(cIn, 2093002350, "")
                    sourceInformationMarkerStart(cIn, -2001670928, "")
                    // The same spacer modifier is placed both before the error page and before the
                    // button.
                    ComposerCalls.spacer(cIn, y.b(modifierCompanion, 1.0f))
                    val errorModifier = modifierCompanion.fillMaxWidth()
                    val imageRes = placeholder.imageRes
                    val title = AppComposerCalls.resolveComposable(placeholder.title, cIn)
                    val subtitle = placeholder.subtitle
                    var subtitleText: String? = null
                    // A null and a non-null subtitle open replace groups with different keys. When
                    // the subtitle is null, subtitleText stays null and no resolve call is made.
                    if (subtitle == null) {
                        cIn.startReplaceGroup(-2001420512)
                    } else {
                        cIn.startReplaceGroup(1043816705)
                        subtitleText = AppComposerCalls.resolveComposable(subtitle, cIn)
                    }
                    cIn.endReplaceGroup()
                    // The two literals 0L and 0.0f are passed as given, next to the resolved title
                    // and the optional subtitle.
                    ErrorPage.ErrorPageContent(imageRes, errorModifier, title, subtitleText, 0L, 0.0f, cIn, 48, 48)
                    ComposerCalls.spacer(cIn, y.b(modifierCompanion, 1.0f))
                    val action = placeholder.action
                    val buttonText = placeholder.buttonText
                    // The button fills the width up to a cap of 480 dp and takes its padding from
                    // the theme dimensions.
                    val buttonModifier = modifierCompanion.widthIn(max = 480.dp).fillMaxWidth().padding(KdsTheme.dimens(cIn).actionButtonPadding)
                    val buttonIconRes = placeholder.buttonIconRes
                    sourceInformationMarkerStart(cIn, 1043826396, "")
                    // Both changed checks always run, for the same slot-order reason as in the
                    // cards branch.
                    val changed = cIn.changed(onDismiss) or cIn.changed(placeholder)
                    var actionCallback = cIn.rememberedValue()
                    if (changed || actionCallback === Composer.Empty) {
                        // The click callback captures onDismiss and the placeholder. It is rebuilt
                        // when either of them changes.
                        actionCallback = CallbackDispatcher(onDismiss, placeholder, 27)
                        cIn.updateRememberedValue(actionCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onActionClick = actionCallback as () -> Unit
                    sourceInformationMarkerEnd(cIn)
                    AppComposerCalls.commonActionButton(
                        action,
                        true,
                        false,
                        onActionClick,
                        buttonModifier,
                        null,
                        buttonText,
                        null,
                        buttonIconRes,
                        null,
                        null,
                        cIn, 432, 3488
                    )
                    // This closes the layout opened by startLayout above.
                    BranoLio.ui.LayoutGroups.endLayout(cIn, cIn, cIn, cIn, cIn)
                } else {
                    cIn.skipToGroupEnd()
                }
            }
        }
    }
}
