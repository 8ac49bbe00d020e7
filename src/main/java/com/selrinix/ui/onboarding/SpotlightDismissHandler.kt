/*
 * Pointer handler that calls b once per gesture; awaitEachGesture waits for all pointers to lift
 * before repeating it.
 */
package com.selrinix.ui.onboarding

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.b
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object SpotlightDismissHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture { b() }
    }
}
