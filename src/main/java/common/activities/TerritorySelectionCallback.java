/*
 * Handles the result of a territory picker on the settings screen. A non-null selection that
 * differs from the starting index is turned into the chosen entry's name, then a territory dialog
 * is shown with the current territory, that name and whether the loaded user has a culture set.
 */
package common.activities;

import com.selrinix.territories.domain.model.Territory;
import com.selrinix.utils.primitives.StringUtilsKt;

import common.helpers.ResultCallback;
import common.models.UserDto;

import java.util.ArrayList;

public final class TerritorySelectionCallback extends ResultCallback {
  public final SettingsActivity activity;
  public final int initialIndex;
  public final ArrayList territories;
  public final Territory territory;

  public TerritorySelectionCallback(
      SettingsActivity activity,
      int initialIndex,
      ArrayList territories,
      Territory territory) {
    super();
    this.activity = activity;
    this.initialIndex = initialIndex;
    this.territories = territories;
    this.territory = territory;
  }

  @Override
  public final void onResult(Object index) {
    // The result arrives as Object and is cast to Integer, so any other type throws
    // ClassCastException.
    Integer selected = (Integer) index;
    // Only react when a different entry than the initial one was picked
    if (selected != null) {
      if (selected.intValue() != initialIndex) {
        final String tn = (String) territories.get(selected);
        UserDto user = activity.userHelper4.user;
        // Example: with initialIndex 2, a result of 2 shows nothing, while a result of 0 shows the
        // dialog for entry 0, with the flag false when no user is loaded or the culture is empty.
        activity.showTerritoryDialog(
            territory, tn, user != null && StringUtilsKt.hasLength(user.getCulture()));
      }
    }
  }
}
