/*
 * Enumerates three visual modes, SUPPRESS, DIRECT_FLIP and STEP_THROUGH, carrying no data.
 */
package com.selrinix.casino.ui.composables.slots.helpers

enum class SnapVisual {
    SUPPRESS,

    DIRECT_FLIP,

    STEP_THROUGH,
}
