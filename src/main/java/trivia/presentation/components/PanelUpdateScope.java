/*
 * Restart callback for GlowBackground.DrawGlowBackground: it stores the three int inputs, the
 * change and defaults masks and the modifier, and replays them through invoke.
 */
package trivia.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelUpdateScope implements Function2 {
    public final Modifier $modifier;
    public final int $state;
    public final int $variant;
    public final int $style;
    public final int $$changed;
    public final int $$default;

    /**
     * The constructor takes the modifier last, while DrawGlowBackground receives it after the
     * composer, so both orders must be kept in step when arguments change.
     */
    public PanelUpdateScope(int state, int variant, int style, int changed, int defaults, Modifier modifier) {
        this.$modifier = modifier;
        this.$state = state;
        this.$variant = variant;
        this.$style = style;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the rerun, so DrawGlowBackground executes instead of skipping.
        GlowBackground.DrawGlowBackground(this.$state, this.$variant, this.$style, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
