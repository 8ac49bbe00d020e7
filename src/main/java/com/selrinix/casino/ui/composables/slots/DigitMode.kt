package com.selrinix.casino.ui.composables.slots

/**
 * Chosen from useBlastMode and passed to both the sequence builder and the timing provider.
 */
enum class DigitMode {
    BLAST, // Rolls a full turn even when the digit is unchanged
    INCREMENTAL // Rolls only when the digit changes
}
