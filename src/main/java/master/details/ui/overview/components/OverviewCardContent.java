/*
 * Re-runs overviewContent when Compose restarts its scope. The constructor captures the box scope,
 * overview item, click and long-click callbacks, modifier and the caller's changed flags. Each
 * invoke replays them with the supplied Composer.
 */
package master.details.ui.overview.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.overview.models.OverviewUiModel;

public final class OverviewCardContent implements Function2 {
    public final BoxScope $$this$Box;
    public final OverviewUiModel $item;
    public final Function1 $onClick;
    public final Function1 $onLongClick;
    public final Modifier $modifier;
    public final int $$changed;

    public OverviewCardContent(BoxScope oVar, OverviewUiModel overviewUiModel, Function1 function1, Function1 function12, Modifier modifier, int i6) {
        this.$$this$Box = oVar;
        this.$item = overviewUiModel;
        this.$onClick = function1;
        this.$onLongClick = function12;
        this.$modifier = modifier;
        this.$$changed = i6;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int interleaveBits;
        // The saved flags are ORed with 1 before conversion, so a saved 6 becomes 7 and the
        // caller's other bits carry into the recomposed call.
        interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OverviewContentKt.overviewContent(this.$$this$Box, this.$item, this.$onClick, this.$onLongClick, this.$modifier, (Composer) composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
