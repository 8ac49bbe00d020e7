/*
 * Binds a card laid out in a MotionLayout, holding three text views, an icon, two dividers and a
 * chevron image. Callers either inflate it through one of the two inflate overloads, both of which
 * end in bind, or attach it to an existing view with bind directly. bind checks the seven children
 * one at a time in a fixed order and stops at the first one that is absent, so a binding is
 * returned only when every child is present.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class MotionCardBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView icon;

    /**
     * Dividers are typed as plain View, so a view of any class placed under those ids binds
     * without a cast.
     */
    @NonNull
    public final View startDivider;

    @NonNull
    public final View endDivider;

    @NonNull
    public final ImageView chevron;

    public MotionCardBinding(@NonNull MotionLayout rootLayout, @NonNull TextView subtitleText, @NonNull TextView titleText,
            @NonNull TextView valueText, @NonNull ImageView icon, @NonNull View startDivider,
            @NonNull View endDivider, @NonNull ImageView chevron) {
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.icon = icon;
        this.startDivider = startDivider;
        this.endDivider = endDivider;
        this.chevron = chevron;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static MotionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached card, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while telling the inflater not to attach lets the root take the parent's
    // layout params. The addView below then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.motion_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionCardBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // missing child. For example, if the subtitle, title and value texts are found but the icon is
    // not, the message names the icon id, and the three lookups after it never run.
    missingId: {
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.startDivider;
      View startDivider = ViewBindings.findChildViewById(rootView, id);
      if (startDivider == null) {
        break missingId;
      }

      id = R.id.endDivider;
      View endDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDivider == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // The root is cast to MotionLayout; a layout with another root class fails here with a
      // ClassCastException, not with the missing-view error.
      return new MotionCardBinding((MotionLayout) rootView, subtitleText, titleText, valueText, icon, startDivider, endDivider, chevron);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
