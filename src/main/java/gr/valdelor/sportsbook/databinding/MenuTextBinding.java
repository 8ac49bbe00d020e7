/*
 * Binds an already inflated linear layout by finding its menuText child by id. The result exposes
 * the root and that text view, and a missing child ends in a NullPointerException that carries the
 * id's resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class MenuTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView menuText;

  public MenuTextBinding(@NonNull LinearLayout rootView, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuTextBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to R.id.menuText.
    missingId: {
      id = R.id.menuText;
      TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given the layout's own root rather than
      // a parent or a child.
      return new MenuTextBinding((LinearLayout) rootView, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
