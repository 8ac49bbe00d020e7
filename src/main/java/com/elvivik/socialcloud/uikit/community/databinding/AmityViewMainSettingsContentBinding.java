/*
 * Declares the abstract binding for a settings row layout, exposing its icon, title, description
 * and the root ConstraintLayout as the public field rootView. Every factory method routes through
 * ViewDataBinding.bind or inflateInternal with this layout id and casts the result to this type.
 * Overloads without a component use DataBindingUtil's default component. The fields are final, so
 * a binding always refers to the views it was created with.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewMainSettingsContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    /**
     * Holds the same layout root that the base class tracks, typed as ConstraintLayout for direct
     * access.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass must pass description before title; the two TextViews are told apart only by
     * position.
     */
    protected AmityViewMainSettingsContentBinding(Object component, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, TextView descriptionText, TextView titleText) {
        super(component, view, localFieldCount);
        this.ivIcon = imageView;
        this.rootView = constraintLayout;
        this.tvDescription = descriptionText;
        this.tvTitle = titleText;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static AmityViewMainSettingsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityViewMainSettingsContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Completes the call with the default component and forwards it to the four-argument
        // inflate.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewMainSettingsContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The library selects the binding class for amity_view_main_settings_content, and the cast
        // assumes it is a subclass.
        return (AmityViewMainSettingsContentBinding) ViewDataBinding.bind(component, view, R.layout.amity_view_main_settings_content);
    }

    @Deprecated
    public static AmityViewMainSettingsContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Both the parent and the attach decision go to the library.
        return (AmityViewMainSettingsContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_main_settings_content, viewGroup, attachToParent, component);
    }

    @NonNull
    public static AmityViewMainSettingsContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Dispatches to the (inflater, component) overload, which inflates without a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AmityViewMainSettingsContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the root to a hierarchy.
        return (AmityViewMainSettingsContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_view_main_settings_content, null, false, component);
    }
}
