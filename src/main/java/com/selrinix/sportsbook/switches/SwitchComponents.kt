/*
 * Draws a two-label segmented switch in Compose. DualLabelSwitch resolves theme defaults, then
 * startSwitchLayout builds a clickable track that holds a moving thumb card under a row of two
 * SwitchLabel nodes. Each label's content lambda is built from that label's remembered width and
 * offset states, and checked picks which pair sets the thumb's target width and position. The
 * track and both labels are wired to actions built from onCheckedChange. All three composables
 * pass along the Compose changed bitmask: DualLabelSwitch computes it, and startSwitchLayout reads
 * it to decide which remembered actions to rebuild and forwards label bits to SwitchLabel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.selrinix.sportsbook.switches

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.models.ModelUtils2
import BranoLio.ui.MultiTypeCallback
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.LayoutNodeSetters

import ag.obraria.virtualstadium.datasdk.services.ComposeLambda

import androidx.compose.animation.core.q1
import androidx.compose.material3.e1
import androidx.compose.material3.z0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity

import casino.composables.reliablefreespins.FilterSelectionAction

import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.SafeClickKt
import com.selrinix.sportsbook.modifier.innerShadow

import arena.presentation.screens.battle.SwitchedClickCallback
import renlaFen.presentation.fragment.ComposableContentLambda

import unnamed.UtilityHelpers
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.animation.core.tween

object SwitchComponents {

    /**
     * Entry point of the switch. It computes change bits for checked, onCheckedChange and both
     * labels, resolves the styling arguments, and then hands everything to startSwitchLayout. The
     * composer must be non-null, because the !! throws otherwise.
     */
    @JvmStatic
    fun DualLabelSwitch(
        modifier: Modifier?,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        leftLabel: String,
        rightLabel: String,
        activeColor: Long,
        inactiveColor: Long,
        trackColor: Long,
        thumbColor: Long,
        borderWidth: Float,
        borderColor: Long,
        shadowColor: Long,
        labelStyle: TextStyle?,
        animationDuration: Int,
        shape: RoundedCornerShape?,
        composer: Composer?,
        changed: Int,
    ) {
        // Opens the restart group for this constant key. It is closed by endRestartGroup below on
        // both the execute path and the skip path.
        val composable = composer!!.startRestartGroup(-1680267856)
        // Each tracked parameter gets a pair of bits, and the higher one means it changed: 32 or
        // 16 for checked, 256 or 128 for onCheckedChange, 2048 or 1024 for leftLabel, 16384 or
        // 8192 for rightLabel. startSwitchLayout and SwitchLabel test these exact values later.
        // The styling parameters are not compared here.
        val flags = changed or (if (composable.changed(checked)) 32 else 16) or (if (composable.changedInstance(onCheckedChange)) 256 else 128) or (if (composable.changed(leftLabel)) 2048 else 1024) or (if (composable.changed(rightLabel)) 16384 else 8192) or 0x36490000
        // These are mutable copies so the defaults branch can overwrite them. The same copies are
        // captured for the restart lambda at the end.
        var activeColorValue = activeColor
        var inactiveColorValue = inactiveColor
        var trackColorValue = trackColor
        var thumbColorValue = thumbColor
        var borderWidthValue = borderWidth
        var borderColorValue = borderColor
        var shadowColorValue = shadowColor
        var animationDurationValue = animationDuration
        val shapeValue: RoundedCornerShape?
        val labelStyleValue: TextStyle?
        if (composable.shouldExecute((0x12492493 and flags) != 306783378, flags and 1)) {
            // startDefaults and endDefaults bracket the default-value step, which lets the
            // composer report through defaultsInvalid whether the defaults must be worked out
            // again.
            composable.startDefaults()
            val maskedFlags: Int
            // When the caller's low bit is set and the stored defaults are still valid, the
            // defaults step is skipped and the arguments are used as passed.
            if ((changed and 1) != 0 && !composable.defaultsInvalid) {
                composable.skipToGroupEnd()
                labelStyleValue = labelStyle
                shapeValue = shape
                // Clears bits 0x01ff0000. The bits read downstream, for checked, onCheckedChange
                // and both labels, all lie below 0x10000 and pass through unchanged.
                maskedFlags = flags and 0xfe00ffff.toInt()
            } else {
                // Theme defaults
                activeColorValue = KdsTheme.colors(composable).surfaces().elevated.primary
                inactiveColorValue = KdsTheme.colors(composable).surfaces().sunken.secondary.color
                trackColorValue = KdsTheme.colors(composable).strokes().subtle.color
                // The thumb colour defaults to transparent, and startSwitchLayout uses this value
                // as the track's border colour.
                thumbColorValue = Color.Transparent.value.toLong()
                borderColorValue = KdsTheme.colors(composable).getText().secondary.strong
                shadowColorValue = KdsTheme.colors(composable).getText().primary.color
                labelStyleValue = KdsTheme.typography(composable).label.medium
                shapeValue = RoundedCornerShape(KdsTheme.radii(composable).pill)
                // A border width of 0 makes the track border zero dp wide. The 250 becomes the
                // tween length in milliseconds for the thumb's width and offset.
                borderWidthValue = 0f
                animationDurationValue = 250
                maskedFlags = flags and 0xfe00ffff.toInt()
            }
            composable.endDefaults()
            // Only reached when the body executes; when it does not run, the composer skips to the
            // group end.
            startSwitchLayout(
                modifier,
                checked,
                onCheckedChange,
                leftLabel,
                rightLabel,
                activeColorValue,
                inactiveColorValue,
                trackColorValue,
                thumbColorValue,
                borderWidthValue,
                borderColorValue,
                shadowColorValue,
                labelStyleValue,
                animationDurationValue,
                shapeValue,
                maskedFlags,
                composable,
            )
        } else {
            composable.skipToGroupEnd()
            labelStyleValue = labelStyle
            shapeValue = shape
        }
        // A non-null scope means this group can be recomposed on its own. It is given
        // SwitchRowLambda's invoke, which carries the resolved values and the caller's original
        // changed bits.
        val scopeUpdate = composable.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(SwitchRowLambda(
                modifier,
                checked,
                onCheckedChange,
                leftLabel,
                rightLabel,
                activeColorValue,
                inactiveColorValue,
                trackColorValue,
                thumbColorValue,
                borderWidthValue,
                borderColorValue,
                shadowColorValue,
                labelStyleValue,
                animationDurationValue,
                shapeValue,
                changed,
            )::invoke)
        }
    }

    /**
     * Draws one label as centred text inside a clickable, full-height node. enabled only chooses
     * the text colour, and alpha is used only as the horizontal padding in dp. content is
     * remembered together with the density and attached to the node's modifier.
     */
    @JvmStatic
    fun SwitchLabel(
        label: String,
        enabled: Boolean,
        backgroundColor: Long,
        textColor: Long,
        textStyle: TextStyle?,
        alpha: Float,
        onClick: Function0<Unit>,
        content: Function2<Dp, Dp, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        val composable = composer.startRestartGroup(478187524)
        // A parameter is compared only when the caller left its slot at zero; a nonzero slot is
        // taken as the caller's verdict. For example, the switch passes 0xc30000, so the alpha and
        // content slots are nonzero and neither is compared here.
        val flags = if ((changed and 6) == 0) (if (composable.changed(label)) 4 else 2) or changed else changed
        val maskedWithEnabled = if ((changed and 0x30) == 0) flags or (if (composable.changed(enabled)) 32 else 16) else flags
        val maskedWithBg = if ((changed and 0x180) == 0) maskedWithEnabled or (if (composable.changed(backgroundColor)) 256 else 128) else maskedWithEnabled
        val maskedWithText = if ((changed and 0xc00) == 0) maskedWithBg or (if (composable.changed(textColor)) 2048 else 1024) else maskedWithBg
        val maskedWithStyle = if ((changed and 0x6000) == 0) maskedWithText or (if (composable.changed(textStyle)) 16384 else 8192) else maskedWithText
        val maskedWithAlpha = if ((0x30000 and changed) == 0) maskedWithStyle or (if (composable.changed(alpha)) 131072 else 65536) else maskedWithStyle
        val maskedWithOnClick = if ((0x180000 and changed) == 0) maskedWithAlpha or (if (composable.changedInstance(onClick)) 1048576 else 524288) else maskedWithAlpha
        val finalFlags = if ((0xc00000 and changed) == 0) maskedWithOnClick or (if (composable.changedInstance(content)) 8388608 else 4194304) else maskedWithOnClick
        // The group is skipped only when no slot reports a change and the low force bit does not
        // demand a run.
        if (composable.shouldExecute((0x492493 and finalFlags) != 4793490, finalFlags and 1)) {
            // Reads the current LocalDensity, which is one of the keys of the remembered content
            // slot below.
            val density = UtilityHelpers.rememberProvided(composable, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", LocalDensity, composable) as Density
            // alpha becomes the horizontal padding. With the switch's value of 8, each label sits
            // 8 dp inside its clickable area, which matches the margin the thumb card adds on each
            // side.
            val fillModifier = SafeClickKt.safeClickable(
                Modifier.wrapContentWidth().fillMaxHeight().padding(horizontal = alpha.dp),
                false,
                null,
                onClick,
                15
            )
            sourceInformationMarkerStart(composable, -23273528, "")
            // The slot is rebuilt when density changes or when content's slot holds the changed
            // value 8388608. From startSwitchLayout the content slot is 0xc00000, which masks to
            // 0xc00000 and never equals 8388608, so there only a density change rebuilds it.
            val needsRebuild = composable.changed(density) or ((finalFlags and 0x1c00000) == 8388608)
            val slotEntry = composable.rememberedValue()
            // Composer.Empty marks a slot that has never been written, so the first composition
            // always builds and stores the value.
            val contentSlot = if (needsRebuild || slotEntry === Composer.Empty) {
                q1(density, content, 12).also { composable.updateRememberedValue(it) }
            } else {
                slotEntry
            }
            sourceInformationMarkerEnd(composable)
            // The remembered slot value is combined with the clickable, padded modifier, and this
            // is how content reaches the label's node.
            val layoutModifier = androidx.compose.ui.layout.z0.a(fillModifier, contentSlot as Function1<Any?, Unit>)
            sourceInformationMarkerStart(composable, 1042775818, "")
            // Uses a centre-aligned box policy so the text is centred in the node.
            val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composable, composable, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
            val localMap = composable.currentCompositionLocalMap
            val composed = ComposeModifiers.materializeModifier(composable, layoutModifier)
            val nodeFactory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composable, -553112988, "")
            // No node can be emitted without an applier. invalidApplier is called, and the
            // NullPointerException stops the method if that call returns.
            if (composable.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            // The first composition creates the node from the factory, and later ones reuse the
            // existing node. The updater calls that follow then apply the measure policy, locals,
            // key hash and modifier to it.
            composable.startReusableNode()
            if (composable.inserting) {
                composable.createNode(nodeFactory)
            } else {
                composable.useNode()
            }
            updaterSet(composable, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composable, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(composable, compositeKey, ComposeUiNode.SetCompositeKeyHash)
            updaterReconcile(composable, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updaterSet(composable, composed, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composable, 1833054614, "")
            sourceInformationMarkerStart(composable, -768464427, "")
            // The colour is textColor when enabled and backgroundColor otherwise. In the switch
            // this gives the label on the thumb's side shadowColor and the other label
            // borderColor. The label's own bits are forwarded as they are, and textStyle's bits
            // are shifted left by 9 into the slot the text call reads.
            ComposerCalls.text(
                label,
                null,
                if (enabled) textColor else backgroundColor,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                null,
                textStyle,
                composable,
                finalFlags and 0xe,
                (finalFlags shl 9) and 0x1c00000 or 0x6000,
                114682
            )
            InsetsPaddingListener.endNodeGroups(composable, composable, composable, composable, composable)
        } else {
            // Nothing changed, so the node and text emitted earlier are kept.
            composable.skipToGroupEnd()
        }
        // Same restart pattern as DualLabelSwitch, with SwitchLabelLambda holding this label's
        // arguments.
        val scopeUpdate = composable.endRestartGroup()
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(SwitchLabelLambda(
                label,
                enabled,
                backgroundColor,
                textColor,
                textStyle,
                alpha,
                onClick,
                content,
                changed,
            )::invoke)
        }
    }

    // Lays out the track, the animated thumb card and both labels
    private fun startSwitchLayout(
        modifier: Modifier?,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        leftLabel: String,
        rightLabel: String,
        activeColor: Long,
        inactiveColor: Long,
        trackColor: Long,
        thumbColor: Long,
        borderWidth: Float,
        borderColor: Long,
        shadowColor: Long,
        labelStyle: TextStyle?,
        animationDuration: Int,
        shape: RoundedCornerShape?,
        flags: Int,
        composable: Composer,
    ) {
        // Used as a dp amount despite the name. It serves as the label padding, as the extra thumb
        // width on each side, and as the thumb's leftward shift.
        val thumbPaddingPx = 8f

        // Measured width and x position of each label
        sourceInformationMarkerStart(composable, 170317617, "")
        // Each box is remembered once and starts at 0 dp. In this method the boxes are only handed
        // to the labels' content lambdas and read for the thumb targets.
        val leftWidthState = composable.rememberedValue()
        val leftWidthBox = (if (leftWidthState === Composer.Empty) {
            mutableStateOf(Dp(0f)).also { composable.updateRememberedValue(it) }
        } else leftWidthState) as MutableState<Dp>

        val rightWidthState = ModelUtils2.switchMarkerAndRead(170319409, composable, composable, "")
        val rightWidthBox = (if (rightWidthState === Composer.Empty) {
            mutableStateOf(Dp(0f)).also { composable.updateRememberedValue(it) }
        } else rightWidthState) as MutableState<Dp>

        val leftOffsetState = ModelUtils2.switchMarkerAndRead(170321201, composable, composable, "")
        val leftOffsetBox = (if (leftOffsetState === Composer.Empty) {
            mutableStateOf(Dp(0f)).also { composable.updateRememberedValue(it) }
        } else leftOffsetState) as MutableState<Dp>

        val rightOffsetState = ModelUtils2.switchMarkerAndRead(170323025, composable, composable, "")
        val rightOffsetBox = (if (rightOffsetState === Composer.Empty) {
            mutableStateOf(Dp(0f)).also { composable.updateRememberedValue(it) }
        } else rightOffsetState) as MutableState<Dp>
        sourceInformationMarkerEnd(composable)

        // checked selects the right label's measurements and unchecked the left's. Before either
        // box is written both hold 0 dp, which gives a thumb 16 dp wide at -8 dp.
        val thumbWidthTarget = if (checked) rightWidthBox.value.value else leftWidthBox.value.value
        val thumbOffsetTarget = if (checked) rightOffsetBox.value.value else leftOffsetBox.value.value

        // The target and a tween of animationDuration ms are passed to c.a, and its result is read
        // later as a Dp.
        val thumbWidth = androidx.compose.animation.core.c.a(
            thumbWidthTarget,
            tween(durationMillis = animationDuration),
            "thumbWidth", composable, 384, 8
        )
        // Example, taken once the read values match the targets: a right label at 50 dp with width
        // 40 gives an offset of 42. With the 16 dp added below, the card spans 42 to 98 dp, 8 dp
        // beyond each edge of the label.
        val thumbOffset = androidx.compose.animation.core.c.a(
            thumbOffsetTarget - thumbPaddingPx,
            tween(durationMillis = animationDuration),
            "thumbOffset", composable, 384, 8
        )

        // The order matters. Height and clip come first, so the inactiveColor background and the
        // inner shadow stay inside shape. A null shape falls back to a rectangle everywhere in
        // this chain.
        val backgroundModifier = (modifier ?: Modifier).height(32.dp).clip(shape ?: RectangleShape).background(Color(inactiveColor.toULong()), RectangleShape)
        val elevation = 2f
        val shadowModifier = backgroundModifier.innerShadow(shape ?: RectangleShape, Color(trackColor.toULong()), elevation.dp, 1.dp)
        // The border is drawn in thumbColor, transparent by default, at borderWidth dp, which is 0
        // by default.
        val borderedModifier = shadowModifier.border(borderWidth.dp, Color(thumbColor.toULong()), shape ?: RectangleShape)

        sourceInformationMarkerStart(composable, 170352845, "")
        val callbackFlags = flags and 0x380
        val checkedFlags = flags and 0x70
        // The track action is built from both onCheckedChange and checked. It is rebuilt when the
        // callback's bits read 256 (a new instance) or checked's bits read 32 (changed); otherwise
        // the remembered action is reused.
        val clickKey = (if (callbackFlags == 256) 1 else 0) or (if (checkedFlags == 32) 1 else 0)
        val clickAction = composable.rememberedValue()
        val onTrackClick = if (clickKey != 0 || clickAction === Composer.Empty) {
            e1(1, onCheckedChange, checked).also { composable.updateRememberedValue(it) }
        } else clickAction
        sourceInformationMarkerEnd(composable)

        // The whole bordered track is clickable. Padding is applied after the clickable, so the
        // tap area covers the padding too.
        val withClick = SafeClickKt.safeClickable(
            borderedModifier, false, null, onTrackClick as Function0<Unit>, 15
        )
        val trackModifier = withClick.padding(KdsTheme.spacing(composable).extraSmall)

        sourceInformationMarkerStart(composable, 1042775818, "")
        // TopStart alignment puts the thumb card and the label row at the same origin, so only the
        // card's offset moves it under a label.
        val boxPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val outerCompKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composable, composable, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val outerLocalMap = composable.currentCompositionLocalMap
        val outerModified = ComposeModifiers.materializeModifier(composable, trackModifier)
        val outerFactory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composable, -553112988, "")
        if (composable.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        composable.startReusableNode()
        if (composable.inserting) composable.createNode(outerFactory) else composable.useNode()
        updaterSet(composable, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(composable, outerLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(composable, outerCompKey, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(composable, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(composable, outerModified, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composable, 1833054614, "")
        sourceInformationMarkerStart(composable, -72837146, "")

        // Sliding thumb card
        val thumbColors = ComposerCalls.cardColors(activeColor, 0L, composable, 0, 14)
        val thumbElevation = ComposerCalls.cardElevation(elevation, composable)
        val thumbOffsetValue = (thumbOffset.value as Dp).value
        val modifierCompanion = Modifier
        // The width is 8 × 2 plus the label width, with elevation doubling as the multiplier. The
        // card fills the track's height.
        z0.a(
            androidx.compose.foundation.layout.w1.d(modifierCompanion, thumbOffsetValue, 0f, 2).width(thumbPaddingPx * elevation + (thumbWidth.value as Dp).value).fillMaxHeight(),
            shape,
            thumbColors,
            thumbElevation,
            null,
            composableLambda(composable, 1905164216, true, ThumbSpacerContent(thumbPaddingPx)),
            composable,
            196608,
            16
        )

        // Row holding both labels
        val rowModifier = modifierCompanion.wrapContentWidth()
        sourceInformationMarkerStart(composable, 844473419, "")
        // The labels sit side by side from the start edge and are centred vertically.
        val rowPolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composable, 48)
        val rowCompKey = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composable, composable, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val rowLocalMap = composable.currentCompositionLocalMap
        val rowModified = ComposeModifiers.materializeModifier(composable, rowModifier)
        sourceInformationMarkerStart(composable, -553112988, "")
        if (composable.applier == null) {
            ComposerCalls.invalidApplier()
            throw NullPointerException()
        }
        composable.startReusableNode()
        // Uses the same node factory as the outer track node.
        if (composable.inserting) composable.createNode(outerFactory) else composable.useNode()
        updaterSet(composable, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        updaterSet(composable, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
        // This one call receives both the key-hash setter and the deactivated-node assertion,
        // which the outer node applies with two separate calls.
        LayoutNodeSetters.setKeyHashAndAttach(rowCompKey, composable, ComposeUiNode.SetCompositeKeyHash, composable, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(composable, rowModified, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composable, 1456264949, "")

        // Left label
        sourceInformationMarkerStart(composable, -466070584, "")
        // The left label counts as enabled while the switch is unchecked, so it gets the other
        // text colour while the thumb sits under it.
        val leftCheckedState = !checked
        sourceInformationMarkerStart(composable, -2093235936, "")
        // Rebuilt only when onCheckedChange is a new instance. Unlike the track action, it does
        // not depend on checked.
        val leftClickCond = if (callbackFlags == 256) 1 else 0
        val leftClickAction = composable.rememberedValue()
        val onLeftClick = if (leftClickCond != 0 || leftClickAction === Composer.Empty) {
            FilterSelectionAction(4, onCheckedChange).also { composable.updateRememberedValue(it) }
        } else leftClickAction
        val leftSlotState = ModelUtils2.switchMarkerAndRead(-2093234024, composable, composable, "")
        // Built once, since it only captures the remembered left boxes, which remain the same
        // objects from one composition to the next.
        val leftContentLambda = if (leftSlotState === Composer.Empty) {
            ComposeLambda(leftWidthBox, leftOffsetBox, 6).also { composable.updateRememberedValue(it) }
        } else {
            leftSlotState
        }
        sourceInformationMarkerEnd(composable)

        // leftLabel's bits, 2048 or 1024 on entry, shifted right by 9 become 4 or 2 in
        // SwitchLabel's label slot. 0xc30000 fills the alpha and content slots. The enabled slot
        // stays empty, so SwitchLabel compares !checked itself.
        SwitchComponents.SwitchLabel(
            leftLabel,
            leftCheckedState,
            borderColor,
            shadowColor,
            labelStyle,
            thumbPaddingPx,
            onLeftClick as Function0<Unit>,
            leftContentLambda as Function2<Dp, Dp, Unit>,
            composable,
            ((flags shr 9) and 0xe) or 0xc30000
        )

        // Right label
        sourceInformationMarkerStart(composable, -2093220033, "")
        val rightClickCond = if (callbackFlags == 256) 1 else 0
        val rightClickAction = composable.rememberedValue()
        // Same rule as the left action: it is rebuilt only when the onCheckedChange instance
        // changed.
        val onRightClick = if (rightClickCond != 0 || rightClickAction === Composer.Empty) {
            SwitchedClickCallback(4, onCheckedChange).also { composable.updateRememberedValue(it) }
        } else rightClickAction
        val rightSlotState = ModelUtils2.switchMarkerAndRead(-2093218150, composable, composable, "")
        val rightContentLambda = if (rightSlotState === Composer.Empty) {
            ComposableContentLambda(rightWidthBox, rightOffsetBox, 7).also { composable.updateRememberedValue(it) }
        } else {
            rightSlotState
        }
        sourceInformationMarkerEnd(composable)

        // rightLabel's 16384 or 8192, shifted right by 12, become 4 or 2. checked is passed as
        // enabled, so its 32 or 16 is passed straight into the enabled slot and SwitchLabel does
        // not compare it.
        SwitchComponents.SwitchLabel(
            rightLabel,
            checked,
            borderColor,
            shadowColor,
            labelStyle,
            thumbPaddingPx,
            onRightClick as Function0<Unit>,
            rightContentLambda as Function2<Dp, Dp, Unit>,
            composable,
            ((flags shr 12) and 0xe) or 0xc30000 or checkedFlags
        )

        // One call for the row node and one for the outer track node.
        InsetsPaddingListener.endNodeGroups(composable, composable, composable, composable, composable)
        InsetsPaddingListener.endNodeGroups(composable, composable, composable, composable, composable)
    }
}
