/*
 * Turns window insets into view padding and reports the insets as consumed.
 */
package common.activities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements OnApplyWindowInsetsListener {

    @Override
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsetsCompat) {
        // getInsets takes a type mask, so this constant decides which inset types are combined.
        androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(647);
        // Each side's padding is replaced by that side's inset, discarding any padding the view
        // had before.
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // CONSUMED is returned, so these insets are reported as fully used rather than passed on.
        return WindowInsetsCompat.CONSUMED;
    }
}
