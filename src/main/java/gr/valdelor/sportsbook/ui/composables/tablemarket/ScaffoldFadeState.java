/*
 * Immutable value holder of a colour packed in a long, as Compose stores Color, plus flags for
 * whether the left and right fades show. Colour equality and text go through JavaComposeBridge
 * rather than raw long operations, while hashCode hashes the long directly.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import BranoLio.ui.models.InsightCardsUtils;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import strings.ToStringBuilders;
import unnamed.CompositeHelpers;
import arch.compose.JavaComposeBridge;

public final class ScaffoldFadeState {
    /**
     * Packed Compose Color value, so compare it through colorEquals and print it through
     * colorToString.
     */
    public final long fadeColor;
    public final boolean leftFadeVisible;
    public final boolean rightFadeVisible;

    public ScaffoldFadeState(long j, boolean z, boolean z2) {
        this.fadeColor = j;
        this.leftFadeVisible = z;
        this.rightFadeVisible = z2;
    }

    @Override
    public final int hashCode() {
        Color.Companion l = Color.Companion;
        kotlin.ULong.Companion b = kotlin.ULong.Companion;
        // Hashes the raw colour long, folds in leftFadeVisible, then adds rightFadeVisible's hash,
        // so equal fields give equal hashes.
        return Boolean.hashCode(this.rightFadeVisible) + CompositeHelpers.hashBoolean(Long.hashCode(this.fadeColor) * 31, 31, this.leftFadeVisible);
    }

    @Override
    @NotNull
    public final String toString() {
        return InsightCardsUtils.appendBooleanWith(ToStringBuilders.withTextAndBoolean("ScaffoldFadeState(fadeColor=", JavaComposeBridge.colorToString(this.fadeColor), ", leftFadeVisible=", ", rightFadeVisible=", this.leftFadeVisible), this.rightFadeVisible, ")");
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaffoldFadeState)) {
            return false;
        }
        ScaffoldFadeState scaffoldFadeState = (ScaffoldFadeState) obj;
        // All three fields must match, checking the colour first.
        return JavaComposeBridge.colorEquals(this.fadeColor, scaffoldFadeState.fadeColor) && this.leftFadeVisible == scaffoldFadeState.leftFadeVisible && this.rightFadeVisible == scaffoldFadeState.rightFadeVisible;
    }
}
