/*
 * Abstract binding for the avatar layout, exposing the avatar image and the camera image as fields
 * that the subclass constructor sets once. The static inflate and bind methods create a binding
 * for amity_view_avatar or attach one to an existing view, using the default binding component
 * when none is given. The layout declares no variables, so there are no setters.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;

public abstract class AmityViewAvatarBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivCamera;

    /**
     * Views arrive already resolved by the subclass; this constructor only stores them.
     */
    protected AmityViewAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , com.google.android.material.imageview.ShapeableImageView ivCamera
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCamera = ivCamera;
    }

    @NonNull
    public static AmityViewAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmityViewAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
     public static AmityViewAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
         return (AmityViewAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_avatar, null, false, component);
    }

    @NonNull
    @Deprecated
    public static AmityViewAvatarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return (AmityViewAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_view_avatar, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from amity_view_avatar.
     */
    public static AmityViewAvatarBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityViewAvatarBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AmityViewAvatarBinding)bind(component, view, R.layout.amity_view_avatar);
    }

}
