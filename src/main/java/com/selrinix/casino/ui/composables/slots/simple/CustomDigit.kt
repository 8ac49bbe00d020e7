/*
 * Holds one shown digit, its run position, frame duration and slide direction.
 */
package com.selrinix.casino.ui.composables.slots.simple

internal data class CustomDigit(
    val value: Int,
    val isFirst: Boolean,
    val isLast: Boolean,
    val animationDuration: Long,
    val direction: Direction,
)
