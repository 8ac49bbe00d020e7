package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a frame holding a button, a label and a top border view.
 */
public final class ButtonFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button buttonView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final View topBorder;

    /**
     * The order matches the fields, and each view is stored unchanged.
     */
    public ButtonFrameBinding(@NonNull FrameLayout rootView, @NonNull Button buttonView,
            @NonNull TextView labelView, @NonNull View topBorder) {
        this.rootView = rootView;
        this.buttonView = buttonView;
        this.labelView = labelView;
        this.topBorder = topBorder;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
