/*
 * Applies system-bar padding to a view each time window insets are delivered, then hands back the
 * same insets object.
 */
package common.services.responsible_gaming;

import android.view.View;
import android.view.WindowInsets;

public final class ResponsibleGamingInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsHelper.INSTANCE.applySystemBarsPadding(view, windowInsets);
        // The insets go back unchanged, so whatever receives the result sees them as they were.
        return windowInsets;
    }
}
