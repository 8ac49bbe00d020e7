/*
 * Binds a playback control layout rooted in a FrameLayout to typed fields: a pause button, a play
 * button, a position text view and an ExoPlayer DefaultTimeBar for progress. inflate inflates the
 * layout detached, optionally adds it to a parent, and then calls bind. bind resolves the four ids
 * in order and returns the binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class AmityExoCustomControlViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageButton exoPause;

    public final ImageButton exoPlay;

    public final TextView exoPosition;

    public final DefaultTimeBar exoProgress;

    private AmityExoCustomControlViewBinding(FrameLayout rootView, ImageButton exoPause, ImageButton exoPlay, TextView exoPosition, DefaultTimeBar exoProgress) {
        this.rootView = rootView;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
    }

    /**
     * The lookups are nested, so the order of checks is pause, play, position, then progress.
     */
    public static AmityExoCustomControlViewBinding bind(View rootView) {
        // i tracks the id being checked; if only the time bar is missing, the message names
        // R.id.exo_progress.
        int i = R.id.exo_pause;
        ImageButton imageButton = (ImageButton) rootView.findViewById(i);
        if (imageButton != null) {
            i = R.id.exo_play;
            ImageButton imageButton2 = (ImageButton) rootView.findViewById(i);
            if (imageButton2 != null) {
                i = R.id.exo_position;
                TextView textView = (TextView) rootView.findViewById(i);
                if (textView != null) {
                    i = R.id.exo_progress;
                    DefaultTimeBar defaultTimeBar = (DefaultTimeBar) rootView.findViewById(i);
                    if (defaultTimeBar != null) {
                        // The cast requires the layout root to be a FrameLayout.
                        return new AmityExoCustomControlViewBinding((FrameLayout) rootView, imageButton, imageButton2, textView, defaultTimeBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static AmityExoCustomControlViewBinding inflate(LayoutInflater inflater) {
        // Returns an unattached view; the caller adds it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AmityExoCustomControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that bind gets the layout root; the optional attach
        // happens on the next lines.
        View inflate = inflater.inflate(R.layout.amity_exo_custom_control_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
