package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

/**
 * The virtual games info sheet: its web view, the error block with its text, and the button that closes it.
 */
public final class VirtualGamesInfoBottomSheetDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvHolder;

  @NonNull
  public final ConstraintLayout clGamesErrorContainer;

  @NonNull
  public final TextView tvGamesErrorInfo;

  @NonNull
  public final Button buttonPrimary;

  private VirtualGamesInfoBottomSheetDrawerBinding(@NonNull LinearLayout rootView, @NonNull WebView wvHolder, @NonNull ConstraintLayout clGamesErrorContainer, @NonNull TextView tvGamesErrorInfo, @NonNull Button buttonPrimary) {
    this.rootView = rootView;
    this.wvHolder = wvHolder;
    this.clGamesErrorContainer = clGamesErrorContainer;
    this.tvGamesErrorInfo = tvGamesErrorInfo;
    this.buttonPrimary = buttonPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualGamesInfoBottomSheetDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualGamesInfoBottomSheetDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_games_info_bottom_sheet_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualGamesInfoBottomSheetDrawerBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.wv_holder;
    WebView wvHolder = ViewBindings.findChildViewById(rootView, id);
    if (wvHolder != null) {
      id = R.id.cl_games_error_container;
      ConstraintLayout clGamesErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGamesErrorContainer != null) {
        id = R.id.tv_games_error_info;
        TextView tvGamesErrorInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvGamesErrorInfo != null) {
          id = R.id.button_primary;
          Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
          if (buttonPrimary != null) {
            return new VirtualGamesInfoBottomSheetDrawerBinding((LinearLayout) rootView, wvHolder, clGamesErrorContainer, tvGamesErrorInfo, buttonPrimary);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
