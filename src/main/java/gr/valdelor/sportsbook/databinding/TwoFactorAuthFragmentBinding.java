/*
 * Inflates fragment_two_factor_auth with no parent and binds its single ComposeView. inflate
 * checks for compose_view and throws naming it if it is absent; otherwise it returns a binding
 * over the root ConstraintLayout. There is no separate bind method.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;

import androidx.viewbinding.ViewBindings;

public final class TwoFactorAuthFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ComposeView composeView;

    public TwoFactorAuthFragmentBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @NonNull
    public static TwoFactorAuthFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no parent-generated layout
        // parameters, and the caller is responsible for attaching it.
        View view = inflater.inflate(R.layout.fragment_two_factor_auth, null, false);
        int id = R.id.compose_view;
        ComposeView compose = (ComposeView) ViewBindings.findChildViewById(view, R.id.compose_view);
        if (compose == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The root cast requires the layout's top element to be a ConstraintLayout.
        return new TwoFactorAuthFragmentBinding((ConstraintLayout) view, compose);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
