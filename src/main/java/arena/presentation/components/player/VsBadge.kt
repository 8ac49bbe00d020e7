/*
 * Composes the VS badge as one layout node. Two vector letter images slide horizontally as
 * progress runs from 0 to 1, and when showLine is set a line image and a 20 dp glowing box are
 * added. The body runs inside a restart group and is skipped when the dirty flags report no
 * change. Each letter's offset lambda is remembered and rebuilt only when its computed offsets or
 * the progress instance change.
 */
package arena.presentation.components.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.globals.ColorPalette
import BranoLio.ui.InsetsPaddingListener
import BranoLio.ui.MultiTypeCallback
import unnamed.UtilityHelpers
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import arch.compose.invokeComposable

fun VsBadge(
    spacing: Int,
    progress: Function0<Number>,
    showLine: Boolean,
    modifier: Modifier?,
    alpha: Function0<Number>?,
    composer: Composer?,
    changedFlags: Int,
) {
    // The parameter is shadowed because startRestartGroup returns the composer that the rest of
    // the body must use.
    var composer = composer
    // Every path through this function must reach composer.endRestartGroup() after this group starts.
    composer = composer!!.startRestartGroup(1523463858)
    // Each parameter contributes one bit pair to dirty, the higher bit when the composer reports a
    // change and the lower bit otherwise, merged with the caller's changedFlags; for example,
    // spacing adds 4 or 2 and alpha adds 16384 or 8192.
    val dirty = changedFlags or
        (if (composer.changed(spacing)) 4 else 2) or
        (if (composer.changedInstance(progress)) 32 else 16) or
        (if (composer.changed(showLine)) 256 else 128) or
        (if (composer.changed(modifier)) 2048 else 1024) or
        (if (composer.changedInstance(alpha)) 16384 else 8192)
    // The mask 9363 keeps bit 1 and every parameter's unchanged bit, so the first argument is
    // false only when the masked value is exactly 9362, meaning all five parameters are unchanged
    // and bit 1 is clear.
    if (composer.shouldExecute((dirty and 9363) != 9362, dirty and 1)) {
        val density = UtilityHelpers.rememberProvided(
            composer,
            2023513938,
            "CC(<get-current>):CompositionLocal.kt#9igjgp",
            LocalDensity,
            composer,
        ) as Density
        val imageWidth = density.I1(40f)
        val leftExtent = density.I1(35f * 0.9459459f)
        val rightExtent = density.I1(8f)
        // Start offsets of the two badge letters, relative to the gap between them
        val baseOffset = imageWidth / 2f + -spacing / 2f
        // For example, spacing 20 and leftExtent 60 give 10 - 30 = -20, and imageWidth 80 with
        // spacing 20 gives a baseOffset of 30.
        val secondaryOffset = spacing / 2f - leftExtent / 2f
        sourceInformationMarkerStart(composer, 1042775818, "")
        val layoutMaybeCache: MeasurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.TopCenter, false)
        val key1 = MultiTypeCallback.startMarkerAndKeyHash(-1159599143, composer, composer, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
        val localMap = composer.currentCompositionLocalMap
        val materialized = ComposeModifiers.materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        sourceInformationMarkerStart(composer, -553112988, "")
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On the first composition a new node is created from factory; on later passes the
        // existing node is reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        // Measure policy, composition locals and key hash are set first, and the deactivated-node
        // check runs before the modifier is applied.
        updaterSet(composer, layoutMaybeCache, ComposeUiNode.SetMeasurePolicy)
        updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        updaterSet(composer, key1, ComposeUiNode.SetCompositeKeyHash)
        updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        updaterSet(composer, materialized, ComposeUiNode.SetModifier)
        sourceInformationMarkerStart(composer, 1833054614, "")
        sourceInformationMarkerStart(composer, 115528311, "")

        val basePainter = ComposerCalls.vectorResource(R.drawable.img_arena_vs_v, composer, 6)
        val half = KdsTheme.getSemanticsLocal(composer).spacingMedium
        var targetModifier = Modifier
        var baseModifier = targetModifier.padding(top = half).height(35.dp)
        sourceInformationMarkerStart(composer, 419376604, "")
        // The lambda is recreated when either offset changes or progress is a new instance; the
        // mask 112 isolates the progress slot of dirty, where 32 marks a change.
        val rememberObserver: Boolean =
            composer.changed(baseOffset) or composer.changed(rightExtent) or ((dirty and 112) == 32)
        var it = composer.rememberedValue()
        // Composer.Empty means nothing has been remembered in this slot yet, as on the first
        // composition.
        if (rememberObserver || it === Composer.Empty) {
            // With variant 0 the first letter moves from baseOffset at progress 0 to -rightExtent
            // at progress 1.
            it = ProgressOffsetOrAlphaLambda(baseOffset, rightExtent, progress, 0)
            composer.updateRememberedValue(it)
        }
        val factory1 = it as Function1<Density, IntOffset>
        sourceInformationMarkerEnd(composer)
        val offsetModifier = androidx.compose.foundation.layout.w1.b(baseModifier, factory1)
        val contentScale = ContentScale.b
        invokeComposable(composer, 24624) { Image(basePainter, contentDescription = null, modifier = offsetModifier, contentScale = contentScale) }
        val secondaryPainter = ComposerCalls.vectorResource(R.drawable.img_arena_vs_s, composer, 6)
        var modifier2 = targetModifier.padding(top = KdsTheme.getSemanticsLocal(composer).spacingLarge).height(35.dp)
        sourceInformationMarkerStart(composer, 419392635, "")
        val startOffset =
            composer.changed(secondaryOffset) or composer.changed(rightExtent) or ((dirty and 112) == 32)
        // Remembered slots are matched by position, so this block must stay after the first one.
        var it1 = composer.rememberedValue()
        if (startOffset || it1 === Composer.Empty) {
            // The second letter moves the other way, from secondaryOffset towards +rightExtent.
            it1 = InterpolatedOffsetLambda(secondaryOffset, rightExtent, progress)
            composer.updateRememberedValue(it1)
        }
        val factory2 = it1 as Function1<Density, IntOffset>
        sourceInformationMarkerEnd(composer)
        invokeComposable(composer, 24624) { Image(secondaryPainter, contentDescription = null, modifier = androidx.compose.foundation.layout.w1.b(modifier2, factory2), contentScale = contentScale) }

        if (showLine) {
            composer.startReplaceGroup(116507569)
            invokeComposable(composer, 24624) { Image(ComposerCalls.vectorResource(R.drawable.img_arena_vs_line, composer, 6), contentDescription = null, modifier = targetModifier.padding(bottom = KdsTheme.getSemanticsLocal(composer).spacingSmall).height(73.dp), contentScale = ContentScale.c) }
            // The glow box draws ColorPalette.glow scaled by the alpha lambda through
            // CacheDrawGlowLambda.
            invokeComposable(composer, 0) { Box(androidx.compose.foundation.layout.p.a.a(Alignment.Center, targetModifier).size(20.dp).drawWithCache(CacheDrawGlowLambda(ColorPalette.glow, alpha))) }
        } else {
            // The empty group keeps the group nesting the same in both branches, so the single
            // endReplaceGroup below always closes a matching start.
            composer.startReplaceGroup(113359798)
        }

        composer.endReplaceGroup()
        InsetsPaddingListener.endLayoutGroups(composer, composer, composer, composer, composer)
    } else {
        composer.skipToGroupEnd()
    }

    // When endRestartGroup returns a scope, that scope is given a ToggleMuteAction built from the
    // same arguments and changedFlags.
    composer.endRestartGroup()?.d = ToggleMuteAction(spacing, progress, showLine, modifier, alpha, changedFlags)
}
