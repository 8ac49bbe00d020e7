/*
 * Exposes a linear-layout root as its only field, which getRoot returns. Other views of the layout
 * can be reached only by searching under that root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding5 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LinearTextBinding5(@NonNull LinearLayout rootView, @NonNull TextView subtitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
