/*
 * Carries the four string arguments for moving from the past-campaigns screen to the
 * master-details screen, as a Navigation NavDirections object. Callers chain the setters to fill
 * the shared arguments map. The navigation controller then reads getActionId for the destination
 * and getArguments for a Bundle, where any key left unset is filled with a default. equals,
 * hashCode and toString read the same map through the getters, so two instances built with the
 * same setter calls compare and hash alike.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns;

import BranoLio.ui.models.MiscHelpers2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.betano.sportsbook.R;

import java.util.HashMap;

import util.StringBuilderHelper;

public final class ActionPastCampaignsToMasterDetails implements NavDirections {
    public final HashMap arguments = new HashMap();

    @NonNull
    public String getCampaignId() {
        return (String) this.arguments.get("campaignId");
    }

    @NonNull
    public String getCampaignTitle() {
        return (String) this.arguments.get("campaignTitle");
    }

    @NonNull
    public String getCampaignImage() {
        return (String) this.arguments.get("campaignImage");
    }

    @NonNull
    public String getTransitionName() {
        return (String) this.arguments.get("transitionName");
    }

    @NonNull
    public ActionPastCampaignsToMasterDetails setCampaignId(@NonNull String campaignId) {
        // The @NonNull annotation is not checked at run time, so this explicit throw keeps null
        // out of the map. Each setter has the same guard.
        if (campaignId == null) {
            throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("campaignId", campaignId);
        // Returning this lets calls chain, e.g. new
        // ActionPastCampaignsToMasterDetails().setCampaignId(id).setCampaignTitle(title). A second
        // call with the same key replaces the earlier value.
        return this;
    }

    @NonNull
    public ActionPastCampaignsToMasterDetails setCampaignTitle(@NonNull String campaignTitle) {
        if (campaignTitle == null) {
            throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("campaignTitle", campaignTitle);
        return this;
    }

    @NonNull
    public ActionPastCampaignsToMasterDetails setCampaignImage(@NonNull String campaignImage) {
        if (campaignImage == null) {
            throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("campaignImage", campaignImage);
        return this;
    }

    @NonNull
    public ActionPastCampaignsToMasterDetails setTransitionName(@NonNull String transitionName) {
        if (transitionName == null) {
            throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("transitionName", transitionName);
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires exactly this class, so no other type can compare equal.
        if (object == null || ActionPastCampaignsToMasterDetails.class != object.getClass()) {
            return false;
        }
        ActionPastCampaignsToMasterDetails actionPastCampaignsToMasterDetails = (ActionPastCampaignsToMasterDetails) object;
        // Each argument is compared in two steps: first whether both sides set the key, then the
        // values. So an instance without campaignId never equals one that has it.
        if (this.arguments.containsKey("campaignId") != actionPastCampaignsToMasterDetails.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() == null ? actionPastCampaignsToMasterDetails.getCampaignId() != null : !getCampaignId().equals(actionPastCampaignsToMasterDetails.getCampaignId())) {
            return false;
        }
        if (this.arguments.containsKey("campaignTitle") != actionPastCampaignsToMasterDetails.arguments.containsKey("campaignTitle")) {
            return false;
        }
        if (getCampaignTitle() == null ? actionPastCampaignsToMasterDetails.getCampaignTitle() != null : !getCampaignTitle().equals(actionPastCampaignsToMasterDetails.getCampaignTitle())) {
            return false;
        }
        if (this.arguments.containsKey("campaignImage") != actionPastCampaignsToMasterDetails.arguments.containsKey("campaignImage")) {
            return false;
        }
        if (getCampaignImage() == null ? actionPastCampaignsToMasterDetails.getCampaignImage() != null : !getCampaignImage().equals(actionPastCampaignsToMasterDetails.getCampaignImage())) {
            return false;
        }
        if (this.arguments.containsKey("transitionName") != actionPastCampaignsToMasterDetails.arguments.containsKey("transitionName")) {
            return false;
        }
        if (getTransitionName() == null ? actionPastCampaignsToMasterDetails.getTransitionName() != null : !getTransitionName().equals(actionPastCampaignsToMasterDetails.getTransitionName())) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        // The navigation graph action this object triggers; the same id also feeds hashCode and
        // toString.
        return R.id.action_pastCampaignsFragment_to_masterDetailsFragment;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // A new Bundle is built on each call and always carries all four keys. Unset keys get
        // defaults: campaignId gets the literal "defaultTitle" and the other three get an empty
        // string. E.g. with only setCampaignId("7") called, the bundle holds campaignId "7" and
        // empty campaignTitle, campaignImage and transitionName.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("campaignId")) {
            bundle.putString("campaignId", (String) this.arguments.get("campaignId"));
        } else {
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

    @Override
    public int hashCode() {
        // Starts from the campaignId hash plus 31 and folds in the title and image hashes with
        // multiplier 31, using 0 for a null. It then passes that partial value, the transitionName
        // hash, 31 and the action id to MiscHelpers2.addMulAdd. It reads the same values equals
        // compares, so equal objects hash alike.
        return MiscHelpers2.addMulAdd(((((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31 + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0)) * 31 + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0)) * 31, getTransitionName() != null ? getTransitionName().hashCode() : 0, 31, R.id.action_pastCampaignsFragment_to_masterDetailsFragment);
    }

    @Override
    public String toString() {
        // Builds on what StringBuilderHelper.create returns for the action id and two label
        // fragments, then appends each argument through its getter in a fixed order.
        return StringBuilderHelper.create(R.id.action_pastCampaignsFragment_to_masterDetailsFragment, "ActionPastCampaignsFragmentToMasterDetailsFragment(actionId=", "){campaignId=")
                .append(getCampaignId())
                .append(", campaignTitle=").append(getCampaignTitle())
                .append(", campaignImage=").append(getCampaignImage())
                .append(", transitionName=").append(getTransitionName())
                .append("}").toString();
    }
}
