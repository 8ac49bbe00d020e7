/*
 * Instruction object pairing the do-not-move string resource with its hand drawable.
 */
package com.bellera.sdk.internal

import com.bellera.sdk.R

internal object DoNotMoveInstruction: Instruction(R.string.bellera_instruction_do_not_move,
    R.drawable.bellera_baseline_front_hand_24)
