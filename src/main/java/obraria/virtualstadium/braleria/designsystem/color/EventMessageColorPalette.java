/*
 * Holds four long color values as an immutable value whose equals, hashCode and toString cover all
 * four. Equality goes through JavaComposeBridge.colorEquals and the text form through
 * JavaComposeBridge.colorToString, while the hash uses the raw longs.
 */
package obraria.virtualstadium.braleria.designsystem.color;

import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MediaHelper;

import arch.compose.JavaComposeBridge;

public final class EventMessageColorPalette {

    public final long iconBgColor;

    public final long eventIconTintColor;

    public final long messageEventTitleTextColor;

    public final long messageEventInfoTextColor;

    public EventMessageColorPalette(long iconBgColor, long eventIconTintColor, long messageEventTitleTextColor, long messageEventInfoTextColor) {
        this.iconBgColor = iconBgColor;
        this.eventIconTintColor = eventIconTintColor;
        this.messageEventTitleTextColor = messageEventTitleTextColor;
        this.messageEventInfoTextColor = messageEventInfoTextColor;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Equivalent to ((a * 31 + b) * 31 + c) * 31 + d over the Long hash codes in field order.
        // With hashes 1, 2, 3 and 4 the steps give 33, then 1026, then 31810, and larger values
        // wrap around on int overflow.
        return Long.hashCode(this.messageEventInfoTextColor) + (((Long.hashCode(this.iconBgColor) * 31) + Long.hashCode(this.eventIconTintColor)) * 31 + Long.hashCode(this.messageEventTitleTextColor)) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        String iconBg = JavaComposeBridge.colorToString(this.iconBgColor);
        String iconTint = JavaComposeBridge.colorToString(this.eventIconTintColor);
        String titleText = JavaComposeBridge.colorToString(this.messageEventTitleTextColor);
        String infoText = JavaComposeBridge.colorToString(this.messageEventInfoTextColor);
        // Fields appear in declaration order. MediaHelper.concatStrings joins the first five
        // pieces, then SerializerHelpers.joinFourStrings joins that result with the remaining
        // four.
        return SerializerHelpers.joinFourStrings(MediaHelper.concatStrings("EventMessageColorPalette(iconBgColor=", iconBg, ", eventIconTintColor=", iconTint, ", messageEventTitleTextColor="), titleText, ", messageEventInfoTextColor=", infoText, ")");
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventMessageColorPalette)) {
            return false;
        }
        EventMessageColorPalette eventMessageColorPalette = (EventMessageColorPalette) obj;
        // The && chain stops at the first pair that differs, checking iconBgColor first.
        return JavaComposeBridge.colorEquals(this.iconBgColor, eventMessageColorPalette.iconBgColor) && JavaComposeBridge.colorEquals(this.eventIconTintColor, eventMessageColorPalette.eventIconTintColor) && JavaComposeBridge.colorEquals(this.messageEventTitleTextColor, eventMessageColorPalette.messageEventTitleTextColor) && JavaComposeBridge.colorEquals(this.messageEventInfoTextColor, eventMessageColorPalette.messageEventInfoTextColor);
    }
}
