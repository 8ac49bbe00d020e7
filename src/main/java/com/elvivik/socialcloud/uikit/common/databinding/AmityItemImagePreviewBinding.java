/*
 * Binds the image-preview item layout, whose only looked-up child is a zoomable PhotoView under a
 * ConstraintLayout root. inflate inflates the layout detached, attaches it only on request, and
 * hands the view to bind, which throws when the PhotoView id is not found.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class AmityItemImagePreviewBinding implements ViewBinding {
    public final PhotoView ivPreviewImage;
    private final ConstraintLayout rootView;

    private AmityItemImagePreviewBinding(ConstraintLayout constraintLayout, PhotoView photoView) {
        this.rootView = constraintLayout;
        this.ivPreviewImage = photoView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AmityItemImagePreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static AmityItemImagePreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        // root only supplies layout parameters here; when attachToRoot is true it must be non-null
        // because addView is called on it.
        View view = layoutInflater.inflate(R.layout.amity_item_image_preview, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public static AmityItemImagePreviewBinding bind(View rootView) {
        int id = R.id.ivPreviewImage;
        PhotoView photoView = (PhotoView) rootView.findViewById(id);
        if (photoView != null) {
            // The root is cast to ConstraintLayout, so binding a view whose top element is another
            // type throws ClassCastException.
            return new AmityItemImagePreviewBinding((ConstraintLayout) rootView, photoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
