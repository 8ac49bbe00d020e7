/*
 * Draws a spaced vertical lazy list of items. It keeps the caller's padding or falls back to a
 * horizontal padding taken from the theme. Arguments are compared with the composer to decide
 * whether the body runs. The restart scope stores a lambda that reruns the function with the same
 * arguments.
 */
@file:JvmName("ItemListKt")

package com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.components

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import renlaFen.presentation.ListContentLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import arena.presentation.components.player.RecomposeLambda
import com.raltefen.kds.KdsTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.platform.testTag

fun ItemList(
    items: ArrayList<*>,
    onItemClick: Function1<*, *>,
    modifier: Modifier?,
    contentPadding: PaddingValues?,
    testTag: String?,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.startRestartGroup(-1798091068)
    // Each parameter gets a bit pair. 4, 32, 256 and 16384 mean the composer saw a new value,
    // while 2, 16, 128 and 8192 mean it did not. contentPadding is never compared and always
    // carries 0x400. When all five read unchanged, masking with 0x2493 gives 2+16+128+1024+8192 =
    // 9362, so the body is skipped unless bit 0 forces it.
    val dirty = changed or (if (restartComposer.changed(items)) 4 else 2) or
        (if (restartComposer.changedInstance(onItemClick)) 32 else 16) or
        (if (restartComposer.changed(modifier)) 256 else 128) or 0x400 or
        (if (restartComposer.changed(testTag)) 16384 else 8192)
    val padding: PaddingValues?
    if (restartComposer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        restartComposer.startDefaults()
        val dirtyWithDefaults: Int
        // If bit 0 is set and the defaults are still valid, the caller's contentPadding is kept.
        // Both branches clear bits 10–12, the padding slot.
        if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
            restartComposer.skipToGroupEnd()
            dirtyWithDefaults = dirty and 0x1c00.inv()
            padding = contentPadding
        } else {
            // Default content padding: horizontal spacing from the theme only
            padding = PaddingValues(horizontal = KdsTheme.dimensions(restartComposer).horizontalPadding)
            dirtyWithDefaults = dirty and 0x1c00.inv()
        }
        restartComposer.endDefaults()
        val spacing: Arrangement.HorizontalOrVertical =
            Arrangement.spacedBy(KdsTheme.dimensions(restartComposer).itemSpacing)
        val listModifier = if (testTag != null) modifier!!.then(Modifier.testTag(testTag)) else modifier
        sourceInformationMarkerStart(restartComposer, -1388648504, "")
        // The content lambda is rebuilt only when items (4) or onItemClick (32) read changed, or
        // when nothing is stored yet.
        val invalid = ((dirtyWithDefaults and 0xe) == 4) or ((dirtyWithDefaults and 0x70) == 32)
        var content = restartComposer.rememberedValue()
        if (invalid || content === Composer.Empty) {
            content = ListContentLambda(items, onItemClick, 9)
            restartComposer.updateRememberedValue(content)
        }
        val listContent = content as Function1<*, *>
        sourceInformationMarkerEnd(restartComposer)
        androidx.compose.foundation.lazy.d.b(
            listModifier, null, padding, spacing, null, null, false, null, listContent, restartComposer,
            0, 490
        )
    } else {
        restartComposer.skipToGroupEnd()
        padding = contentPadding
    }
    // The restart lambda captures the resolved padding, so a rerun receives the theme default when
    // one was computed.
    val scope: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.d = RecomposeLambda(items, onItemClick, modifier, padding, testTag, changed)
    }
}
