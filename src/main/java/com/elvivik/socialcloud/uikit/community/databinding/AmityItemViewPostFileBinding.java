/*
 * Declares the data-binding holder for the amity_item_view_post_file layout: a file icon and two
 * text views for the file's name and size. Every entry point ends in ViewDataBinding.bind or
 * inflateInternal with this layout ID; the overloads without a component pass DataBindingUtil's
 * default one, and the result is cast to this abstract type, so the layout must resolve to a
 * subclass such as AmityItemViewPostFileBindingImpl.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemViewPostFileBinding extends ViewDataBinding {

    public final ImageView ivFileIcon;

    public final TextView tvFileName;

    public final TextView tvFileSize;

    /**
     * Subclasses supply views they have already located; localFieldCount is the number of
     * observable fields the subclass tracks and is passed straight to ViewDataBinding.
     */
    protected AmityItemViewPostFileBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFileIcon, TextView tvFileName, TextView tvFileSize) {
        super(bindingComponent, root, localFieldCount);
        this.ivFileIcon = ivFileIcon;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
    }

    public static AmityItemViewPostFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AmityItemViewPostFileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemViewPostFileBinding bind(View view, Object component) {
        return (AmityItemViewPostFileBinding) ViewDataBinding.bind(component, view, R.layout.amity_item_view_post_file);
    }

    @Deprecated
    public static AmityItemViewPostFileBinding inflate(LayoutInflater layoutInflater, Object component) {
        // With no parent and attachToParent false, the root comes back unattached and without
        // parent layout params.
        return (AmityItemViewPostFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_item_view_post_file, null, false, component);
    }

    public static AmityItemViewPostFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemViewPostFileBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (AmityItemViewPostFileBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_item_view_post_file, viewGroup, attachToParent, component);
    }
}
