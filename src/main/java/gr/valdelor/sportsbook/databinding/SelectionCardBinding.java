/*
 * Holds the views of a MaterialCardView card: a ComposeView, a SelectionButton, an
 * AppCompatTextView title and two more TextViews. Only the constructor fills the fields, and
 * getRoot returns the card itself so it can be placed in a parent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.ui.widgets.SelectionButton;

public final class SelectionCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final ComposeView legacyCardRootLeague;

    @NonNull
    public final TextView offeringView;

    @NonNull
    public final SelectionButton selectionName;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final TextView labelView;

    /**
     * The argument order (compose view, selection button, title, offering, label) differs from the
     * field order, so positional calls must follow this list.
     */
    public SelectionCardBinding(@NonNull MaterialCardView rootView, @NonNull ComposeView legacyCardRootLeague,
            @NonNull SelectionButton selectionName, @NonNull AppCompatTextView titleView,
            @NonNull TextView offeringView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.legacyCardRootLeague = legacyCardRootLeague;
        this.selectionName = selectionName;
        this.titleView = titleView;
        this.offeringView = offeringView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
