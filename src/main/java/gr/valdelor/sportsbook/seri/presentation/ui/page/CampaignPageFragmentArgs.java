/*
 * Navigation arguments for the campaign page. fromBundle reads them from a Bundle into a raw
 * HashMap of four strings: campaignId, campaignTitle, campaignImage and transitionName. It writes
 * every key, using a placeholder id or an empty string for absent keys, and throws
 * IllegalArgumentException for a key that is present with a null value, so right after fromBundle
 * no getter returns null. equals, hashCode and toString read the same map through the getters.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CampaignPageFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CampaignPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CampaignPageFragmentArgs campaignPageFragmentArgs = new CampaignPageFragmentArgs();
        // Sets the Bundle's class loader to this class's loader before any value is read, so
        // unparcelling uses the app's loader.
        bundle.setClassLoader(CampaignPageFragmentArgs.class.getClassLoader());
        // Absent and null are handled differently: a missing key takes a default, but a key
        // present with a null value is rejected. getString returns null in both cases, and only
        // containsKey tells them apart.
        if (bundle.containsKey("campaignId")) {
            String string = bundle.getString("campaignId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"campaignId\" is marked as non-null but was passed a null value.");
            }
            campaignPageFragmentArgs.arguments.put("campaignId", string);
        } else {
            // campaignId falls back to the literal defaultTitle, while title, image and transition
            // name fall back to an empty string.
            campaignPageFragmentArgs.arguments.put("campaignId", "defaultTitle");
        }
        if (bundle.containsKey("campaignTitle")) {
            String string2 = bundle.getString("campaignTitle");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"campaignTitle\" is marked as non-null but was passed a null value.");
            }
            campaignPageFragmentArgs.arguments.put("campaignTitle", string2);
        } else {
            campaignPageFragmentArgs.arguments.put("campaignTitle", "");
        }
        if (bundle.containsKey("campaignImage")) {
            String string3 = bundle.getString("campaignImage");
            if (string3 == null) {
                throw new IllegalArgumentException("Argument \"campaignImage\" is marked as non-null but was passed a null value.");
            }
            campaignPageFragmentArgs.arguments.put("campaignImage", string3);
        } else {
            campaignPageFragmentArgs.arguments.put("campaignImage", "");
        }
        // Same rule as the three keys above, with the null test written the other way round.
        if (bundle.containsKey("transitionName")) {
            String string4 = bundle.getString("transitionName");
            if (string4 != null) {
                campaignPageFragmentArgs.arguments.put("transitionName", string4);
            } else {
                throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
            }
        } else {
            campaignPageFragmentArgs.arguments.put("transitionName", "");
        }
        return campaignPageFragmentArgs;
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
        if (obj == null || CampaignPageFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CampaignPageFragmentArgs that = (CampaignPageFragmentArgs) obj;
        // Presence and value are checked per key, so a map with a key mapped to null never equals
        // one without that key.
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
        if (this.arguments.containsKey("campaignTitle") != that.arguments.containsKey("campaignTitle")) {
            return false;
        }
        if (getCampaignTitle() != null) {
            if (!getCampaignTitle().equals(that.getCampaignTitle())) {
                return false;
            }
        } else if (that.getCampaignTitle() != null) {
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
        if (this.arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
            return false;
        }
        if (getTransitionName() != null) {
            if (!getTransitionName().equals(that.getTransitionName())) {
                return false;
            }
        } else if (that.getTransitionName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int campaignIdHash;
        if (getCampaignId() != null) {
            campaignIdHash = getCampaignId().hashCode();
        } else {
            campaignIdHash = 0;
        }
        // Unlike the action classes, no action id is added. The four getter hashes are folded with
        // multiplier 31 and null counted as 0, so an empty map hashes to 923521.
        int hashCode = (31 + campaignIdHash) * 31;
        return ((((hashCode + (getCampaignTitle() != null ? getCampaignTitle().hashCode() : 0)) * 31) + (getCampaignImage() != null ? getCampaignImage().hashCode() : 0)) * 31) + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Absent values print as null.
        sb.append("CampaignPageFragmentArgs{");
        sb.append("campaignId=");
        sb.append(getCampaignId());
        sb.append(", ");
        sb.append("campaignTitle=");
        sb.append(getCampaignTitle());
        sb.append(", ");
        sb.append("campaignImage=");
        sb.append(getCampaignImage());
        sb.append(", ");
        sb.append("transitionName=");
        sb.append(getTransitionName());
        sb.append("}");
        return sb.toString();
    }
}
