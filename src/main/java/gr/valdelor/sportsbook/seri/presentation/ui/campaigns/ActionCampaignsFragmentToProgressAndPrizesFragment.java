/*
 * Describes a navigation to the progress-and-prizes screen that carries a campaign id and a
 * challenges-tab flag. Both values are kept in the public arguments map. getArguments turns them
 * into a Bundle, using "defaultTitle" and false for keys never put. equals, hashCode and toString
 * read the values through the getters.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.betano.sportsbook.R;

import java.util.HashMap;

public final class ActionCampaignsFragmentToProgressAndPrizesFragment implements NavDirections {
    /**
     * Expects a String under campaignId and a Boolean under isChallengesTab; any other value type
     * makes the casts in the getters fail.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_campaignsFragment_to_progressAndPrizesFragment;
    }

    @NonNull
    public String getCampaignId() {
        return (String) this.arguments.get("campaignId");
    }

    public boolean isChallengesTab() {
        // Returns false if isChallengesTab was never put, matching the default in getArguments.
        Object isChallengesTab = this.arguments.get("isChallengesTab");
        return isChallengesTab != null && ((Boolean) isChallengesTab).booleanValue();
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("campaignId")) {
            bundle.putString("campaignId", (String) this.arguments.get("campaignId"));
        } else {
            bundle.putString("campaignId", "defaultTitle");
        }
        if (this.arguments.containsKey("isChallengesTab")) {
            // Unboxes the stored Boolean, so when this key is present its value must be a non-null
            // Boolean.
            bundle.putBoolean("isChallengesTab", ((Boolean) this.arguments.get("isChallengesTab")).booleanValue());
        } else {
            bundle.putBoolean("isChallengesTab", false);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionCampaignsFragmentToProgressAndPrizesFragment actionCampaignsFragmentToProgressAndPrizesFragment = (ActionCampaignsFragmentToProgressAndPrizesFragment) obj;
        if (this.arguments.containsKey("campaignId") != actionCampaignsFragmentToProgressAndPrizesFragment.arguments.containsKey("campaignId")) {
            return false;
        }
        // The ids must match first. Then the presence and the value of isChallengesTab must both
        // match; any mismatch ends in false.
        if (getCampaignId() == null ? actionCampaignsFragmentToProgressAndPrizesFragment.getCampaignId() == null : getCampaignId().equals(actionCampaignsFragmentToProgressAndPrizesFragment.getCampaignId())) {
            return this.arguments.containsKey("isChallengesTab") == actionCampaignsFragmentToProgressAndPrizesFragment.arguments.containsKey("isChallengesTab") && isChallengesTab() == actionCampaignsFragmentToProgressAndPrizesFragment.isChallengesTab();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((idHash + 31) * 31 + flag) * 31 plus a fixed constant, where flag is 1 for
        // true and 0 for false. For example, a null id with a false flag gives 961 * 31 = 29791
        // before the constant is added.
        return ((((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31) + (isChallengesTab() ? 1 : 0)) * 31 + 2131361914;
    }

    @Override
    public String toString() {
        return "ActionCampaignsFragmentToProgressAndPrizesFragment(actionId=" + R.id.action_campaignsFragment_to_progressAndPrizesFragment + "){campaignId=" + getCampaignId() + ", isChallengesTab=" + isChallengesTab() + "}";
    }
}
