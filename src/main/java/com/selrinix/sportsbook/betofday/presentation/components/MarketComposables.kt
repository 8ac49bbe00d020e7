/*
 * Renders one promotion market line by driving the Composer directly: a bullet, then annotated
 * text built from marketName, " - " and selectionName, all in the theme's outline-variant colour.
 * promotionMarketDetails picks the detailed marketRow or the compact marketTitle by isDetailed,
 * and remaps its changed bits for whichever it calls. marketRow remembers a line-count state. A
 * SizeStateUpdater passed along with its text writes that state, and the state sets the height of
 * the divider under the bullet, so a wrap onto more lines recomposes the row with a taller
 * divider. Each function skips its body when the composer reports every input unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.sportsbook.betofday.presentation.components

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.BoxGroupEnds
import BranoLio.ui.LayoutGroupEnds
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutGroups
import BranoLio.ui.NodeSetup
import BranoLio.ui.models.BoxLayout
import BranoLio.ui.models.IntStateFactory
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.material3.ad
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.q0
import arena.presentation.components.player.MarketRowRestart
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.KdsFontFamilies
import com.raltefen.kds.globals.KdsTypographyTokens
import com.selrinix.sportsbook.betbuilder.BetBuilderBullet
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.layout.Box
import arch.compose.invokeComposable

/**
 * Holds no state of its own; each function takes the Composer and a changed bitmask as its last
 * two parameters, and anything persistent lives in the composer through remembered values.
 */
object MarketComposables {

    @JvmStatic
    fun marketRow(
        modifier: Modifier?,
        bulletRadius: RoundedCornerShape,
        market: BetOfDayUiModel.PromotionMarketDetails,
        hideDivider: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        // Opens a restart group under this constant key so the composer can match this call's
        // slots on later passes; both the running and the skipping path must reach endRestartGroup
        // to keep the groups balanced.
        val restartComposer = composer!!.startRestartGroup(1117210155)
        // After bit 0, each parameter owns a 3-bit slot of changed: modifier bits 1-3,
        // bulletRadius 4-6, market 7-9, hideDivider 10-12. When the caller leaves a slot's two low
        // bits at 0, this code asks the composer instead, and the higher code (4, 32, 256, 2048)
        // means different while the lower one means same.
        var dirty = if (changed and 6 == 0) {
            (if (restartComposer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (restartComposer.changed(bulletRadius)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or if (restartComposer.changed(market)) 256 else 128
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or if (restartComposer.changed(hideDivider)) 2048 else 1024
        }
        // 0x493 keeps bit 0 plus the low bit of each slot, and the result equals 1170 only when
        // all four slots say same and nothing forces a run. Example: all same gives 2|16|128|1024
        // = 1170, so the body is skipped; if market differs, 256 replaces 128, dirty & 0x493
        // becomes 1042, and the body runs.
        if (restartComposer.shouldExecute(dirty and 0x493 != 1170, dirty and 1)) {
            sourceInformationMarkerStart(restartComposer, -102858388, "")
            // Line count starts at 1 on first composition and is kept across recompositions; the
            // SizeStateUpdater created further down writes it and the divider height reads it, so
            // the divider stays short until a layout reports more lines.
            val rememberedLines = restartComposer.rememberedValue()
            val linesState = (if (rememberedLines === Composer.Empty) {
                IntStateFactory.create(restartComposer, 1)
            } else {
                rememberedLines
            }) as MutableIntState
            sourceInformationMarkerEnd(restartComposer)
            // The test tag is added to the caller's modifier, so it lands on the outer column
            // only.
            val taggedModifier = modifier.testTag("bet_of_day_redesign_bet_builder_market")

            // Outer column
            sourceInformationMarkerStart(restartComposer, 1341605231, "")
            val topArrangement = Arrangement.Top
            val columnPolicy = ComposerCalls.columnMeasurePolicy(
                topArrangement,
                Alignment.Start, restartComposer, 0
            )
            val columnHash = LayoutGroups.startLayout(
                -1159599143, restartComposer, restartComposer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnModifier = ComposeModifiers.materializeModifier(restartComposer, taggedModifier)
            val constructor = ComposeUiNode.Constructor
            sourceInformationMarkerStart(restartComposer, -553112988, "")
            // Guard before node emission, reached only when the composer has no applier to attach
            // the node to.
            if (restartComposer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            // On first composition (inserting) a new UI node is created, and on later passes the
            // node already in place is reused; the setters that follow act on whichever node was
            // opened here, so they must stay after this step.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Measure policy, composition locals, key hash and modifier are written onto the node
            // in this order, with the reconcile step between key hash and modifier; each nested
            // layout below repeats the same sequence.
            updaterSet(restartComposer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            updaterSet(restartComposer, columnLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            updaterSet(restartComposer, columnHash, setHash)
            val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            updaterReconcile(restartComposer, applyNode)
            val setModifier = ComposeUiNode.SetModifier
            updaterSet(restartComposer, columnModifier, setModifier)
            sourceInformationMarkerStart(restartComposer, 2093002350, "")
            sourceInformationMarkerStart(restartComposer, 1612747044, "")
            // Read once and shared by the bullet border, the divider and the text, so a theme
            // change restyles all three together.
            val colorOutlineVariant = KdsTheme.getColorScheme(restartComposer).palette().outlineVariant.color
            val fullWidth = Modifier.fillMaxWidth()

            // Row holding the bullet column and the text
            sourceInformationMarkerStart(restartComposer, 844473419, "")
            // Row laid out from the start edge with children aligned to the top, so the bullet
            // column and the text share the same top edge.
            val rowPolicy = ComposerCalls.rowMeasurePolicy(
                Arrangement.Start,
                Alignment.Top, restartComposer, 48
            )
            val rowHash = LayoutGroups.startLayout(
                -1159599143, restartComposer, restartComposer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val rowLocals = restartComposer.currentCompositionLocalMap
            val rowModifier = ComposeModifiers.materializeModifier(restartComposer, fullWidth)
            sourceInformationMarkerStart(restartComposer, -553112988, "")
            if (restartComposer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            updaterSet(restartComposer, rowPolicy, setMeasurePolicy)
            updaterSet(restartComposer, rowLocals, setLocals)
            NodeSetup.applyKeyHash(rowHash, restartComposer, setHash, restartComposer, applyNode)
            updaterSet(restartComposer, rowModifier, setModifier)
            sourceInformationMarkerStart(restartComposer, 1456264949, "")
            sourceInformationMarkerStart(restartComposer, -1083820051, "")

            // Column with the bullet and the divider below it
            sourceInformationMarkerStart(restartComposer, 1341605231, "")
            // Centres the bullet and the divider on one vertical axis, so the 1dp divider hangs
            // under the middle of the bullet.
            val bulletColumnPolicy = ComposerCalls.columnMeasurePolicy(
                topArrangement,
                Alignment.CenterHorizontally, restartComposer, 48
            )
            val bulletColumnHash = LayoutGroups.startLayout(
                -1159599143, restartComposer, restartComposer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val bulletColumnLocals = restartComposer.currentCompositionLocalMap
            val bulletColumnModifier = ComposeModifiers.materializeModifier(restartComposer, Modifier)
            sourceInformationMarkerStart(restartComposer, -553112988, "")
            if (restartComposer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            updaterSet(restartComposer, bulletColumnPolicy, setMeasurePolicy)
            updaterSet(restartComposer, bulletColumnLocals, setLocals)
            NodeSetup.applyKeyHash(bulletColumnHash, restartComposer, setHash, restartComposer, applyNode)
            updaterSet(restartComposer, bulletColumnModifier, setModifier)
            sourceInformationMarkerStart(restartComposer, 2093002350, "")
            sourceInformationMarkerStart(restartComposer, 426569508, "")
            // Top and bottom padding come from theme semantics, while the bullet's size and border
            // width come from BetBuilderBullet and its outline uses the caller's bulletRadius
            // shape.
            val bottomPadding = KdsTheme.getSemanticsLocal(restartComposer).bottomPadding
            invokeComposable(restartComposer, 0) { Box(Modifier.padding(top = KdsTheme.getSemanticsLocal(restartComposer).topPadding, bottom = bottomPadding).size(BetBuilderBullet.size).border(BetBuilderBullet.borderWidth, colorOutlineVariant, bulletRadius)) }
            // When hideDivider is true, an empty replace group with its own key opens instead, so
            // toggling the flag swaps the whole group; the endReplaceGroup after the if closes
            // whichever branch ran.
            if (!hideDivider) {
                restartComposer.startReplaceGroup(426990425)
                // Reading intValue during composition subscribes this restart group to the state,
                // so a new line count recomposes the row.
                val lineCount = linesState.intValue
                sourceInformationMarkerStart(restartComposer, 429416853, "")
                val linesChanged = restartComposer.changed(lineCount)
                var rememberedHeight = restartComposer.rememberedValue()
                // The height is cached and recomputed only when the line count differs from the
                // last composition or nothing is cached yet. Example: a report of 3 lines makes
                // changed(3) true and gives 10dp, and a later report of 1 line drops it back to
                // 3dp.
                if (linesChanged || rememberedHeight === Composer.Empty) {
                    // Taller divider when the text wraps onto several lines
                    val dividerHeight = if (linesState.intValue > 1) 10.0f else 3.0f
                    val heightValue = Dp(dividerHeight)
                    restartComposer.updateRememberedValue(heightValue)
                    rememberedHeight = heightValue
                }
                val grayDividerMarketDetails = rememberedHeight as Dp
                sourceInformationMarkerEnd(restartComposer)
                // A 1dp wide line at 32% opacity in the outline colour, with the cached height.
                ComposerCalls.verticalDivider(
                    Modifier.alpha(0.32f).width(1.dp).height(grayDividerMarketDetails),
                    0.0f,
                    colorOutlineVariant,
                    restartComposer,
                    0,
                    2
                )
            } else {
                restartComposer.startReplaceGroup(423191623)
            }
            restartComposer.endReplaceGroup()
            LayoutGroupEnds.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
            // The gap before the text uses the theme's horizontal gap, whereas marketTitle uses a
            // fixed 8dp.
            ComposerCalls.spacer(
                restartComposer,
                Modifier.width(KdsTheme.getSemanticsLocal(restartComposer).horizontalGap)
            )
            // The text is assembled from marketName, the " - " separator and selectionName. Only
            // selectionName sits between the j call that returns boldIndex and the matching g
            // call, and the q0 value given to j carries KdsFontFamilies.boldFont.
            val builder = AnnotatedString.Builder()
            builder.e(market.marketName)
            builder.e(" - ")
            val boldIndex = builder.j(
                q0(
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    KdsFontFamilies.boldFont,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    65503
                )
            )
            // Because g(boldIndex) sits in finally, it still follows j even if adding
            // selectionName throws.
            try {
                builder.e(market.selectionName)
            } finally {
                builder.g(boldIndex)
            }
            val text = builder.k()
            // The paragraph style gets its line height overridden to the 16 token; marketTitle
            // keeps the paragraph style's own line height.
            val textStyle = KdsTheme.getSemanticsLocalB(restartComposer).paragraph.textStyle.copy(lineHeight = KdsTypographyTokens.lineHeight16)
            sourceInformationMarkerStart(restartComposer, -866195321, "")
            // Remembered once, so the same SizeStateUpdater bound to linesState with kind 0 is
            // passed on every recomposition; invoked with a TextLayoutResult, it stores that
            // layout's line count and so feeds the divider height above.
            var lineCountCallback = restartComposer.rememberedValue()
            if (lineCountCallback === Composer.Empty) {
                lineCountCallback = SizeStateUpdater(linesState, 0)
                restartComposer.updateRememberedValue(lineCountCallback)
            }
            sourceInformationMarkerEnd(restartComposer)
            // marketTitle passes null in the position where this call hands over the line-count
            // callback.
            @Suppress("UNCHECKED_CAST")
            ad.d(
                text,
                null,
                colorOutlineVariant,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                lineCountCallback as Function1<Any, Unit>,
                textStyle,
                restartComposer,
                0,
                12607872,
                110586
            )
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
        } else {
            // When skipped, the composer keeps the nodes and slots from the previous run as they
            // are.
            restartComposer.skipToGroupEnd()
        }
        // Attached only when endRestartGroup returns a scope, the record holds the same four
        // arguments and the caller's original changed, not dirty.
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = MarketRowRestart(modifier, bulletRadius, market, hideDivider, changed)
        }
    }

    @JvmStatic
    fun promotionMarketDetails(
        modifier: Modifier?,
        bulletRadius: RoundedCornerShape,
        promotionMarketDetailsListUiModel: BetOfDayUiModel.PromotionMarketDetails,
        hideDivider: Boolean,
        isDetailed: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        // The caller's slot bits are not tested first, so every parameter except modifier is
        // compared on each call; modifier's slot (bits 1-3) comes only from changed as passed in,
        // and isDetailed takes bits 13-15.
        val restartComposer = composer!!.startRestartGroup(-1397045106)
        val dirty = (if (restartComposer.changed(bulletRadius)) 32 else 16) or changed or
            (if (restartComposer.changed(promotionMarketDetailsListUiModel)) 256 else 128) or
            (if (restartComposer.changed(hideDivider)) 2048 else 1024) or
            (if (restartComposer.changed(isDetailed)) 16384 else 8192)
        // 0x2493 adds bit 13 to marketRow's pattern, and 9362 means all five slots say same with
        // no forced run. Example: every comparison reports same and the caller passes bit 1,
        // giving 2|16|128|1024|8192 = 9362, so the body is skipped.
        if (restartComposer.shouldExecute(dirty and 0x2493 != 9362, dirty and 1)) {
            // Distinct replace-group keys per branch keep the slots of marketRow and marketTitle
            // apart, so flipping isDetailed discards one layout and builds the other.
            if (isDetailed) {
                restartComposer.startReplaceGroup(-1137368257)
                // dirty and 0x1ffe forwards bits 1-12, the four slots marketRow shares with this
                // function, and drops the force bit and the isDetailed slot.
                marketRow(
                    modifier,
                    bulletRadius,
                    promotionMarketDetailsListUiModel,
                    hideDivider,
                    restartComposer,
                    dirty and 0x1ffe
                )
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(-1137154388)
                // Shifting right by 6 moves the market slot (bits 7-9) onto bits 1-3,
                // marketTitle's first slot; for example, a market reported different (256) arrives
                // as 4. marketTitle receives null for its modifier, and bulletRadius is not
                // passed.
                marketTitle(promotionMarketDetailsListUiModel, null, restartComposer, dirty shr 6 and 0xe)
                restartComposer.endReplaceGroup()
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // The record holds all six arguments with the caller's original changed.
            endRestartGroup.d = PromotionMarketDetailsRestart(
                modifier,
                bulletRadius,
                promotionMarketDetailsListUiModel,
                hideDivider,
                isDetailed,
                changed
            )
        }
    }

    @JvmStatic
    fun marketTitle(
        market: BetOfDayUiModel.PromotionMarketDetails,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.startRestartGroup(1608549214)
        // The modifier parameter is always treated as defaulted
        val dirty = (if (changed and 6 == 0) {
            changed or if (restartComposer.changed(market)) 4 else 2
        } else {
            changed
        }) or 0x30
        // Assigned on both paths, the empty Modifier when the body runs and the incoming modifier
        // when it is skipped, then captured in the restart record at the end.
        val usedModifier: Modifier?
        if (restartComposer.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
            // The shape's corner radius comes from component semantics, unlike marketRow, which
            // receives its shape from the caller.
            val bulletShape = RoundedCornerShape(KdsTheme.getComponentSemantics(restartComposer).cornerRadius)
            val bottomPadding = KdsTheme.getSemanticsLocal(restartComposer).bottomPadding
            // The caller's modifier is not applied here; the outer column gets only a themed
            // bottom padding.
            val paddedModifier = Modifier.padding(bottom = bottomPadding)

            // Outer column
            sourceInformationMarkerStart(restartComposer, 1341605231, "")
            val topArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val columnPolicy = ComposerCalls.columnMeasurePolicy(topArrangement, startAlignment, restartComposer, 0)
            val columnHash = LayoutGroups.startLayout(
                -1159599143, restartComposer, restartComposer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnModifier = ComposeModifiers.materializeModifier(restartComposer, paddedModifier)
            val constructor = ComposeUiNode.Constructor
            sourceInformationMarkerStart(restartComposer, -553112988, "")
            if (restartComposer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            // Same emission order as in marketRow: create on insert, reuse otherwise, then set
            // policy, locals, key hash and modifier on that node.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            updaterSet(restartComposer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            updaterSet(restartComposer, columnLocals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            updaterSet(restartComposer, columnHash, setHash)
            val applyNode = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            updaterReconcile(restartComposer, applyNode)
            val setModifier = ComposeUiNode.SetModifier
            updaterSet(restartComposer, columnModifier, setModifier)
            sourceInformationMarkerStart(restartComposer, 2093002350, "")
            sourceInformationMarkerStart(restartComposer, -1809419005, "")
            val colorOutlineVariant = KdsTheme.getColorScheme(restartComposer).palette().outlineVariant.color
            val fullWidth = Modifier.fillMaxWidth()

            // Row holding the bullet and the text
            sourceInformationMarkerStart(restartComposer, 844473419, "")
            val rowPolicy = ComposerCalls.rowMeasurePolicy(
                Arrangement.Start,
                Alignment.Top, restartComposer, 48
            )
            val rowHash = LayoutGroups.startLayout(
                -1159599143, restartComposer, restartComposer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val rowLocals = restartComposer.currentCompositionLocalMap
            val rowModifier = ComposeModifiers.materializeModifier(restartComposer, fullWidth)
            sourceInformationMarkerStart(restartComposer, -553112988, "")
            if (restartComposer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            updaterSet(restartComposer, rowPolicy, setMeasurePolicy)
            updaterSet(restartComposer, rowLocals, setLocals)
            NodeSetup.applyKeyHash(rowHash, restartComposer, setHash, restartComposer, applyNode)
            updaterSet(restartComposer, rowModifier, setModifier)
            sourceInformationMarkerStart(restartComposer, 1456264949, "")
            sourceInformationMarkerStart(restartComposer, 1637233684, "")

            // Fixed-height column centring the bullet
            val bulletColumnHeight = Modifier.height(16.dp)
            // A 16dp tall column with centred arrangement puts the 4dp bullet at mid-height of a
            // band that starts at the row's top edge, next to the top of the text.
            val centerArrangement = Arrangement.Center
            sourceInformationMarkerStart(restartComposer, 1341605231, "")
            val bulletColumnPolicy = ComposerCalls.columnMeasurePolicy(
                centerArrangement,
                startAlignment, restartComposer, 6
            )
            val bulletColumnHash = LayoutGroups.startLayout(
                -1159599143, restartComposer, restartComposer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
            )
            val bulletColumnLocals = restartComposer.currentCompositionLocalMap
            val bulletColumnModifier = ComposeModifiers.materializeModifier(restartComposer, bulletColumnHeight)
            sourceInformationMarkerStart(restartComposer, -553112988, "")
            if (restartComposer.applier == null) {
                ComposerCalls.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(constructor)
            } else {
                restartComposer.useNode()
            }
            updaterSet(restartComposer, bulletColumnPolicy, setMeasurePolicy)
            updaterSet(restartComposer, bulletColumnLocals, setLocals)
            NodeSetup.applyKeyHash(bulletColumnHash, restartComposer, setHash, restartComposer, applyNode)
            updaterSet(restartComposer, bulletColumnModifier, setModifier)
            sourceInformationMarkerStart(restartComposer, 2093002350, "")
            sourceInformationMarkerStart(restartComposer, -815532849, "")
            // The bullet is a 4dp box, centred horizontally in its column and bordered in the
            // outline colour with bulletShape.
            BoxLayout.emit(
                HorizontalAlignElement(Alignment.CenterHorizontally).size(4.dp).border(6.dp, colorOutlineVariant, bulletShape), restartComposer, 0, restartComposer, restartComposer
            )
            BoxGroupEnds.endGroups(restartComposer, restartComposer, restartComposer)
            // A fixed 8dp gap replaces the themed gap that marketRow uses.
            ComposerCalls.spacer(restartComposer, Modifier.width(8.dp))
            // Same annotated text as in marketRow: marketName and " - ", then selectionName
            // between j and g with the bold font.
            val builder = AnnotatedString.Builder()
            builder.e(market.marketName)
            builder.e(" - ")
            val boldIndex = builder.j(
                q0(
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    KdsFontFamilies.boldFont,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    65503
                )
            )
            try {
                builder.e(market.selectionName)
            } finally {
                builder.g(boldIndex)
            }
            val text = builder.k()
            // The paragraph style is used unchanged, and no line count is tracked, since this
            // layout has no divider to size.
            val textStyle = KdsTheme.getSemanticsLocalB(restartComposer).paragraph.textStyle
            // The empty Modifier is recorded for restarts, because this branch never uses the
            // caller's modifier.
            usedModifier = Modifier
            ad.d(
                text, null,
                colorOutlineVariant, 0L, null, null, null, 0L, null,
                0L, 2, false, 2, 0, null, null,
                textStyle, restartComposer, 0, 24960, 241658
            )
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
            InsetsPaddingListener.endGroups(restartComposer, restartComposer, restartComposer, restartComposer, restartComposer)
        } else {
            // On skip, the received modifier is kept so the restart record carries it forward.
            restartComposer.skipToGroupEnd()
            usedModifier = modifier
        }
        val endRestartGroup = restartComposer.endRestartGroup()
        if (endRestartGroup != null) {
            // The record carries market, usedModifier and the caller's original changed, with 5
            // passed as given.
            endRestartGroup.d = androidx.compose.foundation.u(market, usedModifier, changed, 5)
        }
    }

}
