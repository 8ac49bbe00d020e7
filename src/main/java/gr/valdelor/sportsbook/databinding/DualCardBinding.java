/*
 * Keeps a CardView root and the CardView child cvLeft, stores the references the constructor
 * receives, and returns the root from getRoot for attaching to a parent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DualCardBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cvLeft;

    public DualCardBinding(@NonNull CardView rootView, @NonNull CardView cvLeft,
                           @NonNull TextView textView) {
        this.rootView = rootView;
        this.cvLeft = cvLeft;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
