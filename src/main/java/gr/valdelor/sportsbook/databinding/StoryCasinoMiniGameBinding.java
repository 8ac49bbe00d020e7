/*
 * Binds a ConstraintLayout item holding an image, a launch button, and name and provider text
 * views. bind looks up the four children by id in that order inside a labeled block. On success it
 * returns a binding whose container is the root itself. When a lookup fails, the block is left and
 * a NullPointerException names the missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class StoryCasinoMiniGameBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView storyCasinoMiniGameImage;

    @NonNull
    public final ImageView storyCasinoMiniGameLaunchButton;

    @NonNull
    public final TextView storyCasinoMiniGameName;

    @NonNull
    public final TextView storyCasinoMiniGameProvider;

    @NonNull
    public final ConstraintLayout storyCasinoMiniGameContainer;

    public StoryCasinoMiniGameBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatImageView storyCasinoMiniGameImage,
                                       @NonNull ImageView storyCasinoMiniGameLaunchButton,
                                       @NonNull TextView storyCasinoMiniGameName,
                                       @NonNull TextView storyCasinoMiniGameProvider,
                                       @NonNull ConstraintLayout storyCasinoMiniGameContainer) {
        this.rootView = rootView;
        this.storyCasinoMiniGameImage = storyCasinoMiniGameImage;
        this.storyCasinoMiniGameLaunchButton = storyCasinoMiniGameLaunchButton;
        this.storyCasinoMiniGameName = storyCasinoMiniGameName;
        this.storyCasinoMiniGameProvider = storyCasinoMiniGameProvider;
        this.storyCasinoMiniGameContainer = storyCasinoMiniGameContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static StoryCasinoMiniGameBinding bind(@NonNull View rootView) {
        
        // Declared outside the labeled block so its last value survives the break and is available
        // to the throw.
        int id;
        missingId: {
            id = R.id.storyCasinoMiniGameImage;
            AppCompatImageView storyCasinoMiniGameImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            // Each null check breaks out before the later lookups, so only the first missing view
            // is reported. For example, a missing storyCasinoMiniGameName leaves id at
            // R.id.storyCasinoMiniGameName, and the provider view is never looked up.
            if (storyCasinoMiniGameImage == null) {
                break missingId;
            }

            id = R.id.storyCasinoMiniGameLaunchButton;
            ImageView storyCasinoMiniGameLaunchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (storyCasinoMiniGameLaunchButton == null) {
                break missingId;
            }

            id = R.id.storyCasinoMiniGameName;
            TextView storyCasinoMiniGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storyCasinoMiniGameName == null) {
                break missingId;
            }

            id = R.id.storyCasinoMiniGameProvider;
            TextView storyCasinoMiniGameProvider = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (storyCasinoMiniGameProvider == null) {
                break missingId;
            }

            // The container is the root itself, not a separate child, so no lookup or null check
            // applies to it.
            ConstraintLayout storyCasinoMiniGameContainer = (ConstraintLayout) rootView;

            return new StoryCasinoMiniGameBinding((ConstraintLayout) rootView, storyCasinoMiniGameImage,
                    storyCasinoMiniGameLaunchButton, storyCasinoMiniGameName, storyCasinoMiniGameProvider,
                    storyCasinoMiniGameContainer);
        }
        // getResourceName yields the full package:id/name string, which is appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
