/*
 * Holds the winners screen's two navigation arguments, campaignId and campaignImage, in a map that
 * fromBundle fills. fromBundle supplies defaults for absent keys and throws when a key is present
 * with a null value. The getters read back from the map, and equals, hashCode and toString are all
 * built from those two values.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class MasterWinnersFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; fromBundle always puts both keys with non-null values, so
     * the getters return non-null values on instances it builds.
     */
    public final HashMap arguments = new HashMap<>();

    @NonNull
    public static MasterWinnersFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MasterWinnersFragmentArgs masterWinnersFragmentArgs = new MasterWinnersFragmentArgs();
        // The class loader is set before anything is read so the bundle can unparcel its contents
        // using this app's classes.
        bundle.setClassLoader(MasterWinnersFragmentArgs.class.getClassLoader());
        // Example: a bundle without campaignId yields "defaultTitle", while a bundle holding
        // campaignId mapped to null throws IllegalArgumentException.
        if (bundle.containsKey("campaignId")) {
            String string = bundle.getString("campaignId");
            if (string != null) {
                masterWinnersFragmentArgs.arguments.put("campaignId", string);
            } else {
                throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
            }
        } else {
            masterWinnersFragmentArgs.arguments.put("campaignId", "defaultTitle");
        }
        if (bundle.containsKey("campaignImage")) {
            String string2 = bundle.getString("campaignImage");
            if (string2 != null) {
                masterWinnersFragmentArgs.arguments.put("campaignImage", string2);
            } else {
                throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
            }
        } else {
            // An absent campaignImage becomes the empty string, so getCampaignImage returns ""
            // rather than null.
            masterWinnersFragmentArgs.arguments.put("campaignImage", "");
        }
        return masterWinnersFragmentArgs;
    }

    @NonNull
    public final String getCampaignId() {
        // Unchecked cast from the raw map; a value that is not a String would throw
        // ClassCastException here.
        return (String) this.arguments.get("campaignId");
    }

    @NonNull
    public final String getCampaignImage() {
        return (String) this.arguments.get("campaignImage");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class comparison, rather than instanceof, means only MasterWinnersFragmentArgs
        // instances can be equal.
        if (obj != null && MasterWinnersFragmentArgs.class == obj.getClass()) {
            MasterWinnersFragmentArgs masterWinnersFragmentArgs = (MasterWinnersFragmentArgs) obj;
            // Key presence is compared before the values, so an instance missing a key never
            // equals one that has it, even when both values read as null.
            if (this.arguments.containsKey("campaignId") != masterWinnersFragmentArgs.arguments.containsKey("campaignId")) {
                return false;
            }
            if (getCampaignId() != null) {
                if (!getCampaignId().equals(masterWinnersFragmentArgs.getCampaignId())) {
                    return false;
                }
            } else if (masterWinnersFragmentArgs.getCampaignId() != null) {
                return false;
            }
            if (this.arguments.containsKey("campaignImage") != masterWinnersFragmentArgs.arguments.containsKey("campaignImage")) {
                return false;
            }
            if (getCampaignImage() != null) {
                if (!getCampaignImage().equals(masterWinnersFragmentArgs.getCampaignImage())) {
                    return false;
                }
            } else if (masterWinnersFragmentArgs.getCampaignImage() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (h1 + 31) * 31 + h2, with a null value hashing to 0; for example, both values
        // null gives (0 + 31) * 31 + 0 = 961.
        return (((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31) + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MasterWinnersFragmentArgs{campaignId=" + getCampaignId() + ", campaignImage=" + getCampaignImage() + "}";
    }
}
