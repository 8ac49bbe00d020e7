/*
 * Declares the abstract binding for the global-feed empty state, holding an explore button, an
 * icon and three text views. Each static factory passes this layout's id to ViewDataBinding.bind
 * or inflateInternal and casts the library's result to this type. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent() before delegating. The five view fields
 * are final and set once in the constructor.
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
import com.google.android.material.button.MaterialButton;

public abstract class AmityViewGlobalFeedEmptyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnExplore;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvCreateCommunity;
    @NonNull
    public final TextView tvEmptyGlobalFeed;
    @NonNull
    public final TextView tvFindCommunity;

    /**
     * Arguments arrive in this order: button, icon, create-community text, empty-feed text,
     * find-community text. A subclass must pass its views to match this order, because the types
     * alone do not distinguish the three TextViews.
     */
    protected AmityViewGlobalFeedEmptyBinding(Object component, View view, int localFieldCount, MaterialButton materialButton, ImageView imageView, TextView createCommunityText, TextView emptyFeedText, TextView findCommunityText) {
        super(component, view, localFieldCount);
        this.btnExplore = materialButton;
        this.ivIcon = imageView;
        this.tvCreateCommunity = createCommunityText;
        this.tvEmptyGlobalFeed = emptyFeedText;
        this.tvFindCommunity = findCommunityText;
    }

    /**
     * Delegates to the deprecated two-argument bind with the default component.
     */
    public static AmityViewGlobalFeedEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityViewGlobalFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Adds the default component and delegates to the four-argument overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewGlobalFeedEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the concrete class registered for amity_view_global_feed_empty; the cast assumes
        // that class extends this one.
        return (AmityViewGlobalFeedEmptyBinding) ViewDataBinding.bind(component, view, R.layout.amity_view_global_feed_empty);
    }

    @Deprecated
    public static AmityViewGlobalFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Inflation and, when requested, attaching to viewGroup are both done by the library.
        return (AmityViewGlobalFeedEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_global_feed_empty, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AmityViewGlobalFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Calls the two-argument (inflater, component) overload, not the parent-taking one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityViewGlobalFeedEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back unattached.
        return (AmityViewGlobalFeedEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_global_feed_empty, null, false, component);
    }
}
