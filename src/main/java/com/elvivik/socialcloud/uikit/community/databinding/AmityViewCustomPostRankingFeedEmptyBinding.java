/*
 * Declares the abstract binding for the custom post-ranking empty-feed layout, holding its icon
 * and two text views. Every factory method funnels into the library's ViewDataBinding.bind or
 * inflateInternal with this layout id. The library chooses the concrete binding class registered
 * for that layout, and the factory casts the result to this type. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewCustomPostRankingFeedEmptyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvEmptyGlobalFeed;
    @NonNull
    public final TextView tvFindCommunity;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; the
     * only subclass shown passes 0. The views are assigned once here and never replaced.
     */
    protected AmityViewCustomPostRankingFeedEmptyBinding(Object component, View view, int localFieldCount, ImageView imageView, TextView emptyFeedText, TextView findCommunityText) {
        super(component, view, localFieldCount);
        this.ivIcon = imageView;
        this.tvEmptyGlobalFeed = emptyFeedText;
        this.tvFindCommunity = findCommunityText;
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static AmityViewCustomPostRankingFeedEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the four-argument inflate, adding the default component.
     */
    @NonNull
    public static AmityViewCustomPostRankingFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewCustomPostRankingFeedEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds if the class registered for this layout id is a subclass of this
        // type.
        return (AmityViewCustomPostRankingFeedEmptyBinding) ViewDataBinding.bind(component, view, R.layout.amity_view_custom_post_ranking_feed_empty);
    }

    @Deprecated
    public static AmityViewCustomPostRankingFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The parent and the attach flag go straight to the library, which performs any attaching.
        return (AmityViewCustomPostRankingFeedEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_custom_post_ranking_feed_empty, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AmityViewCustomPostRankingFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to the two-argument overload below, because the default component is passed as
        // an Object.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityViewCustomPostRankingFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root is returned unattached.
        return (AmityViewCustomPostRankingFeedEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_custom_post_ranking_feed_empty, null, false, component);
    }
}
