/*
 * Binds the view_timer layout into a TimerView root and exposes tvText and vIndicator. Here
 * inflate inflates view_timer straight into the given parent and then binds the parent itself, so
 * the parent becomes the root and must be a TimerView. bind resolves the two children in order and
 * reports the first missing one by id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.common.timer.TimerView;

public final class TimerRowBinding implements ViewBinding {
  @NonNull
  public final TimerView rootView;

  @NonNull
  public final View vIndicator;

  @NonNull
  public final TextView tvText;

  public TimerRowBinding(@NonNull TimerView rootView, @NonNull TextView tvText,
      @NonNull View vIndicator) {
    this.rootView = rootView;
    this.vIndicator = vIndicator;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an exception whose message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated children to the non-null parent, so they
    // become the parent's own children.
    inflater.inflate(R.layout.view_timer, parent);
    // The parent rather than the inflated result is bound; the TimerView cast in bind throws
    // ClassCastException if the parent is any other view type.
    return bind(parent);
  }

  @NonNull
  public static TimerRowBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      // tvText is checked first, so if both children are missing the exception names tvText.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The cast assumes rootView is a TimerView, which through inflate is the parent passed in.
      return new TimerRowBinding((TimerView) rootView, tvText, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
