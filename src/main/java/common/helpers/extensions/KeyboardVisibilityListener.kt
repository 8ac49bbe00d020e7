/*
 * On each global layout, checks whether a keyboard inset is present. It calls back only when that
 * state differs from the last one stored in the shared reference.
 */
package common.helpers.extensions

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.jvm.internal.Ref

internal class KeyboardVisibilityListener(
    private val view: View,
    private val wasKeyboardVisible: Ref.BooleanRef,
    private val onVisibilityChanged: (Boolean) -> Unit
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val insets = ViewCompat.getRootWindowInsets(view)
        // Missing insets count as 0, so a detached view reads as keyboard hidden, while a bottom
        // inset of 840 means visible.
        val isKeyboardVisible = (insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0) > 0

        if (isKeyboardVisible != wasKeyboardVisible.element) {
            wasKeyboardVisible.element = isKeyboardVisible
            onVisibilityChanged.invoke(isKeyboardVisible)
        }
    }
}
