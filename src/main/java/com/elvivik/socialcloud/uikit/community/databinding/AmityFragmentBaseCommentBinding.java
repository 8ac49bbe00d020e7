/*
 * Declares the data binding for the comment fragment layout: the comment compose view, a
 * RecyclerView for user mentions and the reply-to text view. It also declares two layout
 * variables: the name being replied to and whether the reply line is shown. Subclasses implement
 * the setters and turn the values into view updates, while the getters here read the stored
 * fields. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.amity_fragment_base_comment and the default binding
 * component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.comment.AmityCommentComposeView;

public abstract class AmityFragmentBaseCommentBinding extends ViewDataBinding {
    public final AmityCommentComposeView etPostComment;

    public final RecyclerView recyclerViewUserMention;

    public final TextView textviewReplyTo;

    /**
     * Written by the subclass setter and read back both by the getter and when bindings are
     * executed.
     */
    protected String mReplyingToUser;

    /**
     * A Boolean rather than a boolean, so it can be null; the implementation unboxes null as false
     * and then hides the reply line.
     */
    protected Boolean mShowReplyingTo;

    protected AmityFragmentBaseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AmityCommentComposeView etPostComment, RecyclerView recyclerViewUserMention, TextView textviewReplyTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPostComment = etPostComment;
        this.recyclerViewUserMention = recyclerViewUserMention;
        this.textviewReplyTo = textviewReplyTo;
    }

    public abstract void setReplyingToUser(String replyingToUser);

    public abstract void setShowReplyingTo(Boolean showReplyingTo);

    public static AmityFragmentBaseCommentBinding inflate(LayoutInflater inflater) {
        // This variant has no parent, so the result is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AmityFragmentBaseCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentBaseCommentBinding inflate(LayoutInflater inflater, Object component) {
        // inflateInternal inflates the layout and returns the binding registered for that layout
        // id, cast to this type.
        return (AmityFragmentBaseCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_base_comment, null, false, component);
    }

    public static AmityFragmentBaseCommentBinding bind(View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public String getReplyingToUser() {
        return this.mReplyingToUser;
    }

    public Boolean getShowReplyingTo() {
        return this.mShowReplyingTo;
    }

    @Deprecated
    public static AmityFragmentBaseCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (AmityFragmentBaseCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_fragment_base_comment, parent, attachToParent, component);
    }

    @Deprecated
    public static AmityFragmentBaseCommentBinding bind(View view, Object component) {
        // The view must come from amity_fragment_base_comment, since that layout id selects which
        // binding is created before the cast.
        return (AmityFragmentBaseCommentBinding) ViewDataBinding.bind(component, view, R.layout.amity_fragment_base_comment);
    }
}
