/*
 * Restart callback that replays a SkeletonsKtKt.SkeletonRow call from captured values: the enabled
 * flag, click callback, corner shape, modifier, count and both Compose masks.
 */
package tournaments.shared.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlaceholderRecomposer implements Function2 {
    public final boolean $isEnabled;
    public final Function0 $onClick;
    public final androidx.compose.foundation.shape.RoundedCornerShape $shape;
    public final Modifier $modifier;
    public final int $count;
    public final int $$changed;
    public final int $$default;

    public PlaceholderRecomposer(boolean isEnabled, Function0 onClick, androidx.compose.foundation.shape.RoundedCornerShape shape, Modifier modifier, int count, int changed, int defaults) {
        this.$isEnabled = isEnabled;
        this.$onClick = onClick;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$count = count;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 into $$changed sets the force bit so the replay does not skip, while $$default
        // goes through untouched. Parameters the original caller left at their defaults therefore
        // take those defaults again instead of the stored field values.
        SkeletonsKtKt.SkeletonRow(this.$isEnabled, this.$onClick, this.$shape, this.$modifier, this.$count, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
