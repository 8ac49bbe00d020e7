/*
 * Immutable value describing how a polygon is painted: a packed fill color and its alpha, a packed
 * border color, and a border stroke width. equals, hashCode and toString all include a border
 * alpha that is the constant 1.0, so two styles are equal exactly when the four stored fields
 * match.
 */
package social.ui.components.profile.highlights.spiderGraph.model;

import arch.compose.JavaComposeBridge;
import BranoLio.ui.models.InsightCardsUtils;

import androidx.compose.ui.graphics.Color;

import kotlin.ULong;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CompositeHelpers;

public final class PolygonStyle {
    public final long fillColor;
    public final float fillColorAlpha;
    public final long borderColor;
    public final float borderStrokeWidth;

    /**
     * The argument order is fill color, fill alpha, stroke width, border color. This differs from
     * the field order, so positional callers must follow the constructor.
     */
    public PolygonStyle(long j, float f, float f2, long j2) {
        this.fillColor = j;
        this.fillColorAlpha = f;
        this.borderColor = j2;
        this.borderStrokeWidth = f2;
    }

    @Override
    public final int hashCode() {
        Color.Companion colorCompanion = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // The fill color, fill alpha, border color and the constant 1.0 are folded together with a
        // multiplier of 31, and the stroke width's hash is added at the end.
        return Float.hashCode(this.borderStrokeWidth) + InsightCardsUtils.hashFloatWithInts(1.0f, CompositeHelpers.hashLong(InsightCardsUtils.hashFloatWithInts(this.fillColorAlpha, Long.hashCode(this.fillColor) * 31, 31), 31, this.borderColor), 31);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolygonStyle)) {
            return false;
        }
        PolygonStyle polygonStyle = (PolygonStyle) obj;
        // Colors are compared through colorEquals on the packed longs. Floats use Float.compare,
        // so NaN equals NaN while 0.0 and -0.0 differ.
        boolean sameFill = JavaComposeBridge.colorEquals(this.fillColor, polygonStyle.fillColor);
        if (!sameFill || Float.compare(this.fillColorAlpha, polygonStyle.fillColorAlpha) != 0) {
            return false;
        }
        boolean sameBorder = JavaComposeBridge.colorEquals(this.borderColor, polygonStyle.borderColor);
        if (!sameBorder) {
            return false;
        }
        // The border alpha is the constant 1.0 on both sides, so this comparison always passes.
        if (Float.compare(1.0f, 1.0f) != 0) {
            return false;
        }
        if (Float.compare(this.borderStrokeWidth, polygonStyle.borderStrokeWidth) == 0) {
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public final String toString() {
        String fill = JavaComposeBridge.colorToString(this.fillColor);
        String border = JavaComposeBridge.colorToString(this.borderColor);
        StringBuilder sb = new StringBuilder("PolygonStyle(fillColor=");
        sb.append(fill);
        sb.append(", fillColorAlpha=");
        sb.append(this.fillColorAlpha);
        sb.append(", borderColor=");
        sb.append(border);
        sb.append(", borderColorAlpha=");
        // The border alpha printed here is the fixed 1.0, not a field.
        sb.append(1.0f);
        sb.append(", borderStrokeWidth=");
        sb.append(this.borderStrokeWidth);
        sb.append(")");
        return sb.toString();
    }
}
