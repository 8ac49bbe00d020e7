/*
 * One function object that serves both as a placement block and as a bounds callback, with its
 * behavior fixed by kind at construction. The argument passed to invoke must match the kind: a
 * Placeable.PlacementScope for kinds 0 and 1, or LayoutCoordinates otherwise, or a cast fails.
 */
package com.selrinix.ui.utils

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInParent

// kind 0: places at the end of the given width, 1: centers within it, else: stores the bounds under the given index
class LayoutPlacementLambda : (Any?) -> Unit {
    private val kind: Int
    private val payload: Any?
    private val position: Int

    constructor(position: Int, kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
        this.position = position
    }

    /**
     * This short form always right-aligns; MinWidthMeasurePolicy uses it.
     */
    constructor(position: Int, placeable: Placeable) {
        this.kind = 0
        this.payload = placeable
        this.position = position
    }

    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val placeable = payload as Placeable
                val layoutScope = scope as Placeable.PlacementScope
                // With width 120 and a child of 80, the child lands at x 40; placeRelative mirrors
                // this in right-to-left layouts.
                with(layoutScope) { placeable.placeRelative(position - placeable.width, 0) }
            }

            1 -> {
                val placeable = payload as Placeable
                val layoutScope = scope as Placeable.PlacementScope
                // (120 - 80) / 2 puts the child at x 20; place ignores layout direction.
                with(layoutScope) { placeable.place((position - placeable.width) / 2, 0) }
            }

            else -> {
                val positions = payload as SnapshotStateMap<Any, Any>
                val layoutCoordinates = scope as LayoutCoordinates
                positions.put(position, layoutCoordinates.boundsInParent())
            }
        }
    }
}
