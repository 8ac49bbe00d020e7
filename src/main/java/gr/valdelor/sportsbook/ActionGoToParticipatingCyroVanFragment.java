/*
 * Describes a navigation action whose destination is resolved from getActionId and whose argument
 * Bundle comes from getArguments, carrying a single offer id. The constructor writes that id into
 * the public arguments map under "ARG_OFFER_ID". The getter, equals, hashCode, getArguments and
 * toString all read it back from that map, so editing the map directly changes all of them
 * together.
 */
package gr.valdelor.sportsbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import textutil.ToStringHelper;
import com.betano.sportsbook.R;
import BranoLio.ui.models.MiscHelpers2;

import java.util.HashMap;

public final class ActionGoToParticipatingCyroVanFragment implements NavDirections {
    /**
     * Raw, public, mutable map whose contents are the only per-instance state.
     */
    public final HashMap arguments = new HashMap();

    /**
     * No null check is made here: a null id is stored as well, so the key is present in every new
     * instance.
     */
    public ActionGoToParticipatingCyroVanFragment(String offerId) {
        this.arguments.put("ARG_OFFER_ID", offerId);
    }

    @Override
    public final int getActionId() {
        return R.id.action_go_to_ParticipatingCyroVanFragment;
    }

    @NonNull
    public final String getOfferId() {
        return (String) this.arguments.get("ARG_OFFER_ID");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionGoToParticipatingCyroVanFragment actionGoToParticipatingCyroVanFragment = (ActionGoToParticipatingCyroVanFragment) obj;
        // Presence is compared before value, so a map holding the key with null differs from one
        // lacking the key, although both getters return null.
        if (this.arguments.containsKey("ARG_OFFER_ID") != actionGoToParticipatingCyroVanFragment.arguments.containsKey("ARG_OFFER_ID")) {
            return false;
        }
        if (getOfferId() == null ? actionGoToParticipatingCyroVanFragment.getOfferId() == null : getOfferId().equals(actionGoToParticipatingCyroVanFragment.getOfferId())) {
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ARG_OFFER_ID")) {
            bundle.putString("ARG_OFFER_ID", (String) this.arguments.get("ARG_OFFER_ID"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // A null id contributes 0, which matches equals treating two null ids as equal, so equal
        // instances hash alike.
        int offerIdHash = 0;
        if (getOfferId() != null) {
            offerIdHash = getOfferId().hashCode();
        }
        return MiscHelpers2.addMulAdd(31, offerIdHash, 31, R.id.action_go_to_ParticipatingCyroVanFragment);
    }

    @Override
    public final String toString() {
        return ToStringHelper.startBuilder(R.id.action_go_to_ParticipatingCyroVanFragment,
                "ActionGoToParticipatingCyroVanFragment(actionId=", "){ARGOFFERID=").append(getOfferId()).append("}")
                .toString();
    }
}
