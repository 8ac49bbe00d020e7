/*
 * Instruction object pairing the get-further-away string resource with its zoom-out drawable.
 */
package com.bellera.sdk.internal

import com.bellera.sdk.R

internal object GetFurtherAwayInstruction :
    Instruction(
        R.string.bellera_instruction_get_further_away,
        R.drawable.bellera_baseline_zoom_out_map_24
    )
