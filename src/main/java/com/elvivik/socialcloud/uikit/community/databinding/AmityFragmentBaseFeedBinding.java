/*
 * Declares the data binding for the base feed layout, exposing a loading overlay, its
 * ContentLoadingProgressBar, a FrameLayout for an empty-state view and the RecyclerView for feed
 * items. The layout has no variables, so the fields are the whole API. The static inflate and bind
 * overloads fill in the default binding component and forward to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.amity_fragment_base_feed. The result is cast to this type.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentBaseFeedBinding extends ViewDataBinding {
    public final RelativeLayout baseFeedLoadingView;

    public final ContentLoadingProgressBar baseFeedProgressBar;

    public final FrameLayout emptyViewContainer;

    public final RecyclerView rvNewsFeed;

    protected AmityFragmentBaseFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout baseFeedLoadingView, ContentLoadingProgressBar baseFeedProgressBar, FrameLayout emptyViewContainer, RecyclerView rvNewsFeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseFeedLoadingView = baseFeedLoadingView;
        this.baseFeedProgressBar = baseFeedProgressBar;
        this.emptyViewContainer = emptyViewContainer;
        this.rvNewsFeed = rvNewsFeed;
    }

    /**
     * Inflates without a parent, so the returned root is detached.
     */
    public static AmityFragmentBaseFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AmityFragmentBaseFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component; the four-argument form adds a component parameter.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentBaseFeedBinding inflate(LayoutInflater inflater, Object component) {
        // inflateInternal picks the binding registered for the feed layout id, and the cast
        // assumes it extends this class.
        return (AmityFragmentBaseFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_base_feed, null, false, component);
    }

    public static AmityFragmentBaseFeedBinding bind(View view) {
        // For a view that is already inflated, such as a fragment's existing root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentBaseFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // When attachToParent is true, the view is added to parent during inflation.
        return (AmityFragmentBaseFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_base_feed, parent, attachToParent, component);
    }

    @Deprecated
    public static AmityFragmentBaseFeedBinding bind(View view, Object component) {
        // The view passed in must be inflated from amity_fragment_base_feed, since that layout id
        // decides which binding is built.
        return (AmityFragmentBaseFeedBinding) ViewDataBinding.bind(component, view, R.layout.amity_fragment_base_feed);
    }
}
