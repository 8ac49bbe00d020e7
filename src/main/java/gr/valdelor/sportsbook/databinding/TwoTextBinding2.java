package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the combinations count and amount texts of a bet ticket row under a constraint root.
 */
public final class TwoTextBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView betTicketCombinationsCount;
    @NonNull
    public final TextView betTicketAmount;

    /**
     * Arguments are stored in the order given; count comes before amount.
     */
    public TwoTextBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView betTicketCombinationsCount, @NonNull TextView betTicketAmount) {
        this.rootView = rootView;
        this.betTicketCombinationsCount = betTicketCombinationsCount;
        this.betTicketAmount = betTicketAmount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
