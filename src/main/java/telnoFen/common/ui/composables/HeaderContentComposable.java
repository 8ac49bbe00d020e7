/*
 * Restart lambda that re-invokes HeaderContentLayout.showHeaderLayout with arguments captured at
 * construction: the header state, the expanded and visible flags, three click callbacks, a
 * modifier and child content. Compose calls invoke with the Composer first, and the second
 * argument is ignored. Fields are declared in a different order from the constructor. invoke
 * passes the values in the order the constructor received them.
 */
package telnoFen.common.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.header.CommonHeaderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderContentComposable implements Function2 {
    public final CommonHeaderState $header;
    public final int $$changed;
    public final boolean $expanded;
    public final Function0 $onBackClick;
    public final Function0 $onCloseClick;
    public final Function0 $onMenuClick;
    public final Modifier $this_with;
    public final boolean $visible;
    public final ComposableLambdaImpl $content;

    public HeaderContentComposable(boolean expanded, boolean visible, CommonHeaderState commonHeaderState, Function0 onBackClick, Function0 onMenuClick, Modifier modifier, Function0 onCloseClick, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.$expanded = expanded;
        this.$visible = visible;
        this.$header = commonHeaderState;
        this.$onBackClick = onBackClick;
        this.$onMenuClick = onMenuClick;
        this.$this_with = modifier;
        this.$onCloseClick = onCloseClick;
        this.$content = composableLambdaImpl;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets bit 0 of the captured changed flags before updateChangedFlags, so the raw value is
        // never passed through; the result is always Unit.
        HeaderContentLayout.showHeaderLayout(this.$expanded, this.$visible, this.$header, this.$onBackClick, this.$onMenuClick, this.$this_with, this.$onCloseClick, this.$content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
