/*
 * Wraps the video player screen's layout, a RelativeLayout root holding one PlayerView, so callers
 * reach the player without their own lookups. Both inflate overloads end in bind, which finds the
 * player by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class AmityFragmentSocialVideoPlayerBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final PlayerView videoViewer;

    private AmityFragmentSocialVideoPlayerBinding(RelativeLayout relativeLayout, PlayerView playerView) {
        this.rootView = relativeLayout;
        this.videoViewer = playerView;
    }

    public static AmityFragmentSocialVideoPlayerBinding bind(View view) {
        int i = R.id.video_viewer;
        // The cast assumes the view with this ID is a PlayerView, and the root itself must be a
        // RelativeLayout for the constructor call below.
        PlayerView playerView = (PlayerView) view.findViewById(i);
        if (playerView != null) {
            return new AmityFragmentSocialVideoPlayerBinding((RelativeLayout) view, playerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AmityFragmentSocialVideoPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static AmityFragmentSocialVideoPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attach set to false still gives the view the parent's
        // layout params; attaching is done by hand below, so viewGroup must be non-null whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.amity_fragment_social_video_player, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
