/*
 * Inflates or binds a layout whose linear layout root holds an icon, a status layout and a status
 * text. Both inflate overloads end in bind, which finds each required child by id in a fixed order
 * and stops at the first one missing. The finished binding exposes the root and the icon as
 * fields.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  public IconTextBinding3(@NonNull ImageView iconImage, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and no attach flag, so the root gets no layout params from a parent and
   * stays detached.
   */
  @NonNull
  public static IconTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws NullPointerException at
   * parent.addView.
   */
  @NonNull
  public static IconTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params for the root.
    // The view is then added by hand only when asked, so bind always receives the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.icon_text3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iconImage, statusLayout, statusText. If iconImage is present and statusLayout
   * is absent, the exception names statusLayout even when statusText is missing too. The root must
   * be a LinearLayout, or the cast on the return line throws ClassCastException.
   */
  @NonNull
  public static IconTextBinding3 bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new IconTextBinding3(iconImage, (LinearLayout) rootView, statusLayout, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
