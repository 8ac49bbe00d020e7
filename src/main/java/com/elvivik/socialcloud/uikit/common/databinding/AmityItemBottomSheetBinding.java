/*
 * Declares the data-binding contract for one bottom-sheet menu row: a title TextView plus two
 * bindable variables, the menu item and its click listener. Subclasses implement the setters and
 * decide how changes reach the view. This class only stores the variables and provides the static
 * inflate and bind entry points. The non-deprecated overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call the ViewDataBinding helpers with the
 * amity_item_bottom_sheet layout.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.common.views.bottomsheet.AmityMenuItemClickListener;
import com.elvivik.socialcloud.uikit.common.model.AmityMenuItem;

public abstract class AmityItemBottomSheetBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters and read by the getters below; both stay null until a setter
     * assigns them.
     */
    protected AmityMenuItemClickListener mListener;
    protected AmityMenuItem mMenuItem;
    public final TextView tvTitle;

    public abstract void setListener(AmityMenuItemClickListener amityMenuItemClickListener);

    public abstract void setMenuItem(AmityMenuItem amityMenuItem);

    /**
     * The int argument is passed straight to ViewDataBinding as its count of observable local
     * fields.
     */
    protected AmityItemBottomSheetBinding(Object bindingComponent, View view, int i, TextView textView) {
        super(bindingComponent, view, i);
        this.tvTitle = textView;
    }

    public AmityMenuItem getMenuItem() {
        return this.mMenuItem;
    }

    public AmityMenuItemClickListener getListener() {
        return this.mListener;
    }

    public static AmityItemBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AmityItemBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the data-binding mapper to return a subclass of this type for the
        // amity_item_bottom_sheet layout id.
        return (AmityItemBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    public static AmityItemBottomSheetBinding inflate(LayoutInflater inflater, Object component) {
        return (AmityItemBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_bottom_sheet, null, false, component);
    }

    public static AmityItemBottomSheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityItemBottomSheetBinding bind(View view, Object component) {
        // Binds an existing view rather than inflating one; the view must come from the
        // amity_item_bottom_sheet layout for the cast to hold.
        return (AmityItemBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.amity_item_bottom_sheet);
    }
}
