/*
 * Describes the navigate_to_campaign_details action, which carries the same four string arguments
 * as the master-details direction: campaign id, title, image and transition name. Callers fill the
 * public arguments map. getArguments converts it into a Bundle with defaults for missing keys, and
 * equals, hashCode and toString work from the stored values.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.betano.sportsbook.R;

import java.util.HashMap;

public final class NavigateToCampaignDetails implements NavDirections {
    /**
     * Maps each argument name to its String value. In equals, a key present with a null value
     * differs from an absent key.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.navigate_to_campaign_details;
    }

    @NonNull
    public String getCampaignId() {
        return (String) this.arguments.get("campaignId");
    }

    @NonNull
    public String getCampaignImage() {
        return (String) this.arguments.get("campaignImage");
    }

    @NonNull
    public String getCampaignTitle() {
        // Returns null when campaignTitle was never put, whereas getArguments substitutes an empty
        // string.
        return (String) this.arguments.get("campaignTitle");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Builds a new Bundle on every call, so changes made to arguments afterwards appear only
        // in the next call.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("campaignId")) {
            bundle.putString("campaignId", (String) this.arguments.get("campaignId"));
        } else {
            // Example: with only transitionName put, the bundle gets campaignId "defaultTitle", an
            // empty title and image, and the given transition name.
            bundle.putString("campaignId", "defaultTitle");
        }
        if (this.arguments.containsKey("campaignTitle")) {
            bundle.putString("campaignTitle", (String) this.arguments.get("campaignTitle"));
        } else {
            bundle.putString("campaignTitle", "");
        }
        if (this.arguments.containsKey("campaignImage")) {
            bundle.putString("campaignImage", (String) this.arguments.get("campaignImage"));
        } else {
            bundle.putString("campaignImage", "");
        }
        if (this.arguments.containsKey("transitionName")) {
            bundle.putString("transitionName", (String) this.arguments.get("transitionName"));
        } else {
            bundle.putString("transitionName", "");
        }
        return bundle;
    }

    @NonNull
    public String getTransitionName() {
        return (String) this.arguments.get("transitionName");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison rejects any other NavDirections, even one with identical
        // arguments.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigateToCampaignDetails navigateToCampaignDetails = (NavigateToCampaignDetails) obj;
        if (this.arguments.containsKey("campaignId") != navigateToCampaignDetails.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() == null ? navigateToCampaignDetails.getCampaignId() != null : !getCampaignId().equals(navigateToCampaignDetails.getCampaignId())) {
            return false;
        }
        if (this.arguments.containsKey("campaignTitle") != navigateToCampaignDetails.arguments.containsKey("campaignTitle")) {
            return false;
        }
        if (getCampaignTitle() == null ? navigateToCampaignDetails.getCampaignTitle() != null : !getCampaignTitle().equals(navigateToCampaignDetails.getCampaignTitle())) {
            return false;
        }
        if (this.arguments.containsKey("campaignImage") != navigateToCampaignDetails.arguments.containsKey("campaignImage")) {
            return false;
        }
        if (getCampaignImage() == null ? navigateToCampaignDetails.getCampaignImage() != null : !getCampaignImage().equals(navigateToCampaignDetails.getCampaignImage())) {
            return false;
        }
        if (this.arguments.containsKey("transitionName") != navigateToCampaignDetails.arguments.containsKey("transitionName")) {
            return false;
        }
        // The last value comparison returns its result directly, and null on both sides counts as
        // equal.
        return getTransitionName() == null ? navigateToCampaignDetails.getTransitionName() == null : getTransitionName().equals(navigateToCampaignDetails.getTransitionName());
    }

    @Override
    public int hashCode() {
        // Combines the four value hashes with multiplier 31, then adds this action's id. With only
        // campaignId "a" put (hash 97), the total before the id is (97 + 31) * 31^4 = 118210688.
        return (((((((((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31) + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0)) * 31) + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0)) * 31) + (getTransitionName() != null ? getTransitionName().hashCode() : 0)) * 31) + R.id.navigate_to_campaign_details;
    }

    @Override
    public String toString() {
        return "NavigateToCampaignDetails(actionId=" + R.id.navigate_to_campaign_details + "){campaignId=" + getCampaignId() + ", campaignTitle=" + getCampaignTitle() + ", campaignImage=" + getCampaignImage() + ", transitionName=" + getTransitionName() + "}";
    }
}
