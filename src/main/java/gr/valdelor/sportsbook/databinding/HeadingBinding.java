package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

/**
 * Holds a label TextView and a KDSHeadingView inside a FrameLayout root.
 */
public final class HeadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final KDSHeadingView headingView;

    /**
     * Both children are separate references to views held by the root, which is passed first.
     */
    public HeadingBinding(@NonNull FrameLayout rootLayout, @NonNull TextView labelText, @NonNull KDSHeadingView headingView) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.headingView = headingView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
