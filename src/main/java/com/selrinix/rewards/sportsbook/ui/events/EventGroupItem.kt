/*
 * Builds the content of one LazyRow item: idx selects a list of events from groups, and those
 * events are stacked in a column whose width is 70% of cardWidth. For each event, a click handler
 * is built from cardContent, the event and a composite key. It is remembered in the composition
 * and rebuilt only when one of those three inputs changes. Each event is then drawn by EventItem
 * with its handler and the shared state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selrinix.rewards.sportsbook.ui.events

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.LayoutOutlines
import BranoLio.ui.LayoutGroups

import androidx.compose.foundation.text.f3
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel

import java.util.ArrayList
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls

/**
 * LazyRow item content: renders the events of one group stacked in a column,
 * each with its own remembered click handler.
 */
class EventGroupItem(
    @JvmField val groups: ArrayList<List<SbEventUiModel>>,
    @JvmField val cardWidth: Float,
    @JvmField val cardContent: Function2<*, *, *>,
    @JvmField val state: CampaignViewHolder
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, idx: Int, composer: Composer, flags: Int) {
        var dirty = flags
        // When the caller has not set these bits of flags, composer.changed(idx) decides whether
        // 32 or 16 is added. Adding 32 leaves bit 16 clear, so the check below is true and the
        // body runs for a new index.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(idx)) 32 else 16)
        }
        if (composer.shouldExecute((dirty and 0x91) != 144, dirty and 1)) {
            // groups[idx] throws IndexOutOfBoundsException unless idx is below groups.size.
            val group = groups[idx]
            // For example, a cardWidth of 300 gives a column 210 wide, while the height wraps the
            // stacked events.
            val groupWidth = cardWidth * 0.70f
            val modifier = Modifier.width(groupWidth).wrapContentHeight()
            // Consecutive events are separated by the theme's medium spacing.
            val arrangement = Arrangement.spacedBy(KdsTheme.spacing(composer).medium)
            sourceInformationMarkerStart(composer, 1341605231, "")
            val columnPolicy = ComposerCalls.columnMeasurePolicy(arrangement, Alignment.Start, composer, 0)
            val keyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val locals = composer.currentCompositionLocalMap
            val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
            val nodeFactory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            // A new node is created on first composition and reused afterwards. Its properties are
            // then set in the same order as in the card layouts.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, 2093002350, "")
            sourceInformationMarkerStart(composer, -130982119, "")
            composer.startReplaceGroup(-281319677)
            group.forEachIndexed { stepId, event ->
                val compositeKey = idx * 2 + stepId
                sourceInformationMarkerStart(composer, 287299941, "")
                val cardContent = this.cardContent
                val changed = composer.changed(cardContent) or composer.changed(event) or composer.changed(compositeKey)
                var remembered = composer.rememberedValue()
                // The handler is rebuilt when cardContent, the event or the key changed, or when
                // nothing has been stored yet at this slot.
                if (changed || remembered === Composer.Empty) {
                    remembered = f3(cardContent, event, compositeKey, 2)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function1<*, *>
                sourceInformationMarkerEnd(composer)
                // The same state object is passed to every event in every group.
                EventItemKt.EventItem(event, onClick, null, state, composer, 0)
            }
            LayoutOutlines.endLayout(composer, composer, composer, composer, composer)
            sourceInformationMarkerEnd(composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
