package com.bellera.sdk.internal

import com.bellera.sdk.R

/**
 * An implementation of the [Instruction] sealed class representing the instruction when multiple faces are detected.
 */
internal object MultipleFacesDetectedInstruction :
    Instruction(
        stringResId = R.string.bellera_instruction_multiple_faces_detected,
        iconResId = null,
    )
