/*
 * Describes a navigation action that carries one required mission id, which the navigation
 * component reads through getActionId and getArguments. The constructor is the only place that
 * validates the id: it either stores a non-null value under "ARG_MISSION_ID" or throws
 * IllegalArgumentException. The getter, equality, hashing, Bundle and text form all read from the
 * public arguments map.
 */
package gr.valdelor.sportsbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import textutil.ToStringHelper;
import com.betano.sportsbook.R;
import BranoLio.ui.models.MiscHelpers2;

import java.util.HashMap;

public final class ActionGoToSbMissionFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGoToSbMissionFragment(@NonNull String missionId) {
        if (missionId != null) {
            this.arguments.put("ARG_MISSION_ID", missionId);
            return;
        }
        // Reached only for a null argument, because the non-null branch returns early; no entry is
        // written in that case.
        throw new IllegalArgumentException("Argument \"ARG_MISSION_ID\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_go_to_SbMissionFragment;
    }

    @NonNull
    public final String getMissionId() {
        return (String) this.arguments.get("ARG_MISSION_ID");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionGoToSbMissionFragment actionGoToSbMissionFragment = (ActionGoToSbMissionFragment) obj;
        if (this.arguments.containsKey("ARG_MISSION_ID") != actionGoToSbMissionFragment.arguments.containsKey("ARG_MISSION_ID")) {
            return false;
        }
        // Two null ids count as equal; otherwise String.equals decides. A null can appear here
        // only if the public map was edited after construction.
        if (getMissionId() == null ? actionGoToSbMissionFragment.getMissionId() == null : getMissionId().equals(actionGoToSbMissionFragment.getMissionId())) {
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ARG_MISSION_ID")) {
            bundle.putString("ARG_MISSION_ID", (String) this.arguments.get("ARG_MISSION_ID"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int missionIdHash = 0;
        if (getMissionId() != null) {
            missionIdHash = getMissionId().hashCode();
        }
        // The mission id hash, or 0 for null, goes to the helper with the fixed action resource
        // id, so instances that are equal also hash alike.
        return MiscHelpers2.addMulAdd(31, missionIdHash, 31, R.id.action_go_to_SbMissionFragment);
    }

    @Override
    public final String toString() {
        return ToStringHelper.startBuilder(R.id.action_go_to_SbMissionFragment, "ActionGoToSbMissionFragment(actionId=",
                "){ARGMISSIONID=").append(getMissionId()).append("}").toString();
    }
}
