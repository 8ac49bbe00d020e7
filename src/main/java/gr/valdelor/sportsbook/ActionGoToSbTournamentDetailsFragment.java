/*
 * Describes a navigation action whose only argument, a tournament id, is optional and supplied
 * through a chained setter. All state lives in the public arguments map. Equals and hashCode
 * compare the stored id, while getArguments fills any gap with an empty string so the
 * destination's Bundle always has the key.
 */
package gr.valdelor.sportsbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import textutil.ToStringHelper;
import com.betano.sportsbook.R;
import BranoLio.ui.models.MiscHelpers2;

import java.util.HashMap;

/**
 * Navigation action with no constructor argument. The "tournamentId" key stays absent unless a
 * caller sets it (setTournamentId) or writes into the public arguments map.
 */
public final class ActionGoToSbTournamentDetailsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.action_go_to_SbTournamentDetailsFragment;
    }

    @NonNull
    public final ActionGoToSbTournamentDetailsFragment setTournamentId(@NonNull String tournamentId) {
        this.arguments.put("tournamentId", tournamentId);
        return this;
    }

    @NonNull
    public final String getTournamentId() {
        return (String) this.arguments.get("tournamentId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionGoToSbTournamentDetailsFragment actionGoToSbTournamentDetailsFragment = (ActionGoToSbTournamentDetailsFragment) obj;
        // Example: a fresh instance and one set to "" are unequal here, yet both produce a Bundle
        // mapping "tournamentId" to "".
        if (this.arguments.containsKey("tournamentId") != actionGoToSbTournamentDetailsFragment.arguments.containsKey("tournamentId")) {
            return false;
        }
        if (getTournamentId() == null ? actionGoToSbTournamentDetailsFragment.getTournamentId() == null : getTournamentId().equals(actionGoToSbTournamentDetailsFragment.getTournamentId())) {
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("tournamentId")) {
            bundle.putString("tournamentId", (String) this.arguments.get("tournamentId"));
        } else {
            // Only the Bundle gets the empty string; the map stays unchanged, so the getter still
            // returns null afterwards.
            bundle.putString("tournamentId", "");
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Null contributes 0, which matches equals treating two null ids as equal.
        if (getTournamentId() != null) {
            i = getTournamentId().hashCode();
        }
        return MiscHelpers2.addMulAdd(31, i, 31, R.id.action_go_to_SbTournamentDetailsFragment);
    }

    @Override
    public final String toString() {
        return ToStringHelper.startBuilder(R.id.action_go_to_SbTournamentDetailsFragment,
                "ActionGoToSbTournamentDetailsFragment(actionId=", "){tournamentId=").append(getTournamentId()).append("}").toString();
    }
}
