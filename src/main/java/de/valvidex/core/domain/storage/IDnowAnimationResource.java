/*
 * Holds animation JSON strings by key in one static map shared by all callers.
 */
package de.valvidex.core.domain.storage;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public abstract class IDnowAnimationResource {
    private static Map<String, String> animationResources = new HashMap<>();

    @NonNull
    public static String getJsonContentFromKey(@NonNull String key) {
        // A null map, an empty map and a missing key all give an empty string.
        if (animationResources != null && !animationResources.isEmpty()) {
            if (animationResources.containsKey(key)) {
                return animationResources.get(key);
            }
        }
        return "";
    }

    public static void storeAnimationResources(Map<String, String> resources) {
        // Stores the caller's map reference itself, replacing any earlier map.
        animationResources = resources;
    }
}
