/*
 * Builds the binding for one league row: a frame holding a check box, a relative-layout container
 * and a title text. The three-argument inflate delegates to the two-argument one. That method
 * inflates row_league_picker_league_v2 unattached and resolves the three children by id.
 * Attaching, if requested, happens afterwards on the finished binding's root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class LeagueRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLeagueTitle;

  @NonNull
  public final RelativeLayout leagueContainer;

  @NonNull
  public final TextView tvLeagueTitle;

  public LeagueRowBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox cbLeagueTitle,
      @NonNull RelativeLayout leagueContainer, @NonNull TextView tvLeagueTitle) {
    this.rootView = rootView;
    this.cbLeagueTitle = cbLeagueTitle;
    this.leagueContainer = leagueContainer;
    this.tvLeagueTitle = tvLeagueTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LeagueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The binding is fully built before attaching, so a missing child throws before the row is
    // ever added to the parent. With attachToParent true, parent must not be null.
    LeagueRowBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static LeagueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Attach false keeps the returned view equal to the row root, which the later FrameLayout cast
    // needs. A given parent only supplies layout params.
    View rootView = inflater.inflate(R.layout.row_league_picker_league_v2, parent, false);
    int id;
    // id is reassigned before each lookup, so breaking out leaves it naming the first child that
    // was not found and skips the remaining lookups. For example, a missing league_container means
    // tv_league_title is never searched.
    missingId: {
      id = R.id.cb_league_title;
      AppCompatCheckBox cbLeagueTitle = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbLeagueTitle == null) {
        break missingId;
      }

      id = R.id.league_container;
      RelativeLayout leagueContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (leagueContainer == null) {
        break missingId;
      }

      id = R.id.tv_league_title;
      TextView tvLeagueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the root must be a FrameLayout or the
      // cast throws.
      return new LeagueRowBinding((FrameLayout) rootView, cbLeagueTitle, leagueContainer,
          tvLeagueTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
