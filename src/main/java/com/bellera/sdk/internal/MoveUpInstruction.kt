package com.bellera.sdk.internal

import com.bellera.sdk.R

/**
 * An implementation of the [Instruction] sealed class representing an instruction to move up.
 */
internal object MoveUpInstruction :
    Instruction(
        stringResId = R.string.bellera_instruction_move_up,
        iconResId = R.drawable.bellera_baseline_arrow_upward_24,
    )
