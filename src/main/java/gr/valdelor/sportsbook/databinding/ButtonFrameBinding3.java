/*
 * Pairs a FrameLayout root with one Button child: the constructor only stores both references,
 * getRoot returns the frame, and this class does no lookup or inflating.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonFrameBinding3 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button button;

    public ButtonFrameBinding3(@NonNull FrameLayout rootView, @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
