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
 * A pixel-plus games row of the casino search in Compose tiles (CasinoSearchAdapter inflates it for CasinoGameRowViewHolder); the holder fills the root row.
 */
public final class RowCasinoPixelPlusGamesGridComposeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowCasinoPixelPlusGamesGridComposeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCasinoPixelPlusGamesGridComposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCasinoPixelPlusGamesGridComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_casino_pixel_plus_games_grid_compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCasinoPixelPlusGamesGridComposeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowCasinoPixelPlusGamesGridComposeBinding((LinearLayout) rootView);
  }
}
