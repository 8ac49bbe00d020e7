/*
 * Data binding for the outgoing text message item layout. It holds the inflated date header, the
 * message text view and the time view, along with two bindable variables: the message view model
 * and a long-press listener. Static inflate and bind methods create instances through
 * ViewDataBinding, and the overloads without a component pass DataBindingUtil's default component.
 * The setters are abstract, so a concrete subclass decides how assigned values reach the views.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityTextMessageViewModel;
import com.elvivik.socialcloud.uikit.common.components.AmityLongPressListener;
import com.elvivik.socialcloud.uikit.common.components.AmityReadMoreTextView;

public abstract class AmityItemTextMessageSenderBinding extends ViewDataBinding {
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final AmityReadMoreTextView tvMessageOutgoing;

  @NonNull
  public final TextView tvTimeOutgoing;

  @Bindable
  protected AmityTextMessageViewModel mVmTextMessage;

  @Bindable
  protected AmityLongPressListener mLonPressListener;

  protected AmityItemTextMessageSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmityViewDateBinding dateHeader, AmityReadMoreTextView tvMessageOutgoing, TextView tvTimeOutgoing) {
    // The superclass receives the binding component, root view and local field count first; the
    // view references are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.tvMessageOutgoing = tvMessageOutgoing;
    this.tvTimeOutgoing = tvTimeOutgoing;
  }

  public abstract void setVmTextMessage(@Nullable AmityTextMessageViewModel vmTextMessage);

  @Nullable
  public AmityTextMessageViewModel getVmTextMessage() {
    // Returns whatever a setter last stored in the protected field, or null if nothing has been
    // assigned yet.
    return mVmTextMessage;
  }

  public abstract void setLonPressListener(@Nullable AmityLongPressListener lonPressListener);

  @Nullable
  public AmityLongPressListener getLonPressListener() {
    return mLonPressListener;
  }

  @NonNull
  public static AmityItemTextMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemTextMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding registered for this layout id;
    // attachToRoot decides whether the inflated view is added to root.
    return (AmityItemTextMessageSenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_text_message_sender, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemTextMessageSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemTextMessageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (AmityItemTextMessageSenderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_text_message_sender, null, false, component);
  }

  public static AmityItemTextMessageSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemTextMessageSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view from this layout instead of inflating a new one.
    return (AmityItemTextMessageSenderBinding)bind(component, view, R.layout.amity_item_text_message_sender);
  }
}
