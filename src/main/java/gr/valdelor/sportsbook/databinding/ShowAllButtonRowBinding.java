/*
 * Inflates the row_selections_table_show_all_v2 layout and binds its MaterialCardView root and the
 * show-all button inside it; a missing button raises a NullPointerException naming its id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.material.card.MaterialCardView;

public final class ShowAllButtonRowBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootView;

    @NonNull
    public final AppCompatButton showAllButton;

    /**
     * The same MaterialCardView instance as rootView; inflate passes the root for both.
     */
    @NonNull
    public final MaterialCardView container;

    public ShowAllButtonRowBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
                                    @NonNull AppCompatButton showAllButton,
                                    @NonNull MaterialCardView container) {
        this.rootView = rootView;
        this.showAllButton = showAllButton;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowAllButtonRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent only supplies layout parameters because attachToRoot is false, so the caller adds
        // the row itself, and parent may be null.
        View rootView = inflater.inflate(R.layout.row_selections_table_show_all_v2, parent, false);

        int id = R.id.btn_show_all;
        AppCompatButton showAllButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (showAllButton == null) {
            String resourceName;
            resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The container needs no lookup because it is the root cast to MaterialCardView; a root of
        // any other type fails here with ClassCastException.
        MaterialCardView container = (MaterialCardView) rootView;

        return new ShowAllButtonRowBinding((MaterialCardView) rootView, showAllButton, container);
    }
}
