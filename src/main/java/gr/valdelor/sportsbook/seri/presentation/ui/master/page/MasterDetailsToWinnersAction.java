/*
 * Describes the navigation step from master details to the winners screen. a returns that action's
 * destination id, and getArguments turns the argument map into a Bundle. campaignId and
 * campaignImage fall back to defaults when they are absent from the map, so the Bundle always
 * carries both keys. equals, hashCode and toString read the same map through the getters.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.l0;

import com.betano.sportsbook.R;

import formatting.StringBuilders;

import BranoLio.ui.models.MiscHelpers2;

import java.util.HashMap;

public final class MasterDetailsToWinnersAction implements l0 {
    /**
     * Starts empty; getArguments supplies a default for any key not in it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public final int a() {
        return R.id.action_masterDetailsFragment_to_masterWinnersFragment;
    }

    @Override // androidx.navigation.l0
    @NonNull
    public final Bundle getArguments() {
        Bundle types = new Bundle();
        // Falls back to defaultTitle for campaignId and to an empty string for campaignImage, the
        // same defaults MasterDetailsFragmentArgs uses for those keys.
        if (this.arguments.containsKey("campaignId")) {
            types.putString("campaignId", (String) this.arguments.get("campaignId"));
        } else {
            types.putString("campaignId", "defaultTitle");
        }
        if (this.arguments.containsKey("campaignImage")) {
            types.putString("campaignImage", (String) this.arguments.get("campaignImage"));
        } else {
            types.putString("campaignImage", "");
        }
        return types;
    }

    @NonNull
    public final String getCampaignId() {
        return (String) this.arguments.get("campaignId");
    }

    @NonNull
    public final String getCampaignImage() {
        return (String) this.arguments.get("campaignImage");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MasterDetailsToWinnersAction actionMasterDetailsFragmentToMasterWinnersFragment = (MasterDetailsToWinnersAction) object;
        // As in MasterDetailsFragmentArgs, key presence is compared before values, so a key mapped
        // to null differs from a missing key.
        if (this.arguments.containsKey("campaignId") != actionMasterDetailsFragmentToMasterWinnersFragment.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() == null ? actionMasterDetailsFragmentToMasterWinnersFragment.getCampaignId() != null : !getCampaignId().equals(actionMasterDetailsFragmentToMasterWinnersFragment.getCampaignId())) {
            return false;
        }
        if (this.arguments.containsKey("campaignImage") != actionMasterDetailsFragmentToMasterWinnersFragment.arguments.containsKey("campaignImage")) {
            return false;
        }
        return getCampaignImage() == null ? actionMasterDetailsFragmentToMasterWinnersFragment.getCampaignImage() == null : getCampaignImage().equals(actionMasterDetailsFragmentToMasterWinnersFragment.getCampaignImage());
    }

    @Override
    public final int hashCode() {
        // Unlike MasterDetailsFragmentArgs, the action id also goes into the hash. It is passed to
        // MiscHelpers2.addMulAdd together with the campaignId part, the image hash and 31.
        return MiscHelpers2.addMulAdd(((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31,
                getCampaignImage() != null ? getCampaignImage().hashCode() : 0, 31, R.id.action_masterDetailsFragment_to_masterWinnersFragment);
    }

    @Override
    public final String toString() {
        // Prints the action id first and then both arguments, as
        // ActionMasterDetailsFragmentToMasterWinnersFragment(actionId=id){campaignId=...,
        // campaignImage=...}.
        return StringBuilders.startWithInt(R.id.action_masterDetailsFragment_to_masterWinnersFragment,
                "ActionMasterDetailsFragmentToMasterWinnersFragment(actionId=", "){campaignId=").append(getCampaignId())
                .append(", campaignImage=").append(getCampaignImage()).append("}").toString();
    }
}
