package braleria;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/**
 * Before each draw, publishes whether the IME inset is visible into the given state holder.
 */
public final class InsetsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final androidx.compose.runtime.l1 imeVisibleState;

    public InsetsPreDrawListener(View view, androidx.compose.runtime.l1 imeVisibleState) {
        this.view = view;
        this.imeVisibleState = imeVisibleState;
    }

    @Override
    public final boolean onPreDraw() {
        WeakHashMap weakHashMap = ViewCompat.a;
        WindowInsetsCompat insets = ((ViewCompat.e) null).a(this.view);
        // Missing insets are treated as keyboard hidden.
        Boolean imeVisible = insets != null && insets.a.u(8);
        imeVisibleState.setValue(imeVisible);
        // Returning true never cancels the pending draw.
        return true;
    }
}
