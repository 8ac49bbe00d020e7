/*
 * Declares the data-binding contract for the toolbar layout: four views (left image, left and
 * right text, and a ConstraintLayout) and six bindable variables. The variables cover left and
 * right text, left and right drawables, whether the right text is active, and a click listener.
 * Subclasses implement the abstract setters and push values into the views; this class only holds
 * the current values and exposes them through getters. All inflate and bind paths end in the
 * ViewDataBinding helpers with the amity_toolbar layout, and the non-deprecated ones first fill in
 * DataBindingUtil's default component.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBarClickListener;

public abstract class AmityToolbarBinding extends ViewDataBinding {
    protected AmityToolBarClickListener mClickListener;
    protected Drawable mLeftDrawable;
    protected String mLeftString;
    protected Drawable mRightDrawable;
    protected String mRightString;
    /**
     * A boxed Boolean, so besides true and false it is null until a subclass setter assigns it.
     */
    protected Boolean mRightStringActive;
    public final ImageView ivLeft;
    public final ConstraintLayout toolbarLayout;
    public final TextView tvLeft;
    public final TextView tvRight;

    public abstract void setClickListener(AmityToolBarClickListener amityToolBarClickListener);

    public abstract void setLeftDrawable(Drawable leftDrawable);

    public abstract void setLeftString(String leftString);

    public abstract void setRightDrawable(Drawable rightDrawable);

    public abstract void setRightString(String rightString);

    public abstract void setRightStringActive(Boolean rightStringActive);

    /**
     * The int argument is forwarded to ViewDataBinding as its count of observable local fields.
     */
    protected AmityToolbarBinding(Object bindingComponent, View view, int i, ImageView ivLeft, ConstraintLayout toolbarLayout, TextView tvLeft, TextView tvRight) {
        super(bindingComponent, view, i);
        this.ivLeft = ivLeft;
        this.toolbarLayout = toolbarLayout;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    public String getLeftString() {
        return this.mLeftString;
    }

    public Drawable getLeftDrawable() {
        return this.mLeftDrawable;
    }

    public String getRightString() {
        return this.mRightString;
    }

    public Drawable getRightDrawable() {
        return this.mRightDrawable;
    }

    /**
     * May return null, unlike a primitive flag, so callers that unbox it must handle that case.
     */
    public Boolean getRightStringActive() {
        return this.mRightStringActive;
    }

    public AmityToolBarClickListener getClickListener() {
        return this.mClickListener;
    }

    public static AmityToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached and gets no layout parameters
     * from a container.
     */
    public static AmityToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the data-binding mapper to return a subclass of this type for the
        // amity_toolbar layout id.
        return (AmityToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    public static AmityToolbarBinding inflate(LayoutInflater inflater, Object component) {
        return (AmityToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_toolbar, null, false, component);
    }

    public static AmityToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityToolbarBinding bind(View view, Object component) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // the amity_toolbar layout for the cast to succeed.
        return (AmityToolbarBinding) ViewDataBinding.bind(component, view, R.layout.amity_toolbar);
    }
}
