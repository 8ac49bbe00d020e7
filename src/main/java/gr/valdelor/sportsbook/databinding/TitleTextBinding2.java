/*
 * Binds a linear layout root that must contain a text view with id textView. bind does a single
 * lookup without the labeled block, throws with the resource name when the view is missing, and
 * otherwise casts the root to LinearLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class TitleTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textView;

  public TitleTextBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TitleTextBinding2 bind(@NonNull View rootView) {
    // The check runs before the cast. A root of the wrong type that still holds the text view
    // throws ClassCastException, while a missing text view throws NullPointerException naming
    // textView.
    int id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TitleTextBinding2((LinearLayout) rootView, textView);
  }
}
