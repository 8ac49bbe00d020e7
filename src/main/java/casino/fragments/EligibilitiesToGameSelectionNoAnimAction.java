/*
 * Navigation directions for the action_eligibilities_to_game_selection_no_anim action, carrying
 * one entryInfo argument. The constructor stores the entry info in an argument map. getArguments
 * turns that map into a Bundle, choosing the Parcelable or Serializable form by the argument's
 * class. equals, hashCode and toString all read the value through getEntryInfo, so two actions are
 * equal exactly when their entry infos are.
 */
package casino.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import textutil.ToStringHelper;

import casino.viewModels.reliablefreespins.RfsGameSelectionEntryInfo;

import com.betano.sportsbook.R;

import BranoLio.ui.models.MiscHelpers2;

import java.io.Serializable;
import java.util.HashMap;

public final class EligibilitiesToGameSelectionNoAnimAction implements NavDirections {
    /**
     * Keyed by argument name; the constructor always inserts entryInfo, even when it is null, so
     * containsKey is true for every instance built here.
     */
    public final HashMap arguments;

    public EligibilitiesToGameSelectionNoAnimAction(RfsGameSelectionEntryInfo entryInfo) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.put("entryInfo", entryInfo);
    }

    @Override
    public final int getActionId() {
        return R.id.action_eligibilities_to_game_selection_no_anim;
    }

    @NonNull
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("entryInfo")) {
            RfsGameSelectionEntryInfo entryInfo = (RfsGameSelectionEntryInfo) this.arguments.get("entryInfo");
            // The Parcelable path also takes a null entry, because Class.cast accepts null; the
            // Serializable path is reached only for a non-null value of a class that is not
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(RfsGameSelectionEntryInfo.class) || entryInfo == null) {
                bundle.putParcelable("entryInfo", Parcelable.class.cast(entryInfo));
            } else {
                if (!Serializable.class.isAssignableFrom(RfsGameSelectionEntryInfo.class)) {
                    throw new UnsupportedOperationException(RfsGameSelectionEntryInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("entryInfo", Serializable.class.cast(entryInfo));
            }
        }

        return bundle;
    }

    @Nullable
    public final RfsGameSelectionEntryInfo getEntryInfo() {
        return (RfsGameSelectionEntryInfo) this.arguments.get("entryInfo");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            EligibilitiesToGameSelectionNoAnimAction other = (EligibilitiesToGameSelectionNoAnimAction) object;
            if (this.arguments.containsKey("entryInfo") != other.arguments.containsKey("entryInfo")) {
                return false;
            } else {
                // Null-safe comparison: two null entries are equal, null against non-null is not,
                // and otherwise equals decides.
                return this.getEntryInfo() == null ? other.getEntryInfo() == null : (this.getEntryInfo().equals(other.getEntryInfo()) ? true : false);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int entryInfoHash;
        if (this.getEntryInfo() != null) {
            entryInfoHash = this.getEntryInfo().hashCode();
        } else {
            entryInfoHash = 0;
        }

        // The hash depends on both the entry info (0 when null) and the action id, so equal
        // actions produce equal hashes.
        return MiscHelpers2.addMulAdd(31, entryInfoHash, 31, R.id.action_eligibilities_to_game_selection_no_anim);
    }

    @Override
    public final String toString() {
        return ToStringHelper.startBuilder(R.id.action_eligibilities_to_game_selection_no_anim, "ActionEligibilitiesToGameSelectionNoAnim(actionId=", "){entryInfo=")
                .append(getEntryInfo())
                .append("}")
                .toString();
    }
}
