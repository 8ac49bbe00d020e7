/*
 * Instruction object pairing the move-down string resource with its downward-arrow drawable.
 */
package com.bellera.sdk.internal

import com.bellera.sdk.R

internal object MoveDownInstruction: Instruction(R.string.bellera_instruction_move_down,
    R.drawable.bellera_baseline_arrow_downward_24)
