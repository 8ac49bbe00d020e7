/*
 * Replays a SelectionToggle call on recomposition with the callback, modifier, colours, sizes,
 * border and elevation captured at construction. invoke forwards them in field order and adds the
 * composer it receives.
 */
package social.ui.components.common.toggle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the selection toggle with the captured arguments.
 */
public final class ToggleComposable implements Function2 {
    /**
     * This field, checkedFlags and valueFlags are passed to SelectionToggle as ordinary arguments
     * and are never rewritten here.
     */
    public final int changedFlags;
    public final int checkedFlags;
    public final Function0 onToggle;
    public final int valueFlags;
    public final Modifier modifier;
    /**
     * Colours are kept as raw long values, the unboxed form in which a Compose Color is passed.
     */
    public final long thumbColor;
    public final long trackColor;
    /**
     * Sizes, widths and elevation are plain floats forwarded as given; no unit conversion happens
     * in this class.
     */
    public final float thumbSize;
    public final float trackWidth;
    public final long disabledThumbColor;
    public final long disabledTrackColor;
    public final long borderColor;
    public final float borderWidth;
    public final float elevation;
    /**
     * The only int treated as a changed mask: invoke ORs in 1 and runs it through
     * updateChangedFlags.
     */
    public final int changed;

    public ToggleComposable(int changedFlags, int checkedFlags, Function0 onToggle,
                     int valueFlags, Modifier modifier, long thumbColor, long trackColor,
                     float thumbSize, float trackWidth, long disabledThumbColor,
                     long disabledTrackColor, long borderColor, float borderWidth,
                     float elevation, int changed) {
        this.changedFlags = changedFlags;
        this.checkedFlags = checkedFlags;
        this.onToggle = onToggle;
        this.valueFlags = valueFlags;
        this.modifier = modifier;
        this.thumbColor = thumbColor;
        this.trackColor = trackColor;
        this.thumbSize = thumbSize;
        this.trackWidth = trackWidth;
        this.disabledThumbColor = disabledThumbColor;
        this.disabledTrackColor = disabledTrackColor;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 forces the replayed call. The changedObj value is unboxed but ignored, so only the
        // stored mask matters.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ToggleKt.SelectionToggle(this.changedFlags, this.checkedFlags, this.onToggle, this.valueFlags,
                this.modifier, this.thumbColor, this.trackColor, this.thumbSize, this.trackWidth,
                this.disabledThumbColor, this.disabledTrackColor, this.borderColor, this.borderWidth,
                this.elevation, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
