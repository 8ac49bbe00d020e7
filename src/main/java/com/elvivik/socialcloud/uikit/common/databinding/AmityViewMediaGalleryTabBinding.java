/*
 * Wraps the media gallery tab layout, whose root is itself the tab's TextView, so the root and
 * mediaGalleryTabTextview are the same object. inflate creates the view, and bind casts it without
 * looking up any children.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityViewMediaGalleryTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mediaGalleryTabTextview;

  private AmityViewMediaGalleryTabBinding(@NonNull TextView rootView,
      @NonNull TextView mediaGalleryTabTextview) {
    this.rootView = rootView;
    this.mediaGalleryTabTextview = mediaGalleryTabTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityViewMediaGalleryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityViewMediaGalleryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent by hand; passing attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.amity_view_media_gallery_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityViewMediaGalleryTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException if the root is not a TextView.
    TextView mediaGalleryTabTextview = (TextView) rootView;

    return new AmityViewMediaGalleryTabBinding((TextView) rootView, mediaGalleryTabTextview);
  }
}
