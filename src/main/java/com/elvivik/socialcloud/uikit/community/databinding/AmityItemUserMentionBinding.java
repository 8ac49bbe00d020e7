/*
 * Declares the bindable shape of a mention suggestion row: the row's ConstraintLayout, the avatar
 * and the display name view, plus four variables for the click listener, the ban flag, the user
 * and the mention model. Setters are abstract so the concrete binding can mark each change dirty
 * and rebind, while getters return the last stored value. Static inflate and bind overloads route
 * to the data binding library with the amity_item_user_mention layout, adding the default
 * component when the caller gives none.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionViewHolder;
import com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityUserMention;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemUserMentionBinding extends ViewDataBinding {
  /**
   * The concrete binding attaches click handling and focusability to this layout, so the whole row
   * is the tap target.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutUserMention;

  @NonNull
  public final ShapeableImageView imageviewAvatar;

  @NonNull
  public final TextView textviewDisplayname;

  /**
   * Read at tap time rather than at bind time, so a replacement listener takes effect on the next
   * click.
   */
  @Bindable
  protected AmityUserMentionViewHolder.AmityUserMentionListener mClickListener;

  /**
   * Boxed and nullable; the concrete binding counts null as not banned.
   */
  @Bindable
  protected Boolean mIsGlobalBan;

  @Bindable
  protected AmityUser mUser;

  /**
   * Passed to the click listener as the tapped item; no view content is drawn from it.
   */
  @Bindable
  protected AmityUserMention mUserMention;

  protected AmityItemUserMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayoutUserMention, ShapeableImageView imageviewAvatar,
      TextView textviewDisplayname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutUserMention = constraintlayoutUserMention;
    this.imageviewAvatar = imageviewAvatar;
    this.textviewDisplayname = textviewDisplayname;
  }

  public abstract void setClickListener(
      @Nullable AmityUserMentionViewHolder.AmityUserMentionListener clickListener);

  @Nullable
  public AmityUserMentionViewHolder.AmityUserMentionListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsGlobalBan(@Nullable Boolean isGlobalBan);

  @Nullable
  public Boolean getIsGlobalBan() {
    return mIsGlobalBan;
  }

  public abstract void setUser(@Nullable AmityUser user);

  @Nullable
  public AmityUser getUser() {
    return mUser;
  }

  public abstract void setUserMention(@Nullable AmityUserMention userMention);

  @Nullable
  public AmityUserMention getUserMention() {
    return mUserMention;
  }

  @NonNull
  public static AmityItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overloads fill in DataBindingUtil's default component and forward to the
    // component-taking variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemUserMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemUserMentionBinding>inflateInternal(inflater, R.layout.amity_item_user_mention, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemUserMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemUserMentionBinding>inflateInternal(inflater, R.layout.amity_item_user_mention, null, false, component);
  }

  public static AmityItemUserMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemUserMentionBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to the inherited bind with this layout id and narrows the result to this class.
    return (AmityItemUserMentionBinding)bind(component, view, R.layout.amity_item_user_mention);
  }
}
