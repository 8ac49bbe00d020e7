package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

/**
 * Binds fragment_generic_games_container: the card that hosts the game, its title and the in-game notification view
 * (the views the games container's users read).
 */
public final class FragmentGenericGamesContainerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvGameContainer;

    @NonNull
    public final TextView tvGameTitle;

    @NonNull
    public final View notificationView;

    private FragmentGenericGamesContainerBinding(@NonNull FrameLayout rootView, @NonNull CardView cvGameContainer,
            @NonNull TextView tvGameTitle, @NonNull View notificationView) {
        this.rootView = rootView;
        this.cvGameContainer = cvGameContainer;
        this.tvGameTitle = tvGameTitle;
        this.notificationView = notificationView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGenericGamesContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_generic_games_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGenericGamesContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cv_game_container;
            CardView cvGameContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvGameContainer == null) {
                break missingId;
            }

            id = R.id.tv_game_title;
            TextView tvGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTitle == null) {
                break missingId;
            }

            id = R.id.notification_view;
            View notificationView = ViewBindings.findChildViewById(rootView, id);
            if (notificationView == null) {
                break missingId;
            }

            return new FragmentGenericGamesContainerBinding((FrameLayout) rootView, cvGameContainer, tvGameTitle,
                    notificationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
