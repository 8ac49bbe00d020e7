/*
 * Holds a FrameLayout root and a YouTubePlayerView from the YouTube player library. The
 * constructor stores both, and getRoot returns the FrameLayout so the player's container can be
 * attached.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;

public final class YouTubePlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final YouTubePlayerView playerView;

    public YouTubePlayerBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
