package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;

/**
 * Binds the game offers entry point sheet: its handle, title row (how-to-play, title, close) and
 * the container of its child screens.
 */
public final class BottomSheetGameOffersEntryPointBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final View handle;

    @NonNull
    public final ImageView howToPlayButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private BottomSheetGameOffersEntryPointBinding(@NonNull LinearLayout rootLayout, @NonNull View handle,
            @NonNull ImageView howToPlayButton, @NonNull TextView titleText, @NonNull ImageView closeButton,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.handle = handle;
        this.howToPlayButton = howToPlayButton;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomSheetGameOffersEntryPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_game_offers_entry_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetGameOffersEntryPointBinding bind(@NonNull View rootView) {
        return new BottomSheetGameOffersEntryPointBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.handle),
                rootView.findViewById(R.id.howToPlayButton),
                rootView.findViewById(R.id.titleText),
                rootView.findViewById(R.id.closeButton),
                rootView.findViewById(R.id.fragmentContainer));
    }
}
