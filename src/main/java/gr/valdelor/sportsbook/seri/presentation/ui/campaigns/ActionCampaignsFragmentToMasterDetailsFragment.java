/*
 * Describes a navigation to the master-details screen that carries a campaign id, title, image and
 * transition name. Callers put the values into the public arguments map, keyed by argument name,
 * and the getters read that map directly. getArguments copies the values into a Bundle and fills a
 * fixed default for any key that was never put. equals and hashCode work from the four stored
 * values, and toString prints them along with the action id.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.campaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.betano.sportsbook.R;

import java.util.HashMap;

public final class ActionCampaignsFragmentToMasterDetailsFragment implements NavDirections {
    /**
     * Holds only the keys callers put, so an absent key means the argument was never set, which
     * equals treats differently from a key set to null.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {
        return R.id.action_campaignsFragment_to_masterDetailsFragment;
    }

    @NonNull
    public String getCampaignId() {
        // Returns null when campaignId was never put; the default value is applied only inside
        // getArguments.
        return (String) this.arguments.get("campaignId");
    }

    @NonNull
    public String getCampaignImage() {
        return (String) this.arguments.get("campaignImage");
    }

    @NonNull
    public String getCampaignTitle() {
        return (String) this.arguments.get("campaignTitle");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Every key is written whether or not it was put, so the bundle always holds all four
        // arguments.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("campaignId")) {
            bundle.putString("campaignId", (String) this.arguments.get("campaignId"));
        } else {
            // campaignId falls back to the literal "defaultTitle", while the other three fall back
            // to an empty string. For example, with only campaignTitle put, the bundle gets
            // "defaultTitle", the given title, and empty image and transition name.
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
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionCampaignsFragmentToMasterDetailsFragment actionCampaignsFragmentToMasterDetailsFragment = (ActionCampaignsFragmentToMasterDetailsFragment) obj;
        // Presence is checked before value, so a key put with null does not equal a key never put,
        // even though both getters return null.
        if (this.arguments.containsKey("campaignId") != actionCampaignsFragmentToMasterDetailsFragment.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() == null ? actionCampaignsFragmentToMasterDetailsFragment.getCampaignId() != null : !getCampaignId().equals(actionCampaignsFragmentToMasterDetailsFragment.getCampaignId())) {
            return false;
        }
        if (this.arguments.containsKey("campaignTitle") != actionCampaignsFragmentToMasterDetailsFragment.arguments.containsKey("campaignTitle")) {
            return false;
        }
        if (getCampaignTitle() == null ? actionCampaignsFragmentToMasterDetailsFragment.getCampaignTitle() != null : !getCampaignTitle().equals(actionCampaignsFragmentToMasterDetailsFragment.getCampaignTitle())) {
            return false;
        }
        if (this.arguments.containsKey("campaignImage") != actionCampaignsFragmentToMasterDetailsFragment.arguments.containsKey("campaignImage")) {
            return false;
        }
        if (getCampaignImage() == null ? actionCampaignsFragmentToMasterDetailsFragment.getCampaignImage() != null : !getCampaignImage().equals(actionCampaignsFragmentToMasterDetailsFragment.getCampaignImage())) {
            return false;
        }
        if (this.arguments.containsKey("transitionName") != actionCampaignsFragmentToMasterDetailsFragment.arguments.containsKey("transitionName")) {
            return false;
        }
        return getTransitionName() == null ? actionCampaignsFragmentToMasterDetailsFragment.getTransitionName() == null : getTransitionName().equals(actionCampaignsFragmentToMasterDetailsFragment.getTransitionName());
    }

    @Override
    public int hashCode() {
        // Starts from the id hash plus 31 and folds in each later value after multiplying by 31,
        // then adds the action id. With all four values null this gives 31^5 = 28629151 plus the
        // id. Presence is not hashed, so objects that differ only by absent versus null keys share
        // a hash, and equals still tells them apart.
        return (((((((((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31) + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0)) * 31) + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0)) * 31) + (getTransitionName() != null ? getTransitionName().hashCode() : 0)) * 31) + R.id.action_campaignsFragment_to_masterDetailsFragment;
    }

    @Override
    public String toString() {
        // Uses the getters, so it prints null for values never put rather than the defaults that
        // getArguments would use.
        return "ActionCampaignsFragmentToMasterDetailsFragment(actionId=" + R.id.action_campaignsFragment_to_masterDetailsFragment + "){campaignId=" + getCampaignId() + ", campaignTitle=" + getCampaignTitle() + ", campaignImage=" + getCampaignImage() + ", transitionName=" + getTransitionName() + "}";
    }
}
