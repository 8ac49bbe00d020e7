/*
 * Holds an immutable chip style for one account type: a label resource id plus three packed color
 * values for background, border and content. equals, hashCode and toString all read the same four
 * fields. The three colors are compared through JavaComposeBridge.colorEquals, and the label id is
 * compared with plain int equality.
 */
package social.ui.components.common.user;

import BranoLio.ui.models.MarketCardUtils;
import BranoLio.ui.models.MediaHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HashUtils;
import arch.compose.JavaComposeBridge;

public final /* data */ class AccountTypeChipStyle {
    public final long backgroundColor;
    public final long borderColor;
    public final long contentColor;
    public final int labelRes;

    /**
     * Takes labelRes first, although the fields are declared colors first. Callers must follow
     * this parameter order, not the field order or the order toString prints.
     */
    public AccountTypeChipStyle(int labelRes, long backgroundColor, long borderColor, long contentColor) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.labelRes = labelRes;
    }

    @Override
    public final int hashCode() {
        // Folds the three colors in declaration order through HashUtils.hashLong with a multiplier
        // of 31. The label id's hash is then added to that result.
        return Integer.hashCode(this.labelRes) + HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.backgroundColor) * 31, 31, this.borderColor), 31, this.contentColor);
    }

    @Override
    @NotNull
    public final String toString() {
        String backgroundText = JavaComposeBridge.colorToString(this.backgroundColor);
        String borderText = JavaComposeBridge.colorToString(this.borderColor);
        String contentText = JavaComposeBridge.colorToString(this.contentColor);
        // The builder holds the text up to and including "contentColor=". buildLabel is handed the
        // rest (the content color text, the label id and the closing parenthesis) to finish the
        // string.
        StringBuilder concatStrings = MediaHelper.concatStrings("AccountTypeChipStyle(backgroundColor=", backgroundText, ", borderColor=", borderText, ", contentColor=");
        return MarketCardUtils.buildLabel(this.labelRes, contentText, ", labelRes=", ")", concatStrings);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountTypeChipStyle)) {
            return false;
        }
        AccountTypeChipStyle style = (AccountTypeChipStyle) other;
        // The first color that differs returns false before any later field is looked at, so
        // labelRes is compared only when all three colors match.
        if (!JavaComposeBridge.colorEquals(this.backgroundColor, style.backgroundColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.borderColor, style.borderColor)) {
            return false;
        }
        if (!JavaComposeBridge.colorEquals(this.contentColor, style.contentColor)) {
            return false;
        }
        return this.labelRes == style.labelRes;
    }
}
