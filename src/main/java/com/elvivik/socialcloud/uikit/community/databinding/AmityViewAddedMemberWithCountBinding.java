/*
 * Declares the data-binding holder for the amity_view_added_member_with_count layout: an add icon,
 * an included added-member layout exposed as its own binding, an icon container and a count label.
 * Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this layout
 * ID; overloads without a component use DataBindingUtil's default, and the result is cast to this
 * abstract type.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewAddedMemberWithCountBinding extends ViewDataBinding {

    public final ImageView ivAdd;

    /**
     * A nested binding for the included item layout, not a plain view; the included layout's views
     * are reached through it.
     */
    public final AmityItemAddedMemberBinding layoutAddedMember;

    public final ConstraintLayout layoutIcon;

    public final TextView tvCount;

    /**
     * Views arrive already located by the subclass; localFieldCount is passed to ViewDataBinding,
     * which sizes its tracking of observed fields by it.
     */
    protected AmityViewAddedMemberWithCountBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAdd, AmityItemAddedMemberBinding layoutAddedMember, ConstraintLayout layoutIcon, TextView tvCount) {
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
        this.layoutAddedMember = layoutAddedMember;
        this.layoutIcon = layoutIcon;
        this.tvCount = tvCount;
    }

    public static AmityViewAddedMemberWithCountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AmityViewAddedMemberWithCountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewAddedMemberWithCountBinding bind(View view, Object component) {
        return (AmityViewAddedMemberWithCountBinding) ViewDataBinding.bind(component, view, R.layout.amity_view_added_member_with_count);
    }

    @Deprecated
    public static AmityViewAddedMemberWithCountBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with no parent and without attaching, using the supplied component.
        return (AmityViewAddedMemberWithCountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_added_member_with_count, null, false, component);
    }

    public static AmityViewAddedMemberWithCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewAddedMemberWithCountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (AmityViewAddedMemberWithCountBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_added_member_with_count, viewGroup, attachToParent, component);
    }
}
