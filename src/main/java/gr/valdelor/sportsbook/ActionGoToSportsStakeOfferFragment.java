/*
 * Describes one navigation action, identified by a fixed resource id, that carries an offer id in
 * its public arguments map under "ARG_OFFER_ID". The constructor stores whatever it receives, null
 * included. Equals, hashCode, getArguments and toString all derive from that map, so two instances
 * built from equal ids are equal and hash alike.
 */
package gr.valdelor.sportsbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import textutil.ToStringHelper;
import com.betano.sportsbook.R;
import BranoLio.ui.models.MiscHelpers2;

import java.util.HashMap;

public final class ActionGoToSportsStakeOfferFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGoToSportsStakeOfferFragment(String offerId) {
        this.arguments.put("ARG_OFFER_ID", offerId);
    }

    @Override
    public final int getActionId() {
        return R.id.action_go_to_SportsStakeOfferFragment;
    }

    @NonNull
    public final String getOfferId() {
        // Returns null if null was passed to the constructor or if the key was removed from the
        // map.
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
        ActionGoToSportsStakeOfferFragment actionGoToSportsStakeOfferFragment = (ActionGoToSportsStakeOfferFragment) obj;
        if (this.arguments.containsKey("ARG_OFFER_ID") != actionGoToSportsStakeOfferFragment.arguments.containsKey("ARG_OFFER_ID")) {
            return false;
        }
        if (getOfferId() == null ? actionGoToSportsStakeOfferFragment.getOfferId() == null : getOfferId().equals(actionGoToSportsStakeOfferFragment.getOfferId())) {
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is written only when present; a stored null still puts the key in the Bundle,
        // with a null value.
        if (this.arguments.containsKey("ARG_OFFER_ID")) {
            bundle.putString("ARG_OFFER_ID", (String) this.arguments.get("ARG_OFFER_ID"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int offerIdHash = 0;
        if (getOfferId() != null) {
            offerIdHash = getOfferId().hashCode();
        }
        // A null id contributes 0 before the helper combines it with the action's resource id.
        return MiscHelpers2.addMulAdd(31, offerIdHash, 31, R.id.action_go_to_SportsStakeOfferFragment);
    }

    @Override
    public final String toString() {
        return ToStringHelper.startBuilder(R.id.action_go_to_SportsStakeOfferFragment, "ActionGoToSportsStakeOfferFragment(actionId=",
                "){ARGOFFERID=").append(getOfferId()).append("}").toString();
    }
}
