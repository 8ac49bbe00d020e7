/*
 * Data-binding base for the post creation layout, exposing eight views as final fields set once by
 * the protected constructor: the compose input, the attachment, option and mention lists, a
 * progress bar, a scroll container and the option area. Its static factories inflate or bind
 * through ViewDataBinding with this layout id. The overloads without a component fill in
 * DataBindingUtil's default and forward to the deprecated ones that carry the logic.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

public abstract class AmityFragmentPostCreateBinding extends ViewDataBinding {
    public final LinearLayout clContent;

    /**
     * Typed as the custom compose view, so the layout must declare that class for this id.
     */
    public final AmityPostComposeView etPost;

    public final RelativeLayout layoutPostAttachmentsOptions;

    public final ProgressBar pbLoading;

    public final RecyclerView recyclerViewPostAttachmentsOptions;

    public final RecyclerView recyclerViewUserMention;

    public final RecyclerView rvAttachment;

    public final ScrollView scrollviewContent;

    /**
     * Subclasses pass the views extracted for this layout together with their observed-field
     * count. The fields are final, so they cannot be swapped after construction.
     */
    protected AmityFragmentPostCreateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout clContent, AmityPostComposeView etPost,
            RelativeLayout layoutPostAttachmentsOptions, ProgressBar pbLoading,
            RecyclerView recyclerViewPostAttachmentsOptions, RecyclerView recyclerViewUserMention,
            RecyclerView rvAttachment, ScrollView scrollviewContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.etPost = etPost;
        this.layoutPostAttachmentsOptions = layoutPostAttachmentsOptions;
        this.pbLoading = pbLoading;
        this.recyclerViewPostAttachmentsOptions = recyclerViewPostAttachmentsOptions;
        this.recyclerViewUserMention = recyclerViewUserMention;
        this.rvAttachment = rvAttachment;
        this.scrollviewContent = scrollviewContent;
    }

    public static AmityFragmentPostCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentPostCreateBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null root with no attach gives a standalone view, and callers add it to a container
        // themselves.
        return ViewDataBinding.<AmityFragmentPostCreateBinding>inflateInternal(inflater, R.layout.amity_fragment_post_create, null, false, component);
    }

    public static AmityFragmentPostCreateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentPostCreateBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AmityFragmentPostCreateBinding>inflateInternal(inflater, R.layout.amity_fragment_post_create, root, attachToRoot, component);
    }

    public static AmityFragmentPostCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentPostCreateBinding bind(View view,
            Object component) {
        // The returned binding is cast to this type, so a view belonging to a different binding
        // class makes the cast fail with ClassCastException.
        return (AmityFragmentPostCreateBinding)bind(component, view, R.layout.amity_fragment_post_create);
    }
}
