/*
 * Inflates the relative_list layout and binds eleven child views, from the close button to the
 * bottom LinearLayout, under a RelativeLayout root. inflate builds the tree and passes it to bind,
 * which finds each child in a fixed order and throws, naming the first one missing. The root is
 * private and is reached only through getRoot, which returns it as a RelativeLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Only some of the constructor's views are kept as fields. Holds the views that GeolocationErrorsActivity, its only user, reads.
 */
public final class RelativeListBinding implements ViewBinding {
  /**
   * Unlike the child fields this one is private, so getRoot is the only way to read it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final FrameLayout flPlaceholder;

  @NonNull
  public final ImageView flPlaceholderIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView secDescriptionTv;

  /**
   * As a RecyclerView it shows nothing until a caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView errorsRv;

  @NonNull
  public final TextView numOfRetriesTv;

  @NonNull
  public final TextView supportTv;

  @NonNull
  public final LinearLayout bottomRel;

  /**
   * The constructor is private, so instances come only from bind, which ensures every view was
   * found before construction.
   */
  private RelativeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibClose, @NonNull TextView mainTitle, @NonNull FrameLayout flPlaceholder, @NonNull ImageView flPlaceholderIv, @NonNull TextView titleTv, @NonNull TextView descriptionTv, @NonNull TextView secDescriptionTv, @NonNull RecyclerView errorsRv, @NonNull TextView numOfRetriesTv, @NonNull TextView supportTv, @NonNull LinearLayout bottomRel) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.mainTitle = mainTitle;
    this.flPlaceholder = flPlaceholder;
    this.flPlaceholderIv = flPlaceholderIv;
    this.titleTv = titleTv;
    this.descriptionTv = descriptionTv;
    this.secDescriptionTv = secDescriptionTv;
    this.errorsRv = errorsRv;
    this.numOfRetriesTv = numOfRetriesTv;
    this.supportTv = supportTv;
    this.bottomRel = bottomRel;
  }

  /**
   * Covariant return: the declared type is RelativeLayout instead of View, which overriding
   * ViewBinding's getRoot allows, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated against parent without attaching, so parent supplies layout params;
    // addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.relative_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeListBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if ibClose and errorsRv were both
      // absent, the block stops at ibClose and the message names it.
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.flPlaceholder;
      FrameLayout flPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flPlaceholder == null) {
        break missingId;
      }

      id = R.id.flPlaceholderIv;
      ImageView flPlaceholderIv = ViewBindings.findChildViewById(rootView, id);
      if (flPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.secDescriptionTv;
      TextView secDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (secDescriptionTv == null) {
        break missingId;
      }

      id = R.id.errorsRv;
      // findChildViewById is generic, so the RecyclerView type comes from the variable; a view
      // with this id but of another class would throw ClassCastException here rather than yield
      // null.
      RecyclerView errorsRv = ViewBindings.findChildViewById(rootView, id);
      if (errorsRv == null) {
        break missingId;
      }

      id = R.id.numOfRetriesTv;
      TextView numOfRetriesTv = ViewBindings.findChildViewById(rootView, id);
      if (numOfRetriesTv == null) {
        break missingId;
      }

      id = R.id.supportTv;
      TextView supportTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTv == null) {
        break missingId;
      }

      id = R.id.bottomRel;
      LinearLayout bottomRel = ViewBindings.findChildViewById(rootView, id);
      if (bottomRel == null) {
        break missingId;
      }

      // Reached only when all eleven views exist, and the cast requires the root to be a
      // RelativeLayout.
      return new RelativeListBinding((RelativeLayout) rootView, ibClose, mainTitle, flPlaceholder, flPlaceholderIv, titleTv, descriptionTv, secDescriptionTv, errorsRv, numOfRetriesTv, supportTv, bottomRel);
    }
    // The labelled break lands here with id still set to the failed lookup; the local named
    // missingId does not clash with the label, because Java keeps labels in a namespace of their
    // own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
