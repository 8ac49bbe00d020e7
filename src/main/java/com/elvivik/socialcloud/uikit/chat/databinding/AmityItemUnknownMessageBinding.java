/*
 * Provides the typed binding for the unknown-message item layout, with static factories that
 * either wrap an existing view or inflate the layout. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout resource id to ViewDataBinding and cast the binding it returns to this type.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elvivik.socialcloud.uikit.chat.R;

/**
 * Declares no variables or view fields, so the layout's root view is reached only through
 * getRoot().
 */
public abstract class AmityItemUnknownMessageBinding extends ViewDataBinding {
    protected AmityItemUnknownMessageBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public static AmityItemUnknownMessageBinding bind(View view) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent() so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AmityItemUnknownMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemUnknownMessageBinding bind(View view, Object bindingComponent) {
        return (AmityItemUnknownMessageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.amity_item_unknown_message);
    }

    @Deprecated
    public static AmityItemUnknownMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (AmityItemUnknownMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_item_unknown_message, viewGroup, attachToParent, bindingComponent);
    }

    public static AmityItemUnknownMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemUnknownMessageBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return (AmityItemUnknownMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.amity_item_unknown_message, null, false, bindingComponent);
    }
}
