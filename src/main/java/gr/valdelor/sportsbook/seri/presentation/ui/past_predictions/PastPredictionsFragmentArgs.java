/*
 * Reads the four string arguments of the past-predictions screen from a navigation Bundle into an
 * arguments map. fromBundle is the entry point: it fills every key, either from the bundle or with
 * a default string, and rejects a key that is present with a null value. The getters read the map,
 * and equals, hashCode and toString are built on the getters.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.past_predictions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class PastPredictionsFragmentArgs implements NavArgs {
    /**
     * Instances from fromBundle hold all four keys. One made with the implicit public constructor
     * starts empty, and its getters return null.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PastPredictionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PastPredictionsFragmentArgs pastPredictionsFragmentArgs = new PastPredictionsFragmentArgs();
        // Sets the loader the bundle uses when unparcelling. It runs before the first containsKey
        // call, which can trigger unparcelling.
        bundle.setClassLoader(PastPredictionsFragmentArgs.class.getClassLoader());
        // Three cases for each key: present and non-null is copied, present but null throws
        // IllegalArgumentException, absent gets a default. E.g. an empty bundle yields
        // "defaultTitle", "defaultImage", "defaultCampaignColor" and "defaultHeaderColor" for the
        // four keys in order.
        if (bundle.containsKey("campaignId")) {
            // getString also returns null when the stored value is not a String, so a value of the
            // wrong type throws here just like an explicit null.
            String string = bundle.getString("campaignId");
            if (string != null) {
                pastPredictionsFragmentArgs.arguments.put("campaignId", string);
            } else {
                throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
            }
        } else {
            pastPredictionsFragmentArgs.arguments.put("campaignId", "defaultTitle");
        }
        if (bundle.containsKey("campaignImage")) {
            String string2 = bundle.getString("campaignImage");
            if (string2 != null) {
                pastPredictionsFragmentArgs.arguments.put("campaignImage", string2);
            } else {
                throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
            }
        } else {
            pastPredictionsFragmentArgs.arguments.put("campaignImage", "defaultImage");
        }
        if (bundle.containsKey("campaignColor")) {
            String string3 = bundle.getString("campaignColor");
            if (string3 != null) {
                pastPredictionsFragmentArgs.arguments.put("campaignColor", string3);
            } else {
                throw new IllegalArgumentException("Argument \"campaignColor\" is marked as non-null but was passed a null value.");
            }
        } else {
            pastPredictionsFragmentArgs.arguments.put("campaignColor", "defaultCampaignColor");
        }
        if (bundle.containsKey("headerColor")) {
            String string4 = bundle.getString("headerColor");
            if (string4 != null) {
                pastPredictionsFragmentArgs.arguments.put("headerColor", string4);
            } else {
                throw new IllegalArgumentException("Argument \"headerColor\" is marked as non-null but was passed a null value.");
            }
        } else {
            pastPredictionsFragmentArgs.arguments.put("headerColor", "defaultHeaderColor");
        }
        return pastPredictionsFragmentArgs;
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
    public String getCampaignColor() {
        return (String) this.arguments.get("campaignColor");
    }

    @NonNull
    public String getHeaderColor() {
        return (String) this.arguments.get("headerColor");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PastPredictionsFragmentArgs.class != object.getClass()) {
            return false;
        }
        PastPredictionsFragmentArgs pastPredictionsFragmentArgs = (PastPredictionsFragmentArgs) object;
        // Key presence is compared before values. For two instances from fromBundle, every key is
        // present, so only the string values decide.
        if (this.arguments.containsKey("campaignId") != pastPredictionsFragmentArgs.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() == null ? pastPredictionsFragmentArgs.getCampaignId() != null : !getCampaignId().equals(pastPredictionsFragmentArgs.getCampaignId())) {
            return false;
        }
        if (this.arguments.containsKey("campaignImage") != pastPredictionsFragmentArgs.arguments.containsKey("campaignImage")) {
            return false;
        }
        if (getCampaignImage() == null ? pastPredictionsFragmentArgs.getCampaignImage() != null : !getCampaignImage().equals(pastPredictionsFragmentArgs.getCampaignImage())) {
            return false;
        }
        if (this.arguments.containsKey("campaignColor") != pastPredictionsFragmentArgs.arguments.containsKey("campaignColor")) {
            return false;
        }
        if (getCampaignColor() == null ? pastPredictionsFragmentArgs.getCampaignColor() != null : !getCampaignColor().equals(pastPredictionsFragmentArgs.getCampaignColor())) {
            return false;
        }
        if (this.arguments.containsKey("headerColor") != pastPredictionsFragmentArgs.arguments.containsKey("headerColor")) {
            return false;
        }
        if (getHeaderColor() == null ? pastPredictionsFragmentArgs.getHeaderColor() != null : !getHeaderColor().equals(pastPredictionsFragmentArgs.getHeaderColor())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No action id is mixed in. Trace with all four hashes 0: ((31 * 31) * 31) * 31 = 923521.
        // Each hash then adds its value times 31 cubed, squared, once or not at all, in key order.
        return ((((((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31) + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0)) * 31) + (getCampaignColor() != null ? getCampaignColor().hashCode() : 0)) * 31 + (getHeaderColor() != null ? getHeaderColor().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Reads through the getters, so an empty instance prints null for each value.
        StringBuilder sb = new StringBuilder();
        sb.append("PastPredictionsFragmentArgs{campaignId=");
        sb.append(getCampaignId());
        sb.append(", campaignImage=");
        sb.append(getCampaignImage());
        sb.append(", campaignColor=");
        sb.append(getCampaignColor());
        sb.append(", headerColor=");
        sb.append(getHeaderColor());
        sb.append("}");
        return sb.toString();
    }
}
