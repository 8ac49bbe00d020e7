/*
 * Builds, once at class load, an array indexed by MessageType ordinal that gives UNKNOWN 1,
 * STANDARD 2 and IMPORTANT 3, and leaves 0 for any other constant.
 */
package notificationCenter.features.notificationsList.presentation.analytics;

import com.selrinix.notificationcenter.core.domain.model.MessageType;

/**
 * Ordinal lookup table used when switching over {@link MessageType}.
 */
public final class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$com$selrinix$notificationcenter$core$domain$model$MessageType;

    static {
        int[] mapping = new int[MessageType.values().length];
        // Each lookup is guarded on its own, so a constant missing at runtime leaves its slot at 0
        // without stopping the rest.
        try {
            mapping[MessageType.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.STANDARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageType.IMPORTANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selrinix$notificationcenter$core$domain$model$MessageType = mapping;
    }
}
