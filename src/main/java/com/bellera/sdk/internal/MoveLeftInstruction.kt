/*
 * Instruction object pairing the move-left string resource with its back-arrow drawable.
 */
package com.bellera.sdk.internal

import com.bellera.sdk.R

internal object MoveLeftInstruction: Instruction(R.string.bellera_instruction_move_left,
    R.drawable.bellera_baseline_arrow_back_24)
