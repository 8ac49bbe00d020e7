/*
 * Holds the views of a tournament bottom sheet whose root is a custom motion layout. The fields
 * cover a header card, the sheet content, an inner motion layout, an end-tournament image, a
 * notification view, a details text, a separator and a card for a list. The constructor stores the
 * references it receives and getRoot returns the outer motion layout. Nothing here looks views up,
 * so the caller must pass each view in constructor order.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import casino.views.RaltefenMaterialCardView;
import casino.views.bonus.InGameNotificationView;
import casino.widgets.tournament_bottom_sheet.TournamentBottomSheet;

import common.widgets.SingleViewTouchableMotionLayout;

public final class TournamentBottomSheetBinding implements ViewBinding {
    @NonNull
    public final SingleViewTouchableMotionLayout rootView;

    @NonNull
    public final CardView bottomSheetHeader;

    @NonNull
    public final TournamentBottomSheet bottomSheet;

    /**
     * Has the same type as rootView but is a separate field; only rootView is returned by getRoot.
     */
    @NonNull
    public final SingleViewTouchableMotionLayout bottomSheetView;

    @NonNull
    public final ImageView ivEndTournament;

    @NonNull
    public final InGameNotificationView notificationView;

    @NonNull
    public final TextView seeDetailsTv;

    /**
     * Typed only as View, so it exposes just generic view operations such as visibility.
     */
    @NonNull
    public final View separator;

    /**
     * Kept under the card's own custom type, so code using it can call that type's methods without
     * a cast.
     */
    @NonNull
    public final RaltefenMaterialCardView subsList;

    public TournamentBottomSheetBinding(@NonNull SingleViewTouchableMotionLayout rootView, @NonNull AppCompatImageView bottomSheetCollapsedArrow,
                                        @NonNull CardView bottomSheetHeader,
                                        @NonNull TournamentBottomSheet bottomSheet,
                                        @NonNull SingleViewTouchableMotionLayout bottomSheetView,
                                        @NonNull ImageView ivEndTournament,
                                        @NonNull InGameNotificationView notificationView,
                                        @NonNull TextView seeDetailsTv, @NonNull View separator,
                                        @NonNull RaltefenMaterialCardView subsList) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.bottomSheet = bottomSheet;
        this.bottomSheetView = bottomSheetView;
        this.ivEndTournament = ivEndTournament;
        this.notificationView = notificationView;
        this.seeDetailsTv = seeDetailsTv;
        this.separator = separator;
        this.subsList = subsList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}
