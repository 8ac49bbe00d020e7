package com.raltefen.kds.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.HashUtils;
import androidx.compose.ui.graphics.Color;
import kotlin.ULong;

/**
 * Immutable set of four colour values stored as raw longs. Equality, hashing and text all cover
 * every field in declaration order, so a new field must be added to all three.
 */
public final class FgFeedbackColors {
    public final long info;
    public final long warning;
    public final long success;
    public final long error;

    public FgFeedbackColors(long info, long warning, long success, long error) {
        this.info = info;
        this.warning = warning;
        this.success = success;
        this.error = error;
    }

    @Override
    public int hashCode() {
        // Static reads whose values are not used.
        Color.Companion colorConstant = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Folds info, warning and success in field order, and error is added last without a
        // multiplier. Reordering the fields changes every hash value.
        int result = HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(info) * 31, 31, warning), 31, success);
        return Long.hashCode(error) + result;
    }

    @NotNull
    @Override
    public String toString() {
        String infoText = ComposeColors.colorToString(info);
        String warningText = ComposeColors.colorToString(warning);
        String successText = ComposeColors.colorToString(success);
        String errorText = ComposeColors.colorToString(error);
        // Output has the form "FgFeedback(info=…, warning=…, success=…, error=…)", with each
        // colour rendered by e0.j.
        return new StringBuilder("FgFeedback(info=").append(infoText).append(", warning=").append(warningText).append(", success=").append(successText).append(", error=").append(errorText).append(")").toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FgFeedbackColors)) {
            return false;
        }
        FgFeedbackColors otherAsFgFeedbackColors = (FgFeedbackColors) other;

        // Fields are compared with e0.d instead of ==, so equality follows the colour comparison
        // and hashCode must stay consistent with it.
        if (!ComposeColors.colorEquals(info, otherAsFgFeedbackColors.info)) {
            return false;
        }
        if (!ComposeColors.colorEquals(warning, otherAsFgFeedbackColors.warning)) {
            return false;
        }
        if (!ComposeColors.colorEquals(success, otherAsFgFeedbackColors.success)) {
            return false;
        }
        if (!ComposeColors.colorEquals(error, otherAsFgFeedbackColors.error)) {
            return false;
        }

        return true;
    }
}
