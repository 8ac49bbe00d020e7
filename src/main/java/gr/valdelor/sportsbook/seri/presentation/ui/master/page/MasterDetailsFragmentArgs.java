/*
 * Reads the master details screen's navigation arguments from a Bundle into a map and exposes them
 * through typed getters. fromBundle fills all four keys: it substitutes a default for each absent
 * key and throws IllegalArgumentException when a key is present but holds null. As a result, each
 * getter returns a non-null string on an instance built by fromBundle. equals, hashCode and
 * toString all read through the getters, so two instances compare by their four values.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class MasterDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Once fromBundle returns, it holds exactly campaignId, campaignTitle,
     * campaignImage and transitionName.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static MasterDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MasterDetailsFragmentArgs masterDetailsFragmentArgs = new MasterDetailsFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(MasterDetailsFragmentArgs.class.getClassLoader());
        // A present key with a null value is an error, while a missing key falls back to a
        // default. For campaignId the default is the literal defaultTitle; for the other three it
        // is an empty string.
        if (bundle.containsKey("campaignId")) {
            String string = bundle.getString("campaignId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
            }
            masterDetailsFragmentArgs.arguments.put("campaignId", string);
        } else {
            masterDetailsFragmentArgs.arguments.put("campaignId", "defaultTitle");
        }
        if (bundle.containsKey("campaignTitle")) {
            String string2 = bundle.getString("campaignTitle");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
            }
            masterDetailsFragmentArgs.arguments.put("campaignTitle", string2);
        } else {
            masterDetailsFragmentArgs.arguments.put("campaignTitle", "");
        }
        if (bundle.containsKey("campaignImage")) {
            String string3 = bundle.getString("campaignImage");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
            }
            masterDetailsFragmentArgs.arguments.put("campaignImage", string3);
        } else {
            masterDetailsFragmentArgs.arguments.put("campaignImage", "");
        }
        if (bundle.containsKey("transitionName")) {
            String string4 = bundle.getString("transitionName");
            if (string4 == null) {
                throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
            }
            masterDetailsFragmentArgs.arguments.put("transitionName", string4);
        } else {
            masterDetailsFragmentArgs.arguments.put("transitionName", "");
        }
        return masterDetailsFragmentArgs;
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
    public final String getCampaignTitle() {
        return (String) this.arguments.get("campaignTitle");
    }

    @NonNull
    public final String getTransitionName() {
        return (String) this.arguments.get("transitionName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MasterDetailsFragmentArgs masterDetailsFragmentArgs = (MasterDetailsFragmentArgs) obj;
        // Key presence is compared before values, so an instance that maps a key to null differs
        // from one that lacks the key, even though both getters return null.
        if (this.arguments.containsKey("campaignId") != masterDetailsFragmentArgs.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() == null ? masterDetailsFragmentArgs.getCampaignId() != null : !getCampaignId().equals(masterDetailsFragmentArgs.getCampaignId())) {
            return false;
        }
        if (this.arguments.containsKey("campaignTitle") != masterDetailsFragmentArgs.arguments.containsKey("campaignTitle")) {
            return false;
        }
        if (getCampaignTitle() == null ? masterDetailsFragmentArgs.getCampaignTitle() != null : !getCampaignTitle().equals(masterDetailsFragmentArgs.getCampaignTitle())) {
            return false;
        }
        if (this.arguments.containsKey("campaignImage") != masterDetailsFragmentArgs.arguments.containsKey("campaignImage")) {
            return false;
        }
        if (getCampaignImage() == null ? masterDetailsFragmentArgs.getCampaignImage() != null : !getCampaignImage().equals(masterDetailsFragmentArgs.getCampaignImage())) {
            return false;
        }
        if (this.arguments.containsKey("transitionName") != masterDetailsFragmentArgs.arguments.containsKey("transitionName")) {
            return false;
        }
        return getTransitionName() == null ? masterDetailsFragmentArgs.getTransitionName() == null : getTransitionName().equals(masterDetailsFragmentArgs.getTransitionName());
    }

    @Override
    public final int hashCode() {
        // Starts from (campaignId hash + 31) * 31 and then folds in each later field as h * 31 +
        // hash, using 0 for null. With all four values null, the result is 31 * 31 * 31 * 31 =
        // 923521.
        return (((((((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31) + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0)) * 31) + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0)) * 31) + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the values through the getters, so a missing key shows as null.
        return "MasterDetailsFragmentArgs{campaignId=" + getCampaignId() + ", campaignTitle=" + getCampaignTitle() + ", campaignImage=" + getCampaignImage() + ", transitionName=" + getTransitionName() + "}";
    }
}
