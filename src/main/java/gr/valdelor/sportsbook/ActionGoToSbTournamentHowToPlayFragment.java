/*
 * Describes a navigation action with one optional string argument, "product", set through a
 * chained setter and kept in the public arguments map. The getter, equals, hashCode and toString
 * read the map as it is. getArguments always emits the key and substitutes an empty string when
 * nothing was set.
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
 * Navigation action with no constructor argument. "product" is absent unless set (setProduct)
 * or written into the public arguments map.
 */
public final class ActionGoToSbTournamentHowToPlayFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final int getActionId() {
        return R.id.action_go_to_SbTournamentHowToPlayFragment;
    }

    @NonNull
    public final ActionGoToSbTournamentHowToPlayFragment setProduct(@NonNull String product) {
        this.arguments.put("product", product);
        return this;
    }

    @NonNull
    public final String getProduct() {
        return (String) this.arguments.get("product");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionGoToSbTournamentHowToPlayFragment actionGoToSbTournamentHowToPlayFragment = (ActionGoToSbTournamentHowToPlayFragment) obj;
        // Set versus unset is decided first: an instance with product set to null and an unset one
        // are unequal, though both getters return null.
        if (this.arguments.containsKey("product") != actionGoToSbTournamentHowToPlayFragment.arguments.containsKey("product")) {
            return false;
        }
        if (getProduct() == null ? actionGoToSbTournamentHowToPlayFragment.getProduct() == null : getProduct().equals(actionGoToSbTournamentHowToPlayFragment.getProduct())) {
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("product")) {
            bundle.putString("product", (String) this.arguments.get("product"));
        } else {
            // The substitution happens only in the Bundle; getProduct on the same instance keeps
            // returning null.
            bundle.putString("product", "");
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (getProduct() != null) {
            i = getProduct().hashCode();
        }
        return MiscHelpers2.addMulAdd(31, i, 31, R.id.action_go_to_SbTournamentHowToPlayFragment);
    }

    @Override
    public final String toString() {
        return ToStringHelper.startBuilder(R.id.action_go_to_SbTournamentHowToPlayFragment,
                "ActionGoToSbTournamentHowToPlayFragment(actionId=", "){product=").append(getProduct()).append("}").toString();
    }
}
