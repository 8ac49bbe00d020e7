/*
 * Navigation action from campaign details to past predictions, carrying four string arguments
 * (campaignId, campaignImage, campaignColor, headerColor) in a raw HashMap that callers fill
 * directly. getArguments turns the map into a Bundle and puts fixed placeholder strings in place
 * of absent keys. The getters, equals, hashCode and toString read the map as it is, so an absent
 * key shows up as null there. getActionId returns one fixed resource id, which hashCode and
 * toString also fold in.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.betano.sportsbook.R;

import java.util.HashMap;

public final class CampaignDetailsToPastPredictionsAction implements NavDirections {
    /**
     * Keys are the argument names and values are expected to be Strings, because every getter
     * casts to String and a value of another type throws ClassCastException when read.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public final String getCampaignColor() {
        return (String) this.arguments.get("campaignColor");
    }

    @NonNull
    public final String getCampaignId() {
        return (String) this.arguments.get("campaignId");
    }

    @NonNull
    public final String getCampaignImage() {
        return (String) this.arguments.get("campaignImage");
    }

    @NonNull
    public final String getHeaderColor() {
        return (String) this.arguments.get("headerColor");
    }

    @Override
    public final int getActionId() {
        return R.id.from_campaignDetailsFragment_to_pastPredictionsFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CampaignDetailsToPastPredictionsAction.class != obj.getClass()) {
            return false;
        }
        CampaignDetailsToPastPredictionsAction that = (CampaignDetailsToPastPredictionsAction) obj;
        // Key presence is compared before values because the getters cannot tell an absent key
        // from one mapped to null; without this check those two maps would compare equal.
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
        if (this.arguments.containsKey("campaignImage") != that.arguments.containsKey("campaignImage")) {
            return false;
        }
        if (getCampaignImage() != null) {
            if (!getCampaignImage().equals(that.getCampaignImage())) {
                return false;
            }
        } else if (that.getCampaignImage() != null) {
            return false;
        }
        if (this.arguments.containsKey("campaignColor") != that.arguments.containsKey("campaignColor")) {
            return false;
        }
        if (getCampaignColor() != null) {
            if (!getCampaignColor().equals(that.getCampaignColor())) {
                return false;
            }
        } else if (that.getCampaignColor() != null) {
            return false;
        }
        if (this.arguments.containsKey("headerColor") != that.arguments.containsKey("headerColor")) {
            return false;
        }
        if (getHeaderColor() != null) {
            if (!getHeaderColor().equals(that.getHeaderColor())) {
                return false;
            }
        } else if (that.getHeaderColor() != null) {
            return false;
        }
        return true;
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // All four keys are written every time, so the receiving screen never sees a missing
        // entry. A key that is present but mapped to null is copied through as null rather than
        // replaced by its default literal.
        if (this.arguments.containsKey("campaignId")) {
            bundle.putString("campaignId", (String) this.arguments.get("campaignId"));
        } else {
            bundle.putString("campaignId", "defaultTitle");
        }
        if (this.arguments.containsKey("campaignImage")) {
            bundle.putString("campaignImage", (String) this.arguments.get("campaignImage"));
        } else {
            bundle.putString("campaignImage", "defaultImage");
        }
        if (this.arguments.containsKey("campaignColor")) {
            bundle.putString("campaignColor", (String) this.arguments.get("campaignColor"));
        } else {
            bundle.putString("campaignColor", "defaultCampaignColor");
        }
        if (this.arguments.containsKey("headerColor")) {
            bundle.putString("headerColor", (String) this.arguments.get("headerColor"));
        } else {
            bundle.putString("headerColor", "defaultHeaderColor");
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int hashCode4;
        // A 31-multiplier fold over the four getters with null counted as 0, ending with the
        // action id. For example, with all four absent the result is 923521 * 31 + id = 28629151 +
        // id. Equal objects hash alike because both methods use the same getters, though key
        // presence itself is not hashed.
        if (getCampaignId() != null) {
            hashCode = getCampaignId().hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode5 = (31 + hashCode) * 31;
        if (getCampaignImage() != null) {
            hashCode2 = getCampaignImage().hashCode();
        } else {
            hashCode2 = 0;
        }
        int hashCode6 = (hashCode5 + hashCode2) * 31;
        if (getCampaignColor() != null) {
            hashCode3 = getCampaignColor().hashCode();
        } else {
            hashCode3 = 0;
        }
        int hashCode7 = (hashCode6 + hashCode3) * 31;
        if (getHeaderColor() != null) {
            hashCode4 = getHeaderColor().hashCode();
        } else {
            hashCode4 = 0;
        }
        return ((hashCode7 + hashCode4) * 31) + R.id.from_campaignDetailsFragment_to_pastPredictionsFragment;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Absent arguments print as null, since StringBuilder.append renders a null String that
        // way, and the action id prints as its integer value.
        sb.append("FromCampaignDetailsFragmentToPastPredictionsFragment(actionId=");
        sb.append(R.id.from_campaignDetailsFragment_to_pastPredictionsFragment);
        sb.append("){");
        sb.append("campaignId=");
        sb.append(getCampaignId());
        sb.append(", ");
        sb.append("campaignImage=");
        sb.append(getCampaignImage());
        sb.append(", ");
        sb.append("campaignColor=");
        sb.append(getCampaignColor());
        sb.append(", ");
        sb.append("headerColor=");
        sb.append(getHeaderColor());
        sb.append("}");
        return sb.toString();
    }
}
