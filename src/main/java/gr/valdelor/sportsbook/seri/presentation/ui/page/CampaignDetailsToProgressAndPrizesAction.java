/*
 * Navigation action from campaign details to progress and prizes, with two arguments held in a raw
 * HashMap that callers fill directly: a campaignId string and the isChallengesTab flag.
 * getArguments always emits both keys, using a placeholder id and false when they are absent.
 * getChallengesTab, equals and hashCode apply the same false fallback to the flag.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.betano.sportsbook.R;

import java.util.HashMap;

public final class CampaignDetailsToProgressAndPrizesAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    @NonNull
    public final String getCampaignId() {
        return (String) this.arguments.get("campaignId");
    }

    public final boolean getChallengesTab() {
        // Falls back to false when isChallengesTab is absent from the map, matching getArguments.
        Boolean value = (Boolean) this.arguments.get("isChallengesTab");
        return value != null && value.booleanValue();
    }

    @Override
    public final int getActionId() {
        return R.id.action_campaignDetailsFragment_to_progressAndPrizesFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CampaignDetailsToProgressAndPrizesAction.class != obj.getClass()) {
            return false;
        }
        CampaignDetailsToProgressAndPrizesAction that = (CampaignDetailsToProgressAndPrizesAction) obj;
        if (this.arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() != null) {
            if (!getCampaignId().equals(that.getCampaignId())) {
                return false;
            }
        } else if (that.getCampaignId() != null) {
            return false;
        }
        // Because presence is checked first, an absent flag and an explicit false still compare
        // unequal, even though both read as false.
        if (this.arguments.containsKey("isChallengesTab") != that.arguments.containsKey("isChallengesTab")) {
            return false;
        }
        // Keeps the same rule as the getter, so both maps lacking the flag compare as false.
        return getChallengesTab() == that.getChallengesTab();
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("campaignId")) {
            bundle.putString("campaignId", (String) this.arguments.get("campaignId"));
        } else {
            bundle.putString("campaignId", "defaultTitle");
        }
        // A present isChallengesTab must hold a non-null Boolean, since it is unboxed here and any
        // other value throws.
        if (this.arguments.containsKey("isChallengesTab")) {
            bundle.putBoolean("isChallengesTab", ((Boolean) this.arguments.get("isChallengesTab")).booleanValue());
        } else {
            bundle.putBoolean("isChallengesTab", false);
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (getCampaignId() != null) {
            hashCode = getCampaignId().hashCode();
        } else {
            hashCode = 0;
        }
        // Folds in the campaignId hash (0 for null), then the flag as 1 or 0, then the action id.
        // For example, no id and the flag true gives ((31 + 0) * 31 + 1) * 31 + id = 29822 + id.
        return ((((31 + hashCode) * 31) + (getChallengesTab() ? 1 : 0)) * 31) + R.id.action_campaignDetailsFragment_to_progressAndPrizesFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionCampaignDetailsFragmentToProgressAndPrizesFragment(actionId=");
        sb.append(R.id.action_campaignDetailsFragment_to_progressAndPrizesFragment);
        sb.append("){");
        sb.append("campaignId=");
        sb.append(getCampaignId());
        sb.append(", ");
        sb.append("isChallengesTab=");
        // Prints false for an absent flag, matching getArguments.
        sb.append(getChallengesTab());
        sb.append("}");
        return sb.toString();
    }
}
