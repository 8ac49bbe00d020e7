/*
 * Focus-change listener that hands a view to focusViewSafely only when the view gains focus;
 * losing focus triggers nothing.
 */
package common.activities;

import android.view.View;

import common.helpers.extensions.ExtensionsKt;

public final class FocusKeyboardListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int noValue = LoginActivity.NO_VALUE;
        if (hasFocus) {
            ExtensionsKt.focusViewSafely(view);
        }
    }
}
