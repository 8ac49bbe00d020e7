/*
 * Exposes a linear-layout root as its only field, returned by getRoot. Any child of the layout
 * must therefore be reached by searching under that root rather than through a typed field of this
 * binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LinearListBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LinearListBinding3(@NonNull LinearLayout rootView, @NonNull RecyclerView betTickets, @NonNull TextView noBetsText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
