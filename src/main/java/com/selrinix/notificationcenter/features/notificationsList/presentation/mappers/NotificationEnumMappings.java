/*
 * Holds three static lookup tables that turn enum ordinals into small case numbers for switch
 * statements over MessageIconType, MessageImageType and MessageButtonStyle. The static initializer
 * fills the tables once when the class loads. Callers then read them by index, as in
 * table[value.ordinal()].
 */
package com.selrinix.notificationcenter.features.notificationsList.presentation.mappers;

import com.selrinix.notificationcenter.core.domain.model.MessageButtonStyle;
import com.selrinix.notificationcenter.core.domain.model.MessageIconType;
import com.selrinix.notificationcenter.core.domain.model.MessageImageType;

/**
 * Ordinal lookup tables for switches over message icon types, image types and button styles.
 */
public final class NotificationEnumMappings {
    /**
     * Indexed by MessageIconType ordinal: CUSTOMIZED maps to 1 and so on through HIDDEN at 7, and
     * any constant not listed keeps the default 0.
     */
    public static final int[] $SwitchMap$com$selrinix$notificationcenter$core$domain$model$MessageIconType;
    public static final int[] $SwitchMap$com$selrinix$notificationcenter$core$domain$model$MessageImageType;
    public static final int[] $SwitchMap$com$selrinix$notificationcenter$core$domain$model$MessageButtonStyle;

    static {
        // Each array is sized from values(), so it has one slot per constant present at run time.
        int[] iconTypes = new int[MessageIconType.values().length];
        // Each assignment is wrapped on its own, so a constant missing from the enum at run time
        // raises NoSuchFieldError only for that entry. The other entries are still filled and
        // class loading succeeds.
        try {
            iconTypes[MessageIconType.CUSTOMIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[MessageIconType.PERSON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[MessageIconType.CHAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[MessageIconType.CASINO_CHIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[MessageIconType.FOOTBALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[MessageIconType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iconTypes[MessageIconType.HIDDEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selrinix$notificationcenter$core$domain$model$MessageIconType = iconTypes;
        int[] imageTypes = new int[MessageImageType.values().length];
        try {
            imageTypes[MessageImageType.CUSTOMIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypes[MessageImageType.DOCUMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypes[MessageImageType.DOCUMENT_AND_TIMESTAMP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypes[MessageImageType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            imageTypes[MessageImageType.HIDDEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selrinix$notificationcenter$core$domain$model$MessageImageType = imageTypes;
        // Only ENRICHED is mapped, to 1; the slot of every other button style stays 0.
        int[] buttonStyles = new int[MessageButtonStyle.values().length];
        try {
            buttonStyles[MessageButtonStyle.ENRICHED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$selrinix$notificationcenter$core$domain$model$MessageButtonStyle = buttonStyles;
    }
}
