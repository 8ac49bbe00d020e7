/*
 * Window insets listener that forwards each view and its insets to
 * ConsentUiHelper.applyWindowInsets, then returns the same insets object it received.
 */
package com.lansano.otpublishers.headless.cmp.ui.helper;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        ConsentUiHelper.applyWindowInsets(view, windowInsets);
        return windowInsets;
    }
}
