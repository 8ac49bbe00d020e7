/*
 * Binds a stats row with a LinearLayout root, a stat image, a sub-title value text and a title
 * text. bind looks up the children by id in a fixed order inside a labeled block. It either
 * returns the binding or falls through to a NullPointerException that names the first id not
 * found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class StatsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageStat;

  @NonNull
  public final TextView subTitleValue;

  @NonNull
  public final TextView title;

  public StatsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageStat,
      @NonNull TextView subTitleValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageStat = imageStat;
    this.subTitleValue = subTitleValue;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup. For instance, if imageStat is found but statsLinear is not, id
    // holds statsLinear's id when the block ends.
    int id;
    missingId: {
      id = R.id.imageStat;
      ImageView imageStat = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageStat);
      if (imageStat != null) {
        id = R.id.statsLinear;
        // statsLinear must be present for bind to succeed, yet it is not passed to the binding.
        LinearLayout statsLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.statsLinear);
        if (statsLinear != null) {
          id = R.id.subTitleValue;
          TextView subTitleValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitleValue);
          if (subTitleValue != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
              return new StatsItemBinding((LinearLayout) rootView, imageStat, subTitleValue, title);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
