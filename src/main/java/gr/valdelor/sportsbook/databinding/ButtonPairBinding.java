/*
 * Exposes a ConstraintLayout root through getRoot; its constructor also takes two material buttons
 * and three text views alongside that root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;


    public ButtonPairBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
            @NonNull TextView noMatchesTitle, @NonNull TextView noMatchesTopicOr,
            @NonNull TextView noMatchesText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the root exactly as it was passed in.
        return rootView;
    }

}
