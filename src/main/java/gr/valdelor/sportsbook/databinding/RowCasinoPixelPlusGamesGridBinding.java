package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.betano.sportsbook.R;

/**
 * A pixel-plus games row of the casino search in image tiles (CasinoSearchAdapter inflates it for CasinoGameImageRowViewHolder); the holder fills the root row.
 */
public final class RowCasinoPixelPlusGamesGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowCasinoPixelPlusGamesGridBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoPixelPlusGamesGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoPixelPlusGamesGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_casino_pixel_plus_games_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoPixelPlusGamesGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowCasinoPixelPlusGamesGridBinding((LinearLayout) rootView);
  }
}
