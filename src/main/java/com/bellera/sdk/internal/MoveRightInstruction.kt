package com.bellera.sdk.internal

import com.bellera.sdk.R

/**
 * An implementation of the [Instruction] sealed class representing an instruction to move right.
 */
internal object MoveRightInstruction :
    Instruction(
        stringResId = R.string.bellera_instruction_move_right,
        iconResId = R.drawable.bellera_baseline_arrow_forward_24,
    )
