/*
 * Exposes a FrameLayout root through getRoot, giving callers a ViewBinding handle on that frame
 * with no child fields and no lookup step in this class.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FrameBinding2(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
