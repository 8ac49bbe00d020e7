/*
 * Declares the abstract binding for the personal timeline's empty-feed layout, exposing two text
 * views. Every factory method passes this layout's id to ViewDataBinding.bind or inflateInternal
 * and casts the returned binding to this type. Overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewMyTimelineFeedEmptyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmptyFeed;
    @NonNull
    public final TextView tvStartPost;

    /**
     * Empty-feed text comes before start-post text; a subclass must keep this order, since both
     * are TextViews.
     */
    protected AmityViewMyTimelineFeedEmptyBinding(Object component, View view, int localFieldCount, TextView emptyFeedText, TextView startPostText) {
        super(component, view, localFieldCount);
        this.tvEmptyFeed = emptyFeedText;
        this.tvStartPost = startPostText;
    }

    /**
     * Uses the default component for a view that already exists.
     */
    public static AmityViewMyTimelineFeedEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityViewMyTimelineFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Forwards to the four-argument inflate, adding the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewMyTimelineFeedEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library mapping amity_view_my_timeline_feed_empty to a subclass
        // of this type.
        return (AmityViewMyTimelineFeedEmptyBinding) ViewDataBinding.bind(component, view, R.layout.amity_view_my_timeline_feed_empty);
    }

    @Deprecated
    public static AmityViewMyTimelineFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The library inflates the layout and attaches it to viewGroup when asked.
        return (AmityViewMyTimelineFeedEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_my_timeline_feed_empty, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AmityViewMyTimelineFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the (inflater, component) overload, so the root is returned without a
        // parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityViewMyTimelineFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passing a null parent and false leaves the root detached for the caller to place.
        return (AmityViewMyTimelineFeedEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_my_timeline_feed_empty, null, false, component);
    }
}
