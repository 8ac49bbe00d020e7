/*
 * Restart lambda that stores the arguments of a DateTimeRow call, including its change flags, and
 * when invoked calls ThemedEventCardKt.DateTimeRow again with those values and the given composer.
 */
package gr.valdelor.sportsbook.ui.themedevent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedEventRenderLambda implements Function2 {
    public final UiText text;
    public final boolean isLive;
    public final boolean showTime;
    public final int styleIndex;
    public final long textColor;
    /**
     * These are the caller's flags, kept so the restart reuses the parameter change bits.
     */
    public final int changed;

    public ThemedEventRenderLambda(UiText text, boolean isLive, boolean showTime, int styleIndex, long textColor, int changed) {
        this.text = text;
        this.isLive = isLive;
        this.showTime = showTime;
        this.styleIndex = styleIndex;
        this.textColor = textColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // OR-ing 1 sets the force bit on the stored flags. Example: stored 16 becomes 17, so the
        // rerun is marked as forced.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThemedEventCardKt.DateTimeRow(this.text, this.isLive, this.showTime, this.styleIndex, this.textColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
