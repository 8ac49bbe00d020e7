/*
 * Inflates a frame layout that holds a single ComposeView and keeps references to both, so Compose
 * content can sit inside a view-based screen. If the layout lacks the ComposeView, inflate stops
 * with a NullPointerException that names the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class ComposeContainerBinding4 implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    public ComposeContainerBinding4(@NonNull FrameLayout rootLayout, @NonNull ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ComposeContainerBinding4 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout params from a container,
        // and the caller must add it to one.
        View rootView = inflater.inflate(R.layout.fragment_compose_container, null, false);
        int id = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ComposeContainerBinding4((FrameLayout) rootView, composeView);
    }
}
