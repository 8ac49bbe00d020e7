package common.activities

import androidx.activity.OnBackPressedCallback

/**
 * While enabled, this callback takes every back press and does nothing with it.
 */
class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // Consumes back presses so the screen cannot be dismissed
    }
}
