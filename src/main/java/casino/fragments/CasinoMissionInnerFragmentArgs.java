/*
 * Reads the mission inner fragment's two string arguments, missionId and providerId, out of a
 * navigation Bundle. fromBundle fills the arguments map once, and the getters, equals, hashCode
 * and toString all read that map. Each key falls back to an empty string when absent, so after
 * fromBundle both getters return non-null strings.
 */
package casino.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CasinoMissionInnerFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static CasinoMissionInnerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CasinoMissionInnerFragmentArgs casinoMissionInnerFragmentArgs = new CasinoMissionInnerFragmentArgs();
        // Set before any read so that classes stored in the bundle resolve against this class's
        // loader.
        bundle.setClassLoader(CasinoMissionInnerFragmentArgs.class.getClassLoader());
        // A present key with a null value is rejected rather than defaulted; only a missing key
        // gets the empty string.
        if (bundle.containsKey("missionId")) {
            String string = bundle.getString("missionId");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"missionId\" is marked as non-null but was passed a null value.");
            }
            casinoMissionInnerFragmentArgs.arguments.put("missionId", string);
        } else {
            casinoMissionInnerFragmentArgs.arguments.put("missionId", "");
        }
        if (bundle.containsKey("providerId")) {
            String string2 = bundle.getString("providerId");
            if (string2 == null) {
                throw new IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.");
            }
            casinoMissionInnerFragmentArgs.arguments.put("providerId", string2);
        } else {
            casinoMissionInnerFragmentArgs.arguments.put("providerId", "");
        }
        return casinoMissionInnerFragmentArgs;
    }

    @NonNull
    public String getMissionId() {
        return (String) this.arguments.get("missionId");
    }

    @NonNull
    public String getProviderId() {
        return (String) this.arguments.get("providerId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CasinoMissionInnerFragmentArgs casinoMissionInnerFragmentArgs = (CasinoMissionInnerFragmentArgs) object;
        // Key presence is compared first, so a missing key and a key mapped to null count as
        // different.
        if (this.arguments.containsKey("missionId") != casinoMissionInnerFragmentArgs.arguments.containsKey("missionId")) {
            return false;
        }
        if (getMissionId() == null ? casinoMissionInnerFragmentArgs.getMissionId() != null : !getMissionId().equals(casinoMissionInnerFragmentArgs.getMissionId())) {
            return false;
        }
        if (this.arguments.containsKey("providerId") != casinoMissionInnerFragmentArgs.arguments.containsKey("providerId")) {
            return false;
        }
        return getProviderId() == null ? casinoMissionInnerFragmentArgs.getProviderId() == null : getProviderId().equals(casinoMissionInnerFragmentArgs.getProviderId());
    }

    public int hashCode() {
        // Example: with both ids empty, "".hashCode() is 0, so the result is (31 + 0) * 31 + 0 =
        // 961; swapping the two ids changes the hash because missionId is multiplied by 31 and
        // providerId is not.
        return ((31 + (getMissionId() != null ? getMissionId().hashCode() : 0)) * 31) + (getProviderId() != null ? getProviderId().hashCode() : 0);
    }

    public String toString() {
        return "CasinoMissionInnerFragmentArgs{missionId=" + getMissionId() + ", providerId=" + getProviderId() + "}";
    }
}
