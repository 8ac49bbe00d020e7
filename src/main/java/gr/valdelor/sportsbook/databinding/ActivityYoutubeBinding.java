package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Holds the video screen's FrameLayout root and its player view.
 */
public final class ActivityYoutubeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final YouTubePlayerView youtubePlayerView;

    public ActivityYoutubeBinding(@NonNull FrameLayout rootLayout, @NonNull YouTubePlayerView youtubePlayerView) {
        this.rootLayout = rootLayout;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_youtube, null, false);
        int id = R.id.youtube_player_view;
        YouTubePlayerView youtubePlayerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
        if (youtubePlayerView == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityYoutubeBinding((FrameLayout) rootView, youtubePlayerView);
    }
}
