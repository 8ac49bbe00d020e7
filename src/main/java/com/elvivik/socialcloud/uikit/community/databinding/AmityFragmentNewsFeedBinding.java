/*
 * Declares the data-binding base for the news feed layout: six public view references set once in
 * the constructor, plus static factories that inflate or bind through ViewDataBinding.
 * AmityFragmentNewsFeedBindingImpl supplies the behaviour, and its constructor fills these fields
 * from the view array produced by mapBindings. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that do the work.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AmityFragmentNewsFeedBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final FloatingActionButton fabCreatePost;

    public final FrameLayout globalFeedContainer;

    public final FrameLayout myCommunityContainer;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the implementation
     * passes 0.
     */
    protected AmityFragmentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
            FloatingActionButton fabCreatePost, FrameLayout globalFeedContainer,
            FrameLayout myCommunityContainer, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.fabCreatePost = fabCreatePost;
        this.globalFeedContainer = globalFeedContainer;
        this.myCommunityContainer = myCommunityContainer;
        this.refreshLayout = refreshLayout;
    }

    public static AmityFragmentNewsFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentNewsFeedBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null root with attach false yields a detached view whose layout params are not
        // resolved against any container.
        return ViewDataBinding.<AmityFragmentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_fragment_news_feed, null, false, component);
    }

    public static AmityFragmentNewsFeedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentNewsFeedBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal takes care of attaching to root when attachToRoot is true.
        return ViewDataBinding.<AmityFragmentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_fragment_news_feed, root, attachToRoot, component);
    }

    public static AmityFragmentNewsFeedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentNewsFeedBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding.bind with this layout id. The cast to this type is
        // unchecked at compile time and fails at runtime if another binding class comes back.
        return (AmityFragmentNewsFeedBinding)bind(component, view, R.layout.amity_fragment_news_feed);
    }
}
