/*
 * Declares the data binding for one row of the trending community list, built from
 * amity_item_trending_community_list. It exposes eight final view references, among them the
 * avatar image, the name container, the category, count and members count text views, and a
 * ConstraintLayout Flow helper. It also carries three bindable variables: the community, an item
 * click listener and the avatar URL. The static inflate and bind overloads create or attach the
 * view tree through the data binding library, using the default component unless one is given, and
 * the named layout resource determines which concrete binding comes back. Variables are set
 * through abstract setters that a subclass implements and read through plain getters.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityMyCommunityItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemTrendingCommunityListBinding
        extends ViewDataBinding {

    /**
     * Receives each located view from a subclass and stores it once; _localFieldCount is passed to
     * the base class as the number of observable fields it watches.
     */
    protected AmityItemTrendingCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout communityNameContainer, Flow flow, ShapeableImageView ivAvatar, TextView tvCategory, TextView tvCommName, TextView tvCount, TextView tvDot, TextView tvMembersCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityNameContainer = communityNameContainer;
        this.flow = flow;
        this.ivAvatar = ivAvatar;
        this.tvCategory = tvCategory;
        this.tvCommName = tvCommName;
        this.tvCount = tvCount;
        this.tvDot = tvDot;
        this.tvMembersCount = tvMembersCount;
    }

    @NonNull
    public final FrameLayout communityNameContainer;

    /**
     * Flow is a ConstraintLayout helper that lays out the views it references; it is held here as
     * a view reference like the others.
     */
    @NonNull
    public final Flow flow;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCommName;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvMembersCount;

    /**
     * These variable fields are null until assigned, and each getter returns its field unchanged.
     */
    protected AmityCommunity mCommunity;

    protected AmityMyCommunityItemClickListener mListener;

    protected String mAvatarUrl;

    @NonNull
    public static AmityItemTrendingCommunityListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityItemTrendingCommunityListBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemTrendingCommunityListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // root supplies layout params, and the tree joins it only when attachToRoot is true.
        return ViewDataBinding.<AmityItemTrendingCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_trending_community_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AmityItemTrendingCommunityListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AmityItemTrendingCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_trending_community_list, null, false, component);
    }

    public static AmityItemTrendingCommunityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemTrendingCommunityListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the library choose the binding class for a view already inflated from
        // this layout; the result is cast to this type.
        return (AmityItemTrendingCommunityListBinding)bind(component, view, R.layout.amity_item_trending_community_list);
    }

    public abstract void setCommunity(@Nullable AmityCommunity community);

    @Nullable
    public AmityCommunity getCommunity() {
        return mCommunity;
    }
    public abstract void setListener(@Nullable AmityMyCommunityItemClickListener listener);

    @Nullable
    public AmityMyCommunityItemClickListener getListener() {
        return mListener;
    }
    public abstract void setAvatarUrl(@Nullable String avatarUrl);

    @Nullable
    public String getAvatarUrl() {
        return mAvatarUrl;
    }
}
