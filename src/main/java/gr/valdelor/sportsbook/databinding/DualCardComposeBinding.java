/*
 * Wraps a material card root together with a second card reference and a Compose container.
 * getRoot returns the outer card, while betTicketCardView is a separate field that holds whichever
 * card the caller passed, whether that is the same object or another.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class DualCardComposeBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialCardView betTicketCardView;
    @NonNull
    public final ComposeView betTicketSummaryContainer;

    public DualCardComposeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView betTicketCardView, @NonNull ComposeView betTicketSummaryContainer) {
        this.rootView = rootView;
        this.betTicketCardView = betTicketCardView;
        this.betTicketSummaryContainer = betTicketSummaryContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
