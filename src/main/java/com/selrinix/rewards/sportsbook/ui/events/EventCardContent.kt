/*
 * Draws one event card as a vertically centered row: the event image, a score block framed by
 * vertical dividers when event.hasScore is true, a column of participant names, a weighted spacer
 * and a trailing arrow icon. The row, the score column and the participant column are each emitted
 * as layout nodes by the same sequence: pick a measure policy, start the layout group, read the
 * current composition locals, materialize the modifier, then create or reuse the node and set its
 * properties. Test tags from eventHeader are attached only where it supplies a non-null tag. When
 * tintColor is present, it tints the image through a ColorFilter. Spacing, sizes, colors and
 * typography are all read from KdsTheme through the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selrinix.rewards.sportsbook.ui.events

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.LayoutOutlines
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeOutlines
import BranoLio.ui.RowOutlines
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.models.GroupOutlines
import BranoLio.ui.models.SpacerOutlines
import BranoLio.ui.models.WeightOutlines

import androidx.compose.foundation.layout.ColumnScope as y
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel
import com.selrinix.ui.image.ImageKt
import com.selrinix.ui.image.ImageSource
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls

/**
 * Card content for a single event.
 * Renders a row: image → optional score column → participants column → trailing arrow.
 */
class EventCardContent(
    @JvmField val eventHeader: CampaignViewHolder,
    @JvmField val tintColor: Color?,
    @JvmField val image: ImageSource,
    @JvmField val event: SbEventUiModel
) : Function3<y, Composer, Int, Unit> {
    /**
     * Runs as content inside a column scope, but scope itself is never read. changed only decides
     * whether the body runs.
     */
    override fun invoke(scope: y, composer: Composer, changed: Int) {
        // When shouldExecute returns false, the whole body is skipped and skipToGroupEnd in the
        // else branch keeps the content emitted earlier.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val tags = eventHeader
            val cardTag = tags.cardTag
            val emptyModifier = Modifier
            // Padding is applied after the optional test tag, so the tagged area includes the
            // padding. With a null cardTag the row gets padding only.
            val rowModifier = (if (cardTag != null) emptyModifier.testTag(cardTag) else emptyModifier).padding(KdsTheme.spacing(composer).medium)
            sourceInformationMarkerStart(composer, 844473419, "")
            // Children are placed from the start and centered vertically, so the image, score
            // block, names and arrow share one vertical center line.
            val rowPolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val rowLocals = composer.currentCompositionLocalMap
            val materializedRow = ComposeModifiers.materializeModifier(composer, rowModifier)
            val nodeFactory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // Emitting a node needs an applier; composer.applier returning null means there is nowhere
            // to insert it, so the runtime call stops here before any node is built.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            // On first composition the node is created from ComposeUiNode.Constructor. On
            // recomposition the existing node is reused and only its properties are updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Node properties are applied in a fixed order: measure policy, composition locals,
            // composite key hash, the deactivated-node check, then the modifier. The score and
            // participant columns repeat this order.
            updaterSet(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            updaterSet(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            updaterSet(composer, rowKeyHash, setKeyHash)
            val applyCheck = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            updaterReconcile(composer, applyCheck)
            val setModifier = ComposeUiNode.SetModifier
            updaterSet(composer, materializedRow, setModifier)
            sourceInformationMarkerStart(composer, 1456264949, "")
            sourceInformationMarkerStart(composer, 1492926625, "")

            // Event image, optionally tinted with the given color
            var imageModifier = emptyModifier.size(KdsTheme.sizes(composer).eventImage)
            val imageTag = tags.imageTag
            if (imageTag != null) {
                imageModifier = imageModifier.then(emptyModifier.testTag(imageTag))
            }
            val tint = tintColor
            // A null tintColor gives a null filter, so the image keeps its own colors.
            val colorFilter = if (tint != null) ColorFilter.tint(tint) else null
            // The same fallback drawable is passed for every card, whatever the event.
            val fallbackRes: Int? = R.drawable.ic_offer_fallback_image_square
            ImageKt.LoadImage(image, imageModifier, null, null, null, null, fallbackRes, null, null, 0, false, null,
                null, false, colorFilter, null, null, null, composer, 0, 0, 245692)
            ComposerCalls.spacer(composer, emptyModifier.width(KdsTheme.spacing(composer).medium))

            val event = this.event
            val hasScore = event.hasScore
            // style is read once, and its contentAlpha is applied to both score texts and to every
            // participant name.
            val style = event.style
            val startAlignment = Alignment.Start

            // Score column between two dividers, shown only when the event has a score
            if (hasScore) {
                // Each branch opens a replace group under its own key, so the composer keeps the
                // score content and the empty branch apart when hasScore flips between
                // recompositions.
                composer.startReplaceGroup(1493344659)
                ComposerCalls.verticalDivider(emptyModifier.height(KdsTheme.sizes(composer).dividerHeight),
                    KdsTheme.sizes(composer).dividerThickness, KdsTheme.colors(composer).element().divider.primary,
                    composer, 0, 0)
                ComposerCalls.spacer(composer, emptyModifier.width(KdsTheme.spacing(composer).medium))
                sourceInformationMarkerStart(composer, 1341605231, "")
                // The score column gets no modifier of its own, so its size follows its two texts.
                val scorePolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
                val scoreKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                val scoreLocals = composer.currentCompositionLocalMap
                val materializedScore = ComposeModifiers.materializeModifier(composer, emptyModifier)
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, scorePolicy, setMeasurePolicy)
                updaterSet(composer, scoreLocals, setLocals)
                NodeOutlines.setKeyHashAndCheck(scoreKeyHash, composer, setKeyHash, composer, applyCheck)
                updaterSet(composer, materializedScore, setModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, 681212869, "")
                val topModifier = emptyModifier.alpha(style.contentAlpha())
                val topColor = KdsTheme.colors(composer).getText().neutral.tertiary
                val topStyle = KdsTheme.typography(composer).title.medium
                // Both scores share color, typography and center alignment. topScore is emitted
                // first, so with Arrangement.Top it sits above bottomScore.
                ComposerCalls.text(event.topScore, topModifier, topColor, null, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, topStyle, composer, 0, 0, 130040)
                val bottomModifier = emptyModifier.alpha(style.contentAlpha())
                val bottomColor = KdsTheme.colors(composer).getText().neutral.tertiary
                val bottomStyle = KdsTheme.typography(composer).title.medium
                ComposerCalls.text(event.bottomScore, bottomModifier, bottomColor, null, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null, bottomStyle, composer, 0, 0, 130040)
                InsetsPaddingListener.endGroups(composer, composer, composer, composer, composer)
                // widthSpacerThenSizes is evaluated as an argument, so it runs before
                // verticalDivider is called, and its result supplies the height of this second
                // divider.
                ComposerCalls.verticalDivider(emptyModifier.height(SpacerOutlines.widthSpacerThenSizes(emptyModifier, KdsTheme.spacing(composer).medium, composer, composer).dividerHeight),
                    KdsTheme.sizes(composer).dividerThickness, KdsTheme.colors(composer).element().divider.primary,
                    composer, 0, 0)
                GroupOutlines.widthSpacerEndGroup(emptyModifier, KdsTheme.spacing(composer).medium, composer)
            } else {
                // The empty group keeps a group at this position even with no score, mirroring the
                // structure of the other branch.
                composer.startReplaceGroup(1484970722)
                composer.endReplaceGroup()
            }

            // Participants column
            val participantsTag = tags.participantsTag
            // The participants column gets a test tag only when participantsTag is non-null.
            val participantsModifier = if (participantsTag != null) emptyModifier.testTag(participantsTag) else emptyModifier
            sourceInformationMarkerStart(composer, 1341605231, "")
            val participantsPolicy = ComposerCalls.columnMeasurePolicy(Arrangement.Top, startAlignment, composer, 0)
            val participantsKeyHash = LayoutGroups.startLayout(-1159599143, composer, composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val participantsLocals = composer.currentCompositionLocalMap
            val materializedParticipants = ComposeModifiers.materializeModifier(composer, participantsModifier)
            sourceInformationMarkerStart(composer, -553112988, "")
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            updaterSet(composer, participantsPolicy, setMeasurePolicy)
            updaterSet(composer, participantsLocals, setLocals)
            NodeOutlines.setKeyHashAndCheck(participantsKeyHash, composer, setKeyHash, composer, applyCheck)
            updaterSet(composer, materializedParticipants, setModifier)
            sourceInformationMarkerStart(composer, 2093002350, "")
            sourceInformationMarkerStart(composer, 1056535556, "")
            composer.startReplaceGroup(-1074296245)
            // Names are emitted in list order. An empty participants list leaves the column with
            // no children.
            event.participants.forEachIndexed { i, participant ->
                // Gap before every participant but the first
                if (i > 0) {
                    // With three participants, indices 1 and 2 take this branch, giving two small
                    // gaps. Index 0 instead opens and closes an empty group under a different key.
                    composer.startReplaceGroup(-862432998)
                    RowOutlines.gapEndGroup(emptyModifier, KdsTheme.spacing(composer).small, composer)
                } else {
                    composer.startReplaceGroup(-872370978)
                    composer.endReplaceGroup()
                }
                // Each name takes 0.85 of the width available to it, so 200 units give 170, and
                // its height follows its text.
                val participantModifier = emptyModifier.fillMaxWidth(0.85f).wrapContentHeight().alpha(style.contentAlpha())
                val participantColor = KdsTheme.colors(composer).getText().neutral.primary
                val participantStyle = KdsTheme.typography(composer).body.small
                // Names use start alignment and the primary text color, unlike the centered,
                // tertiary-colored scores.
                ComposerCalls.text(participant, participantModifier, participantColor, null, 0L, null, null, null, 0L, null,
                    androidx.compose.ui.text.style.TextAlign.Start, 0L, 2, false, 1, 0, null, participantStyle,
                    composer, 0, 24960, 109560)
            }
            LayoutOutlines.endLayout(composer, composer, composer, composer, composer)
            sourceInformationMarkerEnd(composer)

            // The weight is checked to be positive before weightSpacer is called, and a
            // non-positive weight throws IllegalArgumentException. The constant 1.0 always passes.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            WeightOutlines.weightSpacer(1.0f, true, composer)

            // Trailing arrow icon, rotated to point right
            val arrow = ComposerCalls.vectorResource(R.drawable.ic_up, composer, 6)
            val arrowTint = KdsTheme.colors(composer).element().icon.secondary
            ComposerCalls.icon(
                arrow,
                "",
                androidx.compose.ui.draw.r.a(
                    emptyModifier.padding(vertical = KdsTheme.spacing(composer).medium).size(KdsTheme.sizes(composer).icon),
                    90.0f
                ),
                arrowTint,
                composer,
                48,
                0
            )
            RowOutlines.endChildLayout(composer, composer, composer, composer, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
