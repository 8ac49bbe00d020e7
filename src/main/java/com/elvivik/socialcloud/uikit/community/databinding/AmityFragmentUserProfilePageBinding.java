/*
 * Declares the data-binding holder for the user profile page, with public references to the app
 * bar, collapsing toolbar, create-post button, pull-to-refresh root, tab layout and profile
 * header. Instances come from the static factories, which pass the layout resource to
 * ViewDataBinding and cast the binding it returns; a concrete subclass fills the fields through
 * the protected constructor. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one, so all paths end in
 * ViewDataBinding.bind or inflateInternal.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.profile.AmityUserProfileHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AmityFragmentUserProfilePageBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final FloatingActionButton fabCreatePost;

    public final SwipeRefreshLayout refreshLayout;

    public final AmityTabLayout tabLayout;

    public final AmityUserProfileHeaderView userProfileHeader;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; each view argument is stored once in a
     * final field and never replaced.
     */
    protected AmityFragmentUserProfilePageBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, FloatingActionButton floatingActionButton, SwipeRefreshLayout swipeRefreshLayout, AmityTabLayout amityTabLayout, AmityUserProfileHeaderView amityUserProfileHeaderView) {
        super(bindingComponent, view, localFieldCount);
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.fabCreatePost = floatingActionButton;
        this.refreshLayout = swipeRefreshLayout;
        this.tabLayout = amityTabLayout;
        this.userProfileHeader = amityUserProfileHeaderView;
    }

    /**
     * For a view that is already inflated; the cast in the component overload assumes the view was
     * inflated from amity_fragment_user_profile_page.
     */
    public static AmityFragmentUserProfilePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AmityFragmentUserProfilePageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentUserProfilePageBinding bind(View view, Object component) {
        return (AmityFragmentUserProfilePageBinding) ViewDataBinding.bind(component, view, R.layout.amity_fragment_user_profile_page);
    }

    @Deprecated
    public static AmityFragmentUserProfilePageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Attaching is left to ViewDataBinding.inflateInternal, which receives the attachToParent
        // flag directly instead of adding the view here.
        return (AmityFragmentUserProfilePageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_fragment_user_profile_page, viewGroup, attachToParent, component);
    }

    public static AmityFragmentUserProfilePageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentUserProfilePageBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent and false attach mean the root gets no parent layout params and the caller
        // must add it to a hierarchy.
        return (AmityFragmentUserProfilePageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_fragment_user_profile_page, null, false, component);
    }
}
