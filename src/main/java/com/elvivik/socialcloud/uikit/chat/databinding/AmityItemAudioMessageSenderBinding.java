/*
 * Exposes the views of the sender-side audio message item: an included date header, a play icon,
 * the audio container and a time label. It also carries two bindable variables, a position and an
 * AmityAudioMsgViewModel. The setters are abstract, so the concrete binding decides how a new
 * value marks its expressions dirty. The getters simply read the protected fields. The inflate and
 * bind overloads resolve through amity_item_audio_message_sender, and the overloads without a
 * component fall back to the default component.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityAudioMsgViewModel;

public abstract class AmityItemAudioMessageSenderBinding extends ViewDataBinding {
  /**
   * The date header is a nested binding for an included layout rather than a View, so its own
   * views are reached through it.
   */
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutAudio;

  @NonNull
  public final TextView tvTime;

  /**
   * The position is 0 until setPosition is called, and getPosition returns whatever the subclass
   * last stored.
   */
  protected int mPosition;

  /**
   * The view model is null until setVmAudioMsg is called, so anything reading getVmAudioMsg before
   * that gets null.
   */
  protected AmityAudioMsgViewModel mVmAudioMsg;

  protected AmityItemAudioMessageSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityViewDateBinding dateHeader, ImageView ivPlay,
      ConstraintLayout layoutAudio, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.ivPlay = ivPlay;
    this.layoutAudio = layoutAudio;
    this.tvTime = tvTime;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setVmAudioMsg(AmityAudioMsgViewModel vmAudioMsg);

  public AmityAudioMsgViewModel getVmAudioMsg() {
    return mVmAudioMsg;
  }

  @NonNull
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<AmityItemAudioMessageSenderBinding>inflateInternal(inflater, R.layout.amity_item_audio_message_sender, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemAudioMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemAudioMessageSenderBinding>inflateInternal(inflater, R.layout.amity_item_audio_message_sender, null, false, component);
  }

  public static AmityItemAudioMessageSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemAudioMessageSenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from amity_item_audio_message_sender, because the binding is
    // looked up by that layout id.
    return (AmityItemAudioMessageSenderBinding)bind(component, view, R.layout.amity_item_audio_message_sender);
  }
}
