/*
 * Gives typed access to the views of the amity_item_social_video_player layout, a RelativeLayout
 * wrapping an ExoPlayer PlayerView, through plain view binding. Both inflate overloads end in
 * bind, which looks up the player view by id and either builds the holder or throws when that view
 * is absent.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class AmityItemSocialVideoPlayerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PlayerView videoViewer;

    private AmityItemSocialVideoPlayerBinding(
        @NonNull RelativeLayout rootView,
        @NonNull PlayerView videoViewer) {
        this.rootView = rootView;
        this.videoViewer = videoViewer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmityItemSocialVideoPlayerBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmityItemSocialVideoPlayerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent build layout params; the
        // tree is added by hand afterwards, so parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.amity_item_social_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmityItemSocialVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of the labelled block to the error path, which turns the id
        // into its resource name for the message.
        missingId: {
            id = R.id.video_viewer;
            PlayerView videoViewer = rootView.findViewById(id);
            if (videoViewer == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast fails.
            return new AmityItemSocialVideoPlayerBinding((RelativeLayout) rootView, videoViewer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
