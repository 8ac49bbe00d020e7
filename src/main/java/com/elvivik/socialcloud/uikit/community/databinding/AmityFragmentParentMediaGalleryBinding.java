/*
 * Data-binding base for the parent media gallery layout, exposing its tab layout and ViewPager2 as
 * final fields set once in the constructor. The static inflate and bind overloads route through
 * ViewDataBinding with this layout id. The versions without a component fill in DataBindingUtil's
 * default one. AmityFragmentParentMediaGalleryBindingImpl supplies the constructor arguments and
 * the binding lifecycle.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AmityFragmentParentMediaGalleryBinding extends ViewDataBinding {
    public final TabLayout mediaGalleryTabLayout;

    public final ViewPager2 mediaGalleryViewpager;

    /**
     * The subclass passes the two views taken from the mapBindings array, and its _localFieldCount
     * is 0.
     */
    protected AmityFragmentParentMediaGalleryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TabLayout mediaGalleryTabLayout, ViewPager2 mediaGalleryViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaGalleryTabLayout = mediaGalleryTabLayout;
        this.mediaGalleryViewpager = mediaGalleryViewpager;
    }

    public static AmityFragmentParentMediaGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentParentMediaGalleryBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no root, the inflated view is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<AmityFragmentParentMediaGalleryBinding>inflateInternal(inflater, R.layout.amity_fragment_parent_media_gallery, null, false, component);
    }

    public static AmityFragmentParentMediaGalleryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentParentMediaGalleryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AmityFragmentParentMediaGalleryBinding>inflateInternal(inflater, R.layout.amity_fragment_parent_media_gallery, root, attachToRoot, component);
    }

    public static AmityFragmentParentMediaGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentParentMediaGalleryBinding bind(View view,
            Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id; any other
        // binding type raises ClassCastException.
        return (AmityFragmentParentMediaGalleryBinding)bind(component, view, R.layout.amity_fragment_parent_media_gallery);
    }
}
