/*
 * Draws a loading placeholder for the game info area and a strip whose content lambda is cached.
 * ShimmerLoader starts one pulse animation from the theme's shimmer colors and shares it with two
 * remembered color suppliers: one feeds ScrollableStrip, the other a rounded Skeleton bar below a
 * divider. Both functions follow the restart-group protocol. They open a group, combine the
 * caller's `changed` bits with their own change checks into `dirty`, skip the body when nothing
 * changed, and on close register a restart lambda so the runtime can rerun the function by itself.
 */
package com.selrinix.casino.ui.composables.gameInfo

import renlaFen.presentation.components.finalize.FinalizeRestartLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.common.SkeletonKt
import com.selrinix.ui.utils.DeviceSizeUtils
import com.selrinix.ui.utils.PulseLoaderKt
import arena.presentation.components.hypeBar.HypeBarContentLambda2
import casino.composables.missions.MissionAnimatedColorSupplier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Rebuilds its content lambda only when the colorProvider instance or the wide-landscape flag
 * changes; otherwise the remembered one is reused.
 */
fun ScrollableStrip(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    colorProvider: () -> Any?
) {
    val restartComposer = composer.startRestartGroup(1447926095)
    // Each parameter gets a 3-bit slot: colorProvider adds 4 if changed or 2 if not, modifier adds
    // 32 or 16. With changed = 0 and nothing new, dirty = 2 or 16 = 18.
    val dirty = (if (restartComposer.changedInstance(colorProvider)) 4 else 2) or changed or
        (if (restartComposer.changed(modifier)) 32 else 16)
    // Masking with 0x13 and comparing to 18 means both slots report unchanged, so the body may be
    // skipped unless bit 0 forces execution.
    if (restartComposer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val addFadeEffect = DeviceSizeUtils.isWideLandscape(restartComposer)

        sourceInformationMarkerStart(restartComposer, -112418053, "")
        // A colorProvider slot equal to 4 means it changed, which also invalidates the cached
        // lambda.
        val invalid = restartComposer.changed(addFadeEffect) or ((dirty and 0xe) == 4)
        var stripContent = restartComposer.rememberedValue()
        if (invalid || stripContent == Composer.Empty) {
            stripContent = HypeBarContentLambda2(1, colorProvider, addFadeEffect)
            restartComposer.updateRememberedValue(stripContent)
        }
        sourceInformationMarkerEnd(restartComposer)

        // Shifting dirty right by 3 moves the modifier's slot (bits 4–6) down into the first slot
        // (mask 0xe) for the callee, for example 32 becomes 4.
        androidx.compose.foundation.lazy.d.a(
            modifier, null, null, false, null, null, null, false, null,
            stripContent as Function1<*, *>,
            restartComposer, dirty shr 3 and 0xe, 510
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // The scope is null when nothing in the body was read in a way that needs a restart, so no
    // lambda is stored.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = GameInfoRestartLambda(colorProvider, modifier, changed, 0)
    }
}

@Suppress("UNCHECKED_CAST")
fun ShimmerLoader(composer: Composer?, changed: Int) {
    val columnScope = androidx.compose.foundation.layout.z.a

    // Has no parameters of its own, so only the caller's `changed` bits decide skipping; a null
    // composer throws here.
    val restartComposer = composer!!.startRestartGroup(2122433637)
    if (restartComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
        val infiniteTransition = PulseLoaderKt.animatePulse(
            KdsTheme.getColorScheme(restartComposer).loading().shimmer.start,
            KdsTheme.getColorScheme(restartComposer).loading().shimmer.end,
            0,
            restartComposer,
            0,
            4
        )
        ShimmerHeader(0, restartComposer, null)

        sourceInformationMarkerStart(restartComposer, -450733705, "")
        // Both suppliers are keyed on the same animation object, so a new one rebuilds both
        // together.
        val stripColorsInvalid = restartComposer.changed(infiniteTransition)
        var stripColors = restartComposer.rememberedValue()
        val empty = Composer.Empty
        if (stripColorsInvalid || stripColors == empty) {
            stripColors = GameInfoAnimatedColorSupplier(infiniteTransition, 0)
            restartComposer.updateRememberedValue(stripColors)
        }
        sourceInformationMarkerEnd(restartComposer)

        // The strip receives the remembered supplier, so it keeps the same lambda instance across
        // recompositions until the animation changes.
        ScrollableStrip(0, restartComposer, columnScope.a(1.0f, Modifier, false), stripColors as () -> Any?)
        ComposerCalls.horizontalDivider(null, 1f, KdsTheme.getColorScheme(restartComposer).dividers().section.color, restartComposer, 48, 1)

        val rounding = 8f
        val chipModifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp).height(40.dp).fillMaxWidth()

        sourceInformationMarkerStart(restartComposer, -450727753, "")
        val colorsInvalid = restartComposer.changed(infiniteTransition)
        var colorsInternal = restartComposer.rememberedValue()
        if (colorsInvalid || colorsInternal == empty) {
            colorsInternal = MissionAnimatedColorSupplier(infiniteTransition, 1)
            restartComposer.updateRememberedValue(colorsInternal)
        }
        sourceInformationMarkerEnd(restartComposer)

        SkeletonKt.Skeleton(
            colorsInternal as () -> Any?,
            chipModifier,
            rounding,
            restartComposer,
            432,
            0
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart lambda carries only `changed`, the single input this function needs to
        // rerun.
        scope.d = FinalizeRestartLambda(changed, 1)
    }
}
