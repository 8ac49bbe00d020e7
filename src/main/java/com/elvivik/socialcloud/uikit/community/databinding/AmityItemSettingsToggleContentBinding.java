/*
 * Declares the data binding for the amity_item_settings_toggle_content layout: a ConstraintLayout
 * holding a SwitchCompat and an included main settings content layout. It also carries three
 * bindable variables, for the checked state, the description text and the description visibility.
 * The inflate and bind overloads build or attach the view tree through the data binding library,
 * using the default component unless one is given, and the layout resource selects the concrete
 * subclass. Variables are written through abstract setters that a subclass implements and are read
 * back through getters that return the protected fields.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemSettingsToggleContentBinding
        extends ViewDataBinding {

    /**
     * mainSettingsContent is a binding of its own for the included layout, so its views are
     * reached through it rather than through this class.
     */
    protected AmityItemSettingsToggleContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AmityViewMainSettingsContentBinding mainSettingsContent, ConstraintLayout rootView, SwitchCompat svButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainSettingsContent = mainSettingsContent;
        this.rootView = rootView;
        this.svButton = svButton;
    }

    @NonNull
    public final AmityViewMainSettingsContentBinding mainSettingsContent;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwitchCompat svButton;

    /**
     * The three variable fields start as null, and each getter returns its field as stored, so a
     * getter reads null until the matching value is assigned.
     */
    protected Boolean mIsCheck;

    protected String mDescription;

    protected Boolean mVisibilityDescription;

    @NonNull
    public static AmityItemSettingsToggleContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityItemSettingsToggleContentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmityItemSettingsToggleContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true, in which case the new tree
        // is added to it.
        return ViewDataBinding.<AmityItemSettingsToggleContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_toggle_content, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AmityItemSettingsToggleContentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AmityItemSettingsToggleContentBinding>inflateInternal(inflater, R.layout.amity_item_settings_toggle_content, null, false, component);
    }

    public static AmityItemSettingsToggleContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemSettingsToggleContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AmityItemSettingsToggleContentBinding)bind(component, view, R.layout.amity_item_settings_toggle_content);
    }

    public abstract void setIsCheck(@Nullable Boolean isCheck);

    @Nullable
    public Boolean getIsCheck() {
        return mIsCheck;
    }
    public abstract void setDescription(@Nullable String description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }
    public abstract void setVisibilityDescription(@Nullable Boolean visibilityDescription);

    @Nullable
    public Boolean getVisibilityDescription() {
        return mVisibilityDescription;
    }
}
