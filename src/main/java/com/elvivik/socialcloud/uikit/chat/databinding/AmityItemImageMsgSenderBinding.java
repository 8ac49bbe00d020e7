/*
 * Holds the views of the outgoing image-message row, the amity_item_image_msg_sender layout, which
 * has a progress indicator alongside the image, and the image message view model and list position
 * shown in it. Instances come from the inflate or bind factories, and data arrives through the
 * abstract setVmImageMessage and setPosition. The getters only read the protected fields behind
 * those setters.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityImageMsgViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AmityItemImageMsgSenderBinding extends ViewDataBinding {
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final ShapeableImageView ivMsgOutgoing;

  /**
   * Shown next to the outgoing image; this class only stores the reference, and any update to it
   * happens in code bound through the subclass.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tvTimeOutgoing;

  /**
   * Backs getPosition; it reads 0 until something assigns it.
   */
  protected int mPosition;

  /**
   * Null until assigned, so getVmImageMessage may return null.
   */
  protected AmityImageMsgViewModel mVmImageMessage;

  protected AmityItemImageMsgSenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityViewDateBinding dateHeader, ShapeableImageView ivMsgOutgoing,
      CircularProgressIndicator progressBar, TextView tvTimeOutgoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.ivMsgOutgoing = ivMsgOutgoing;
    this.progressBar = progressBar;
    this.tvTimeOutgoing = tvTimeOutgoing;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Abstract, so a concrete subclass decides how the model's data reaches the image, time and
   * progress views.
   */
  public abstract void setVmImageMessage(@Nullable AmityImageMsgViewModel vmImageMessage);

  @Nullable
  public AmityImageMsgViewModel getVmImageMessage() {
    return mVmImageMessage;
  }

  @NonNull
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type; any other layout here
    // would throw ClassCastException.
    return (AmityItemImageMsgSenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_image_msg_sender, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params apply and the root stays
    // detached.
    return (AmityItemImageMsgSenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_image_msg_sender, null, false, component);
  }

  public static AmityItemImageMsgSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemImageMsgSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return (AmityItemImageMsgSenderBinding)bind(component, view, R.layout.amity_item_image_msg_sender);
  }
}
