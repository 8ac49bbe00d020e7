package com.bellera.sdk.internal

import com.bellera.sdk.R

/**
 * An implementation of the [Instruction] sealed class representing the instruction when no face is detected.
 */
internal object NoFaceDetectedInstruction :
    Instruction(
        stringResId = R.string.bellera_instruction_no_face_detected,
        iconResId = null,
    )
