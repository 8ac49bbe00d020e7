/*
 * Value type holding four color longs for a dialog's title, description and two actions. Equality
 * compares each pair with colorEquals, the hash mixes all four with a factor of 31, and toString
 * renders each color through colorToString.
 */
package social.ui.components.common.dialog;

import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MediaHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HashUtils;
import kotlin.ULong;
import arch.compose.JavaComposeBridge;

public final class DialogColors {
    public final long titleColor;
    public final long descriptionColor;
    public final long firstActionColors;
    public final long secondActionColor;

    public DialogColors(long j, long j2, long j3, long j4) {
        this.titleColor = j;
        this.descriptionColor = j2;
        this.firstActionColors = j3;
        this.secondActionColor = j4;
    }

    @Override
    public final int hashCode() {
        // The title hash is multiplied by 31 and then folded with the description and first-action
        // colors through HashUtils.hashLong, with 31 as the multiplier at each step. The second
        // action's hash is added last.
        int partialHash = HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(titleColor) * 31, 31, descriptionColor), 31,
                firstActionColors);
        return Long.hashCode(secondActionColor) + partialHash;
    }

    @Override
    @NotNull
    public final String toString() {
        String title = JavaComposeBridge.colorToString(titleColor);
        String description = JavaComposeBridge.colorToString(descriptionColor);
        String firstAction = JavaComposeBridge.colorToString(firstActionColors);
        String secondAction = JavaComposeBridge.colorToString(secondActionColor);
        // The pieces are joined in field order, giving text of the form name(titleColor=…,
        // descriptionColor=…, firstActionColors=…, secondActionColor=…).
        return SerializerHelpers.joinFourStrings(MediaHelper.concatStrings("RaltefenDialogColors(titleColor=", title,
                ", descriptionColor=", description, ", firstActionColors="), firstAction, ", secondActionColor=",
                secondAction, ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogColors)) {
            return false;
        }
        DialogColors other = (DialogColors) obj;
        // The checks stop at the first differing color. A null argument already returns false at
        // the instanceof test.
        if (!JavaComposeBridge.colorEquals(titleColor, other.titleColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(descriptionColor, other.descriptionColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(firstActionColors, other.firstActionColors)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(secondActionColor, other.secondActionColor)) {
            return false;
        }
        return true;
    }
}
