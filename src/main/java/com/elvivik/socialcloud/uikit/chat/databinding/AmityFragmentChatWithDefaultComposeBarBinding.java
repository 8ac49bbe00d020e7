/*
 * Declares the binding for the chat screen layout with the default compose bar: sixteen public
 * final references to its views, two of which are nested bindings for the toolbar and compose bar,
 * plus an AmityMessageListViewModel field that subclasses fill through setViewModel. The
 * constructor receives every view already found and only stores it. The static inflate and bind
 * overloads lacking a component argument pass DataBindingUtil.getDefaultComponent() to the
 * versions that take one. Each path ends in inflateInternal or the library bind with the
 * amity_fragment_chat_with_default_compose_bar layout id.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel;
import com.elvivik.socialcloud.uikit.common.components.AmityAudioRecorderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentChatWithDefaultComposeBarBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar baseFeedProgressBar;

    public final ImageView btnAdd;

    /**
     * A nested binding rather than a view, so its own fields and variables are reached through
     * this object.
     */
    public final AmityChatBarBinding chatToolBar;

    /**
     * Compose bar clicks are routed through this nested binding's click listener, which must be
     * set on it separately from this binding's view model.
     */
    public final AmityChatComposeBarBinding composeBar;

    public final TextView connectionTexview;

    public final RelativeLayout connectionView;

    public final TextInputEditText etMessage;

    public final MaterialButton ivSend;

    public final ImageView ivVoiceMsg;

    public final ConstraintLayout layoutParent;

    public final RelativeLayout loadingView;

    public final View recordBackground;

    public final AmityAudioRecorderView recorderView;

    /**
     * A Barrier only positions constrained views and draws nothing.
     */
    public final Barrier rightBarrier;

    public final RecyclerView rvChatList;

    public final TextView tvRecord;

    protected AmityMessageListViewModel mViewModel;

    /**
     * Parameters after _localFieldCount are assigned in the order given, so a subclass must pass
     * the views in exactly this sequence.
     */
    protected AmityFragmentChatWithDefaultComposeBarBinding(Object _bindingComponent, View _root,
                                                            int _localFieldCount, ContentLoadingProgressBar baseFeedProgressBar, ImageView btnAdd,
                                                            AmityChatBarBinding chatToolBar, AmityChatComposeBarBinding composeBar,
                                                            TextView connectionTexview, RelativeLayout connectionView, TextInputEditText etMessage,
                                                            MaterialButton ivSend, ImageView ivVoiceMsg, ConstraintLayout layoutParent,
                                                            RelativeLayout loadingView, View recordBackground, AmityAudioRecorderView recorderView,
                                                            Barrier rightBarrier, RecyclerView rvChatList, TextView tvRecord) {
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
        this.recorderView = recorderView;
        this.rightBarrier = rightBarrier;
        this.rvChatList = rvChatList;
        this.tvRecord = tvRecord;
    }

    /**
     * Takes an explicit parent and attach flag, and is the overload the three-argument inflate
     * delegates to.
     */
    @Deprecated
    public static AmityFragmentChatWithDefaultComposeBarBinding inflate(LayoutInflater inflater,
                                                                        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding
                .<AmityFragmentChatWithDefaultComposeBarBinding>inflateInternal(inflater,
                        R.layout.amity_fragment_chat_with_default_compose_bar, root, attachToRoot,
                        component);
    }

    public static AmityFragmentChatWithDefaultComposeBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentChatWithDefaultComposeBarBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding
                .<AmityFragmentChatWithDefaultComposeBarBinding>inflateInternal(inflater,
                        R.layout.amity_fragment_chat_with_default_compose_bar, null, false,
                        component);
    }

    /**
     * Subclasses keep the value in mViewModel, which getViewModel returns and which stays null
     * until set.
     */
    public abstract void setViewModel(AmityMessageListViewModel viewModel);

    public AmityMessageListViewModel getViewModel() {
        return mViewModel;
    }

    public static AmityFragmentChatWithDefaultComposeBarBinding inflate(LayoutInflater inflater,
                                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmityFragmentChatWithDefaultComposeBarBinding bind(View view,
                                                                     Object component) {
        // The layout id is passed so the library binds the view against this layout before the
        // result is cast.
        return (AmityFragmentChatWithDefaultComposeBarBinding) bind(component, view, R.layout.amity_fragment_chat_with_default_compose_bar);
    }

    /**
     * Uses the default component, so no custom DataBindingComponent is applied to the bound views.
     */
    public static AmityFragmentChatWithDefaultComposeBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
