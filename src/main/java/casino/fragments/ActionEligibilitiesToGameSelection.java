/*
 * Describes one navigation action that carries a single entryInfo argument, a
 * RfsGameSelectionEntryInfo, to the game selection destination. The constructor stores the value
 * in the arguments map, getActionId names the action resource, and getArguments copies the map
 * into a Bundle for the navigation library. equals, hashCode and toString all read the same map,
 * so two instances with equal entry info compare equal.
 */
package casino.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import casino.viewModels.reliablefreespins.RfsGameSelectionEntryInfo;

import com.betano.sportsbook.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionEligibilitiesToGameSelection implements NavDirections {
    /**
     * Keyed by argument name; the constructor always puts "entryInfo", even when the value is
     * null.
     */
    public final HashMap arguments = new HashMap();

    public ActionEligibilitiesToGameSelection(RfsGameSelectionEntryInfo rfsGameSelectionEntryInfo) {
        this.arguments.put("entryInfo", rfsGameSelectionEntryInfo);
    }

    @Override
    public int getActionId() {
        return R.id.action_eligibilities_to_game_selection;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("entryInfo")) {
            RfsGameSelectionEntryInfo rfsGameSelectionEntryInfo = (RfsGameSelectionEntryInfo) this.arguments.get("entryInfo");
            // The Parcelable test is on the class, not the value, so a null value also goes
            // through putParcelable and stores null under the key; the exception is reached only
            // by a non-null value whose class is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(RfsGameSelectionEntryInfo.class) || rfsGameSelectionEntryInfo == null) {
                bundle.putParcelable("entryInfo", Parcelable.class.cast(rfsGameSelectionEntryInfo));
            } else {
                if (!Serializable.class.isAssignableFrom(RfsGameSelectionEntryInfo.class)) {
                    throw new UnsupportedOperationException(RfsGameSelectionEntryInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("entryInfo", Serializable.class.cast(rfsGameSelectionEntryInfo));
            }
        }
        return bundle;
    }

    @Nullable
    public RfsGameSelectionEntryInfo getEntryInfo() {
        return (RfsGameSelectionEntryInfo) this.arguments.get("entryInfo");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionEligibilitiesToGameSelection actionEligibilitiesToGameSelection = (ActionEligibilitiesToGameSelection) object;
        if (this.arguments.containsKey("entryInfo") != actionEligibilitiesToGameSelection.arguments.containsKey("entryInfo")) {
            return false;
        }
        return getEntryInfo() == null ? actionEligibilitiesToGameSelection.getEntryInfo() == null : getEntryInfo().equals(actionEligibilitiesToGameSelection.getEntryInfo());
    }

    public int hashCode() {
        // Example: with null entry info the result is (31 + 0) * 31 + actionId, that is 961 +
        // actionId.
        return (((31 * 1) + (getEntryInfo() != null ? getEntryInfo().hashCode() : 0)) * 31) + getActionId();
    }

    public String toString() {
        return "ActionEligibilitiesToGameSelection(actionId=" + getActionId() + "){entryInfo=" + getEntryInfo() + "}";
    }
}
