package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a section made of a title row, a spacer and a RecyclerView inside a
 * LinearLayout root.
 */
public final class RecyclerSectionBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleRight;

    /**
     * No bind() is shown for this type, so callers must supply non-null views themselves.
     */
    public RecyclerSectionBinding2(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
                                   @NonNull View spacer, @NonNull TextView title,
                                   @NonNull TextView titleRight) {
        this.rootView = rootView;
        this.rv = rv;
        this.spacer = spacer;
        this.title = title;
        this.titleRight = titleRight;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
