package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import gr.valdelor.sportsbook.ui.widgets.rewards.InlineRewardView;

/**
 * Binds an inline reward row. The reward view is kept as a separate field from the constraint
 * layout root.
 */
public final class InlineRewardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView endView;

    @NonNull
    public final ImageView startView;

    @NonNull
    public final InlineRewardView rootRewardView;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    /**
     * The two image views share a type, as do the two text views, so swapping either pair at a
     * call site compiles and puts each view in the wrong slot.
     */
    public InlineRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView endView,
            @NonNull ImageView startView, @NonNull InlineRewardView rootRewardView,
            @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView) {
        this.rootView = rootView;
        this.endView = endView;
        this.startView = startView;
        this.rootRewardView = rootRewardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
