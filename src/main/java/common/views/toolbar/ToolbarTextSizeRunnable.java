/*
 * Runnable that evens out the unified toolbar's register and login button text. It reads both
 * current text sizes, using the xs text dimension for a missing button, and stops if they already
 * match. Otherwise it gives both buttons the same one-pixel auto-size range just below the smaller
 * size. If configuring auto-size throws, both buttons are set to the xs dimension instead.
 */
package common.views.toolbar;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.betano.sportsbook.R;
import com.google.android.material.button.MaterialButton;

import common.helpers.extensions.ExtensionsKt;

import org.jetbrains.annotations.NotNull;

/** Gives the register and login buttons the same auto-size text range when their text sizes differ. */
public final class ToolbarTextSizeRunnable implements Runnable {
    public final View rootView;
    @NotNull
    public final UnifiedToolbar toolbar;

    public ToolbarTextSizeRunnable(View view, UnifiedToolbar unifiedToolbar) {
        this.rootView = view;
        this.toolbar = unifiedToolbar;
    }

    @Override
    public final void run() {
        float dimensionFromResource = ExtensionsKt.getDimensionFromResource(R.dimen.text_size_xs, this.rootView);
        TextView registerButton = this.toolbar.registerButton;
        float registerTextSize = registerButton != null ? registerButton.getTextSize() : dimensionFromResource;
        TextView loginButton = this.toolbar.loginButton;
        float loginTextSize = loginButton != null ? loginButton.getTextSize() : dimensionFromResource;
        // Exact float comparison. If both buttons are missing, both sizes fall back to the same
        // dimension and nothing changes.
        if (registerTextSize == loginTextSize) {
            return;
        }
        // Example: sizes 42.0 and 36.0 px give min 35.0, so both buttons auto-size between 35 and
        // 36 px in 1 px steps.
        float min = Math.min(registerTextSize, loginTextSize) - 1;
        MaterialButton materialButton = this.toolbar.registerButton;
        MaterialButton materialButton2 = this.toolbar.loginButton;
        try {
            if (materialButton != null) {
                // The cast truncates, so a min of 35.6 becomes 35.
                int minSize = (int) min;
                // The final argument 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel values
                // from getTextSize.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(materialButton, minSize, minSize + 1, 1, 0);
                materialButton.requestLayout();
            }
            if (materialButton2 != null) {
                int minSize = (int) min;
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(materialButton2, minSize, minSize + 1, 1, 0);
                materialButton2.requestLayout();
            }
        } catch (Exception e) {
            // A failure on either button resets both, even one whose auto-size call already
            // succeeded.
            TextView registerButton2 = this.toolbar.registerButton;
            if (registerButton2 != null) {
                registerButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionFromResource);
            }
            TextView loginButton2 = this.toolbar.loginButton;
            if (loginButton2 != null) {
                loginButton2.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionFromResource);
            }
        }
    }
}
