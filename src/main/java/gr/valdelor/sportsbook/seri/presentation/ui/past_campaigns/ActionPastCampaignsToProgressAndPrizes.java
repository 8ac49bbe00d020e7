/*
 * Navigation directions from the past-campaigns screen to the progress-and-prizes screen, carrying
 * a required campaign id and an optional isChallengesTab flag in a shared arguments map. The only
 * setter here fills campaignId. getArguments turns the map into a Bundle with defaults for missing
 * keys, and equals, hashCode and toString read the map through the getters.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.betano.sportsbook.R;

import java.util.HashMap;

import util.StringBuilderHelper;

public final class ActionPastCampaignsToProgressAndPrizes implements NavDirections {
    /**
     * Keyed by argument name. campaignId holds a String, and isChallengesTab, when present, must
     * hold a Boolean because both getIsChallengesTab and getArguments cast it.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public String getCampaignId() {
        return (String) this.arguments.get("campaignId");
    }

    public boolean getIsChallengesTab() {
        // Returns false if isChallengesTab was never put, matching the default in getArguments.
        Object isChallengesTab = this.arguments.get("isChallengesTab");
        return isChallengesTab != null && ((Boolean) isChallengesTab).booleanValue();
    }

    @NonNull
    public ActionPastCampaignsToProgressAndPrizes setCampaignId(@NonNull String campaignId) {
        if (campaignId == null) {
            throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("campaignId", campaignId);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionPastCampaignsToProgressAndPrizes.class != object.getClass()) {
            return false;
        }
        ActionPastCampaignsToProgressAndPrizes actionPastCampaignsToProgressAndPrizes = (ActionPastCampaignsToProgressAndPrizes) object;
        if (this.arguments.containsKey("campaignId") != actionPastCampaignsToProgressAndPrizes.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() == null ? actionPastCampaignsToProgressAndPrizes.getCampaignId() != null : !getCampaignId().equals(actionPastCampaignsToProgressAndPrizes.getCampaignId())) {
            return false;
        }
        // No method of this class puts isChallengesTab, so it is present only if code writes to
        // the public arguments map directly. A missing flag and an explicit false still make two
        // instances unequal here.
        if (this.arguments.containsKey("isChallengesTab") != actionPastCampaignsToProgressAndPrizes.arguments.containsKey("isChallengesTab")) {
            return false;
        }
        if (getIsChallengesTab() != actionPastCampaignsToProgressAndPrizes.getIsChallengesTab()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_pastCampaignsFragment_to_progressAndPrizesFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("campaignId")) {
            bundle.putString("campaignId", (String) this.arguments.get("campaignId"));
        } else {
            // An unset campaignId is sent as the literal "defaultTitle".
            bundle.putString("campaignId", "defaultTitle");
        }
        if (this.arguments.containsKey("isChallengesTab")) {
            bundle.putBoolean("isChallengesTab", ((Boolean) this.arguments.get("isChallengesTab")).booleanValue());
        } else {
            bundle.putBoolean("isChallengesTab", false);
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Trace: with campaignId hash h and the flag true, the result is ((h + 31) * 31 + 1) * 31
        // + actionId. For h = 0 that is 29822 + actionId. A false flag contributes 0 instead of 1.
        return (((((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31) + (getIsChallengesTab() ? 1 : 0)) * 31) + R.id.action_pastCampaignsFragment_to_progressAndPrizesFragment;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.create(R.id.action_pastCampaignsFragment_to_progressAndPrizesFragment, "ActionPastCampaignsFragmentToProgressAndPrizesFragment(actionId=", "){campaignId=")
                .append(getCampaignId())
                .append(", isChallengesTab=").append(getIsChallengesTab())
                .append("}").toString();
    }
}
