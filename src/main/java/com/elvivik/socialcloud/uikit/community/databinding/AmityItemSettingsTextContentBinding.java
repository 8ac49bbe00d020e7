/*
 * Holds typed references to the views of the amity_item_settings_text_content layout, a
 * ConstraintLayout with a title and a description TextView, for the data binding library. The
 * static inflate overloads build the view tree from that layout, and the bind overloads attach to
 * a tree that is already inflated. Each overload either passes an explicit binding component or
 * falls back to DataBindingUtil's default one. The layout resource each one names tells the
 * library which concrete binding to return. The view fields are final and set once in the
 * constructor, so callers read them directly after inflation.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsTextContentBinding
        extends ViewDataBinding {

    /**
     * Takes views that a subclass has already located; _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected AmityItemSettingsTextContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootView, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static AmityItemSettingsTextContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component; root supplies layout params, and attachToRoot
        // decides whether the new tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityItemSettingsTextContentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemSettingsTextContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<AmityItemSettingsTextContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_text_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AmityItemSettingsTextContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the returned root has no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<AmityItemSettingsTextContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_text_content, null, false, component);
    }

    public static AmityItemSettingsTextContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemSettingsTextContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the result is cast
        // to this type.
        return (AmityItemSettingsTextContentBinding)bind(component, view, R.layout.amity_item_settings_text_content);
    }
}
