package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

/**
 * The reality-check popup (legacy layout): its image, texts, profit-and-loss row, session compose view and buttons row.
 */
public final class FragmentRealityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView realityCheckImage;

  @NonNull
  public final TextView realityCheckTitle;

  @NonNull
  public final TextView realityCheckIntroBody;

  @NonNull
  public final TextView realityCheckBody;

  @NonNull
  public final TextView realityCheckPlayingTimeBody;

  @NonNull
  public final TextView realityCheckPlayingTimeValue;

  @NonNull
  public final LinearLayout realityCheckPnlLl;

  @NonNull
  public final TextView realityCheckPnlTitle;

  @NonNull
  public final TextView realityCheckPnlValue;

  @NonNull
  public final ComposeView cmpsvRealityCheckInComposeView;

  @NonNull
  public final LinearLayout realityCheckButtonsLl;

  private FragmentRealityCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView realityCheckImage, @NonNull TextView realityCheckTitle, @NonNull TextView realityCheckIntroBody, @NonNull TextView realityCheckBody, @NonNull TextView realityCheckPlayingTimeBody, @NonNull TextView realityCheckPlayingTimeValue, @NonNull LinearLayout realityCheckPnlLl, @NonNull TextView realityCheckPnlTitle, @NonNull TextView realityCheckPnlValue, @NonNull ComposeView cmpsvRealityCheckInComposeView, @NonNull LinearLayout realityCheckButtonsLl) {
    this.rootView = rootView;
    this.realityCheckImage = realityCheckImage;
    this.realityCheckTitle = realityCheckTitle;
    this.realityCheckIntroBody = realityCheckIntroBody;
    this.realityCheckBody = realityCheckBody;
    this.realityCheckPlayingTimeBody = realityCheckPlayingTimeBody;
    this.realityCheckPlayingTimeValue = realityCheckPlayingTimeValue;
    this.realityCheckPnlLl = realityCheckPnlLl;
    this.realityCheckPnlTitle = realityCheckPnlTitle;
    this.realityCheckPnlValue = realityCheckPnlValue;
    this.cmpsvRealityCheckInComposeView = cmpsvRealityCheckInComposeView;
    this.realityCheckButtonsLl = realityCheckButtonsLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reality_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealityCheckBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.reality_check_image;
    ImageView realityCheckImage = ViewBindings.findChildViewById(rootView, id);
    if (realityCheckImage != null) {
      id = R.id.reality_check_title;
      TextView realityCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (realityCheckTitle != null) {
        id = R.id.reality_check_intro_body;
        TextView realityCheckIntroBody = ViewBindings.findChildViewById(rootView, id);
        if (realityCheckIntroBody != null) {
          id = R.id.reality_check_body;
          TextView realityCheckBody = ViewBindings.findChildViewById(rootView, id);
          if (realityCheckBody != null) {
            id = R.id.reality_check_playing_time_body;
            TextView realityCheckPlayingTimeBody = ViewBindings.findChildViewById(rootView, id);
            if (realityCheckPlayingTimeBody != null) {
              id = R.id.reality_check_playing_time_value;
              TextView realityCheckPlayingTimeValue = ViewBindings.findChildViewById(rootView, id);
              if (realityCheckPlayingTimeValue != null) {
                id = R.id.reality_check_pnl_ll;
                LinearLayout realityCheckPnlLl = ViewBindings.findChildViewById(rootView, id);
                if (realityCheckPnlLl != null) {
                  id = R.id.reality_check_pnl_title;
                  TextView realityCheckPnlTitle = ViewBindings.findChildViewById(rootView, id);
                  if (realityCheckPnlTitle != null) {
                    id = R.id.reality_check_pnl_value;
                    TextView realityCheckPnlValue = ViewBindings.findChildViewById(rootView, id);
                    if (realityCheckPnlValue != null) {
                      id = R.id.cmpsv_reality_check_in_compose_view;
                      ComposeView cmpsvRealityCheckInComposeView = ViewBindings.findChildViewById(rootView, id);
                      if (cmpsvRealityCheckInComposeView != null) {
                        id = R.id.reality_check_buttons_ll;
                        LinearLayout realityCheckButtonsLl = ViewBindings.findChildViewById(rootView, id);
                        if (realityCheckButtonsLl != null) {
                          return new FragmentRealityCheckBinding((LinearLayout) rootView, realityCheckImage, realityCheckTitle, realityCheckIntroBody, realityCheckBody, realityCheckPlayingTimeBody, realityCheckPlayingTimeValue, realityCheckPnlLl, realityCheckPnlTitle, realityCheckPnlValue, cmpsvRealityCheckInComposeView, realityCheckButtonsLl);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
