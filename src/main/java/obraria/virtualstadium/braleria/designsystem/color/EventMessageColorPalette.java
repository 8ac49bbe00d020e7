package obraria.virtualstadium.braleria.designsystem.color;

import BranoLio.ui.SerializerHelpers;
import BranoLio.ui.models.MediaHelper;

import androidx.camera.core.impl.utils.c;
import androidx.compose.ui.graphics.Color;

/**
 * Immutable set of four colors for event messages, compared by value.
 */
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
        // Field-by-field hash with factor 31 over all four colors, matching the fields equals
        // compares.
        return Long.hashCode(this.messageEventInfoTextColor) + c.i(c.i(Long.hashCode(this.iconBgColor) * 31, this.eventIconTintColor), this.messageEventTitleTextColor);
    }

    @Override // java.lang.Object
    public String toString() {
        // Each color is rendered through Color's own string form rather than as a raw long.
        String iconBg = Color.j(this.iconBgColor);
        String iconTint = Color.j(this.eventIconTintColor);
        String titleText = Color.j(this.messageEventTitleTextColor);
        String infoText = Color.j(this.messageEventInfoTextColor);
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
        // All four colors must match for equality; the order of the checks only decides where the
        // comparison stops early.
        return Color.d(this.iconBgColor, eventMessageColorPalette.iconBgColor) && Color.d(this.eventIconTintColor, eventMessageColorPalette.eventIconTintColor) && Color.d(this.messageEventTitleTextColor, eventMessageColorPalette.messageEventTitleTextColor) && Color.d(this.messageEventInfoTextColor, eventMessageColorPalette.messageEventInfoTextColor);
    }
}
