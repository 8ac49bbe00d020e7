/*
 * Shows a list of items inside a layout container. It records which arguments changed, resolves
 * the padding to zero on every side when none is given, and bundles start index, padding, list
 * state, arrangement, items, click handler and item content into one content lambda. As a
 * restartable group, it registers a restart lambda that repeats the call with the resolved
 * padding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ItemsListComposable {

    /**
     * Change checks here cover items, modifier, state, arrangement and startIndex. onItemClick,
     * itemContent and padding are not compared. itemContent is handed unchanged to
     * ItemsListContent.
     */
    @JvmStatic
    fun ItemList(
        items: List<*>,
        modifier: Modifier?,
        state: LazyListState?,
        padding: PaddingValues?,
        arrangement: androidx.compose.foundation.layout.c.m?,
        onItemClick: Function1<*, *>?,
        startIndex: Int?,
        itemContent: ComposableLambdaImpl,
        composer: Composer?,
        changed: Int
    ) {
        val restartComposer = composer!!.startRestartGroup(1862287717)
        val flags = changed or (if (restartComposer.changed(items)) 4 else 2) or
            (if (restartComposer.changed(modifier)) 32 else 16) or
            (if (restartComposer.changed(state)) 256 else 128) or 0xc00 or
            (if (restartComposer.changed(arrangement)) 16384 else 8192) or
            (if (restartComposer.changed(startIndex)) 1048576 else 524288)
        var currentPadding = padding
        if (restartComposer.shouldExecute((0x492493 and flags) != 4793490, flags and 1)) {
            restartComposer.startDefaults()
            val resolvedPadding: PaddingValues?
            // The given padding is kept only while the defaults stay valid; otherwise the given padding, or zero padding when none is given, is used
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                resolvedPadding = padding
            } else {
                val f = 0f
                // For example, a null padding on first composition becomes PaddingValues(0.dp,
                // 0.dp, 0.dp, 0.dp).
                resolvedPadding = padding ?: PaddingValues(f.dp, f.dp, f.dp, f.dp)
            }
            restartComposer.endDefaults()
            val content = ItemsListContent(startIndex, resolvedPadding, state, arrangement, items, onItemClick, itemContent)
            // currentPadding keeps the resolved value, so the restart lambda reruns with that
            // padding rather than the original null.
            currentPadding = resolvedPadding
            androidx.compose.foundation.layout.s.a(
                modifier,
                null,
                composableLambda(restartComposer, -1731311921, true, content),
                restartComposer,
                ((flags shr 3) and 0xe) or 0xc00,
                6
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // The lambda stored in the scope reruns ItemList with the same arguments and the
            // original changed flags when only this scope is invalidated.
            scope.d = ItemsListRestart(items, modifier, state, currentPadding, arrangement, onItemClick, startIndex, itemContent, changed)
        }
    }
}
