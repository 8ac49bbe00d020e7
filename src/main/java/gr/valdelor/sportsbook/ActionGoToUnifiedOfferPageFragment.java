/*
 * Describes one navigation action carrying a required offer id under the key "offerId".
 * Construction fails fast with IllegalArgumentException on null, so a fresh instance always holds
 * a non-null id. The getter, equals, hashCode, getArguments and toString then read that value from
 * the public arguments map.
 */
package gr.valdelor.sportsbook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import textutil.ToStringHelper;
import com.betano.sportsbook.R;
import BranoLio.ui.models.MiscHelpers2;

import java.util.HashMap;

public final class ActionGoToUnifiedOfferPageFragment implements NavDirections {
    /**
     * Public and mutable, so code outside the class can still remove the key or store null after
     * construction.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The null check runs before any write, so a rejected call leaves no partial entry behind.
     */
    public ActionGoToUnifiedOfferPageFragment(@NonNull String offerId) {
        if (offerId != null) {
            this.arguments.put("offerId", offerId);
            return;
        }
        throw new IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final int getActionId() {
        return R.id.action_go_to_unifiedOfferPageFragment;
    }

    @NonNull
    public final String getOfferId() {
        return (String) this.arguments.get("offerId");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionGoToUnifiedOfferPageFragment actionGoToUnifiedOfferPageFragment = (ActionGoToUnifiedOfferPageFragment) obj;
        // Presence must match before values are compared; differing presence means unequal,
        // whatever the getters return.
        if (this.arguments.containsKey("offerId") != actionGoToUnifiedOfferPageFragment.arguments.containsKey("offerId")) {
            return false;
        }
        if (getOfferId() == null ? actionGoToUnifiedOfferPageFragment.getOfferId() == null : getOfferId().equals(actionGoToUnifiedOfferPageFragment.getOfferId())) {
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("offerId")) {
            bundle.putString("offerId", (String) this.arguments.get("offerId"));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int offerIdHash = 0;
        if (getOfferId() != null) {
            offerIdHash = getOfferId().hashCode();
        }
        return MiscHelpers2.addMulAdd(31, offerIdHash, 31, R.id.action_go_to_unifiedOfferPageFragment);
    }

    @Override
    public final String toString() {
        // The helper starts the text from the action id and the two literal pieces; the offer id
        // and a closing brace are appended after it.
        return ToStringHelper.startBuilder(R.id.action_go_to_unifiedOfferPageFragment, "ActionGoToUnifiedOfferPageFragment(actionId=",
                "){offerId=").append(getOfferId()).append("}").toString();
    }
}
