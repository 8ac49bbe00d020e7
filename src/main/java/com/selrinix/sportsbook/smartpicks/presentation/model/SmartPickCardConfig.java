/*
 * Holds two display flags for a smart-pick card, whether to show the date and whether to show the
 * participants, as an immutable value compared field by field.
 */
package com.selrinix.sportsbook.smartpicks.presentation.model;

import BranoLio.ui.models.ModelUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SmartPickCardConfig {
    /**
     * Both flags are false here; this equals any instance made by the no-arg constructor, though
     * it is not the same object.
     */
    @NotNull
    public static final SmartPickCardConfig DEFAULT = new SmartPickCardConfig(false, false);
    public final boolean showDate;
    public final boolean showParticipants;

    public SmartPickCardConfig() {
        this(false, false);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartPickCardConfig)) {
            return false;
        }
        SmartPickCardConfig smartPickCardConfig = (SmartPickCardConfig) obj;
        if (this.showDate == smartPickCardConfig.showDate && this.showParticipants == smartPickCardConfig.showParticipants) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as showDate*31 + showParticipants using Boolean.hashCode (1231 for true, 1237
        // for false): showDate=true and showParticipants=false give 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.showParticipants) + (Boolean.hashCode(this.showDate) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return ModelUtils.joinWithFlags("SmartPickCardConfig(showDate=", ", showParticipants=", ")", this.showDate, this.showParticipants);
    }

    public SmartPickCardConfig(boolean showDate, boolean showParticipants) {
        this.showDate = showDate;
        this.showParticipants = showParticipants;
    }
}
