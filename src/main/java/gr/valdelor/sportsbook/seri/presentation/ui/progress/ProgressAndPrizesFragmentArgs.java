/*
 * Reads the progress-and-prizes screen's navigation arguments from a Bundle into a map, filling in
 * defaults for missing keys. fromBundle is the only code shown that fills the map, and the
 * getters, equals, hashCode and toString all read it, so an instance should come from fromBundle.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.progress;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ProgressAndPrizesFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Values are a String for campaignId and a Boolean for
     * isChallengesTab.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static ProgressAndPrizesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProgressAndPrizesFragmentArgs progressAndPrizesFragmentArgs = new ProgressAndPrizesFragmentArgs();
        // Lets the bundle unparcel its values with this app's class loader.
        bundle.setClassLoader(ProgressAndPrizesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("campaignId")) {
            String string = bundle.getString("campaignId");
            // A key that is present with a null value is rejected, not replaced by the default.
            if (string == null) {
                throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
            }
            progressAndPrizesFragmentArgs.arguments.put("campaignId", string);
        } else {
            // An absent campaignId gets "defaultTitle", and an absent isChallengesTab gets false
            // below.
            progressAndPrizesFragmentArgs.arguments.put("campaignId", "defaultTitle");
        }
        if (bundle.containsKey("isChallengesTab")) {
            progressAndPrizesFragmentArgs.arguments.put("isChallengesTab", Boolean.valueOf(bundle.getBoolean("isChallengesTab")));
        } else {
            progressAndPrizesFragmentArgs.arguments.put("isChallengesTab", Boolean.FALSE);
        }
        return progressAndPrizesFragmentArgs;
    }

    @NonNull
    public final String getCampaignId() {
        return (String) this.arguments.get("campaignId");
    }

    public final boolean getIsChallengesTab() {
        // Unboxing throws NullPointerException if the key was never stored in the map.
        return ((Boolean) this.arguments.get("isChallengesTab")).booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProgressAndPrizesFragmentArgs progressAndPrizesFragmentArgs = (ProgressAndPrizesFragmentArgs) obj;
        // Instances are equal only when key presence and value both match for each of the two
        // arguments.
        if (this.arguments.containsKey("campaignId") != progressAndPrizesFragmentArgs.arguments.containsKey("campaignId")) {
            return false;
        }
        if (getCampaignId() == null ? progressAndPrizesFragmentArgs.getCampaignId() == null : getCampaignId().equals(progressAndPrizesFragmentArgs.getCampaignId())) {
            return this.arguments.containsKey("isChallengesTab") == progressAndPrizesFragmentArgs.arguments.containsKey("isChallengesTab") && getIsChallengesTab() == progressAndPrizesFragmentArgs.getIsChallengesTab();
        }
        return false;
    }

    public final int hashCode() {
        // Example: a null campaignId with the flag true gives (0 + 31) * 31 + 1 = 962; with the
        // flag false it gives 961.
        return (((getCampaignId() != null ? getCampaignId().hashCode() : 0) + 31) * 31) + (getIsChallengesTab() ? 1 : 0);
    }

    public final String toString() {
        return "ProgressAndPrizesFragmentArgs{campaignId=" + getCampaignId() + ", isChallengesTab=" + getIsChallengesTab() + "}";
    }
}
