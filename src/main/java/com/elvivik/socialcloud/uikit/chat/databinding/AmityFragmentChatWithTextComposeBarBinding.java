/*
 * Declares the typed handle to a chat screen layout that holds a message list, a toolbar, a date
 * header, a compose bar and a text-or-voice input row. Each public final field points at one view
 * or included sub-binding. The protected constructor fills these fields once, and nothing
 * reassigns them. The static bind and inflate methods supply this layout's resource id and the
 * default binding component, then hand off to the data binding library, which returns the concrete
 * subclass. Callers pass a message list view model through setViewModel, which the subclass
 * implements, and getViewModel returns the last one stored.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract so that setViewModel and the binding logic live in the subclass, while fragment code
 * gets typed access to each view without looking it up by id.
 */
public abstract class AmityFragmentChatWithTextComposeBarBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar baseFeedProgressBar;
    @NonNull
    public final ImageView btnAdd;
    /**
     * Included layouts come back as their own binding objects rather than plain views, so their
     * inner views and variables are reached through chatToolBar and composeBar.
     */
    @NonNull
    public final AmityChatBarBinding chatToolBar;
    @NonNull
    public final AmityChatComposeBarBinding composeBar;
    @NonNull
    public final TextView connectionTexview;
    @NonNull
    public final RelativeLayout connectionView;
    @NonNull
    public final TextInputEditText etMessage;
    @NonNull
    public final MaterialButton ivSend;
    @NonNull
    public final ImageView ivVoiceMsg;
    @NonNull
    public final ConstraintLayout layoutParent;
    @NonNull
    public final RelativeLayout loadingView;
    @NonNull
    public final View recordBackground;
    @NonNull
    public final Barrier rightBarrier;
    @NonNull
    public final RecyclerView rvChatList;
    @NonNull
    public final TextView tvRecord;
    /**
     * Holds the last view model passed to setViewModel. It is read by getViewModel and by the
     * subclass while binding, is null until set, and can be set back to null.
     */
    @Bindable
    protected AmityMessageListViewModel mViewModel;
    /**
     * Only the subclass calls this, after it has located every view in the inflated tree. The
     * local field count tells the base class how many observable slots it must track for change
     * listeners.
     */
    protected AmityFragmentChatWithTextComposeBarBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ContentLoadingProgressBar baseFeedProgressBar, ImageView btnAdd,
                                                         AmityChatBarBinding chatToolBar, AmityChatComposeBarBinding composeBar, TextView connectionTexview,
                                                         RelativeLayout connectionView, TextInputEditText etMessage, MaterialButton ivSend,
                                                         ImageView ivVoiceMsg, ConstraintLayout layoutParent, RelativeLayout loadingView,
                                                         View recordBackground, Barrier rightBarrier, RecyclerView rvChatList, TextView tvRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseFeedProgressBar = baseFeedProgressBar;
        this.btnAdd = btnAdd;
        this.chatToolBar = chatToolBar;
        this.composeBar = composeBar;
        this.connectionTexview = connectionTexview;
        this.connectionView = connectionView;
        this.etMessage = etMessage;
        this.ivSend = ivSend;
        this.ivVoiceMsg = ivVoiceMsg;
        this.layoutParent = layoutParent;
        this.loadingView = loadingView;
        this.recordBackground = recordBackground;
        this.rightBarrier = rightBarrier;
        this.rvChatList = rvChatList;
        this.tvRecord = tvRecord;
    }

    /**
     * Binds a view already inflated from this layout, using whatever default component
     * DataBindingUtil currently holds.
     */
    public static AmityFragmentChatWithTextComposeBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use providedBindingComponent
     * if you don't need this custom functionality.
     */
    @Deprecated
    public static AmityFragmentChatWithTextComposeBarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the library returning this layout's binding type for the given layout
        // resource id.
        return (AmityFragmentChatWithTextComposeBarBinding) bind(component, view, R.layout.amity_fragment_chat_with_text_compose_bar);
    }

    @NonNull
    public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params. With attachToRoot false, the new root is returned
        // unattached and the caller must add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented in the subclass, where it also marks the view model as changed and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AmityMessageListViewModel viewModel);

    @Nullable
    public AmityMessageListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives DataBindingComponent instance as type, Use providedBindingComponent
     * if you don't need this custom functionality.
     */
    @Deprecated
    @NonNull
    public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and maps its views in one step, returning the binding rather than
        // the root view.
        return (AmityFragmentChatWithTextComposeBarBinding) inflateInternal(inflater, R.layout.amity_fragment_chat_with_text_compose_bar, root, attachToRoot, component);
    }

    @NonNull
    public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use providedBindingComponent
     * if you don't need this custom functionality.
     */
    @Deprecated
    @NonNull
    public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the root gets no layout params from a container and is not
        // attached anywhere.
        return (AmityFragmentChatWithTextComposeBarBinding) inflateInternal(inflater, R.layout.amity_fragment_chat_with_text_compose_bar, null, false, component);
    }
}
