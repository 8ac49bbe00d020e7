/*
 * Instruction object pairing the get-closer string resource with its zoom-in drawable.
 */
package com.bellera.sdk.internal

import com.bellera.sdk.R

internal object GetCloserInstruction : Instruction(
    R.string.bellera_instruction_get_closer,
    R.drawable.bellera_baseline_zoom_in_map_24
)
