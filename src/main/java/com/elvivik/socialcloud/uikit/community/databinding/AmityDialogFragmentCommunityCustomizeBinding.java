/*
 * Binds the customize dialog layout, rooted in a FrameLayout, to typed fields for a settings
 * button, an image, title and description text views, and a second MaterialButton named
 * textviewSkip. inflate inflates the layout detached, adds it to the parent only when asked, and
 * passes the root to bind. bind checks the five ids in a fixed order: image first after the
 * settings button, then description, title and skip. It builds the binding only if every view
 * exists, so a layout missing any of them fails at bind time rather than when a field is first
 * used.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;

public final class AmityDialogFragmentCommunityCustomizeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialButton buttonCommunitySettings;

    public final ImageView imageviewCustomize;

    public final TextView textviewCustomizeDescription;

    public final TextView textviewCustomizeTitle;

    public final MaterialButton textviewSkip;

    private AmityDialogFragmentCommunityCustomizeBinding(FrameLayout rootView, MaterialButton buttonCommunitySettings, ImageView imageviewCustomize, TextView textviewCustomizeDescription, TextView textviewCustomizeTitle, MaterialButton textviewSkip) {
        this.rootView = rootView;
        this.buttonCommunitySettings = buttonCommunitySettings;
        this.imageviewCustomize = imageviewCustomize;
        this.textviewCustomizeDescription = textviewCustomizeDescription;
        this.textviewCustomizeTitle = textviewCustomizeTitle;
        this.textviewSkip = textviewSkip;
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the first absent view stops the
     * chain and later ids are never checked.
     */
    public static AmityDialogFragmentCommunityCustomizeBinding bind(View rootView) {
        // i is updated before each lookup; if the title is missing, i is
        // R.id.textview_customize_title and the exception names that resource.
        int i = R.id.button_community_settings;
        MaterialButton materialButton = (MaterialButton) rootView.findViewById(i);
        if (materialButton != null) {
            i = R.id.imageview_customize;
            ImageView imageView = (ImageView) rootView.findViewById(i);
            if (imageView != null) {
                i = R.id.textview_customize_description;
                TextView textView = (TextView) rootView.findViewById(i);
                if (textView != null) {
                    i = R.id.textview_customize_title;
                    TextView textView2 = (TextView) rootView.findViewById(i);
                    if (textView2 != null) {
                        i = R.id.textview_skip;
                        MaterialButton materialButton2 = (MaterialButton) rootView.findViewById(i);
                        if (materialButton2 != null) {
                            // The root must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            return new AmityDialogFragmentCommunityCustomizeBinding((FrameLayout) rootView, materialButton, imageView, textView, textView2, materialButton2);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the failing id to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static AmityDialogFragmentCommunityCustomizeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated view is returned unattached.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AmityDialogFragmentCommunityCustomizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; attaching is done separately so bind
        // receives the dialog root, not the parent.
        View inflate = inflater.inflate(R.layout.amity_dialog_fragment_community_customize, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
