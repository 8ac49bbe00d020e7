/*
 * Two roll directions: FORWARD counts digits up, BACKWARD counts them down.
 */
package com.selrinix.casino.ui.composables.slots.simple

internal enum class Direction {
    FORWARD,
    BACKWARD,
}
