/*
 * Declares the binding for the amity_edit_msg_bar layout, exposing its cross icon and save text
 * view and holding an AmityEditMessageViewModel that a subclass stores through setViewModel. Every
 * static inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Each path ends in
 * inflateInternal or the library bind with this layout id.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.editMessage.AmityEditMessageViewModel;

public abstract class AmityEditMsgBarBinding extends ViewDataBinding {

    public final ImageView icCross;

    public final TextView tvSave;

    protected AmityEditMessageViewModel mViewModel;

    protected AmityEditMsgBarBinding(Object _bindingComponent,
                                     View _root, int _localFieldCount, ImageView icCross, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCross = icCross;
        this.tvSave = tvSave;
    }

    @Deprecated
    public static AmityEditMsgBarBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot,
                                                 Object component) {
        return ViewDataBinding
                .<AmityEditMsgBarBinding>inflateInternal(inflater, R.layout.amity_edit_msg_bar,
                        root, attachToRoot, component);
    }

    public static AmityEditMsgBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityEditMsgBarBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding
                .<AmityEditMsgBarBinding>inflateInternal(inflater, R.layout.amity_edit_msg_bar,
                        null, false, component);
    }

    /**
     * Subclasses store the value in mViewModel; getViewModel returns null until this has been
     * called.
     */
    public abstract void setViewModel(AmityEditMessageViewModel viewModel);

    public AmityEditMessageViewModel getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static AmityEditMsgBarBinding bind(View view,
                                              Object component) {
        // The library bind returns a ViewDataBinding, so the result is cast to this type for
        // callers.
        return (AmityEditMsgBarBinding) bind(component, view, R.layout.amity_edit_msg_bar);
    }

    public static AmityEditMsgBarBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AmityEditMsgBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
