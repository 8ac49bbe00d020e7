/*
 * Holds the arguments of one AppBar call and replays them when Compose restarts that call's scope:
 * invoke takes the Composer from its first argument, ignores the second, and calls AppBarKt.AppBar
 * with the stored values.
 */
package social.ui.components.common.appBar;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.appBar.SocialAppBarHeader;
import social.core.presentation.models.common.appBar.SocialAppBarImplicitArgument;

public final class AppBarContent implements Function2 {
    public final SocialAppBarImplicitArgument $appBarModel;
    public final SocialAppBarHeader $appBarStyle;
    public final List $commonActions$inlined;
    public final Function0 $onNavigate$inlined;
    public final Modifier $modifier;
    public final long $backgroundColor;
    public final PaddingValues $insets;
    public final Function1 $onAction$inlined;

    public AppBarContent(SocialAppBarImplicitArgument socialAppBarImplicitArgument, SocialAppBarHeader socialAppBarHeader,
            List list, Function0 function0, Modifier modifier, long j, PaddingValues i2Var, Function1 function1, int i) {
        this.$appBarModel = socialAppBarImplicitArgument;
        this.$appBarStyle = socialAppBarHeader;
        this.$commonActions$inlined = list;
        this.$onNavigate$inlined = function0;
        this.$modifier = modifier;
        this.$backgroundColor = j;
        this.$insets = i2Var;
        this.$onAction$inlined = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only bit 0 is set, which forces the restarted AppBar call to run its body; every
        // parameter slot is left at 0, so AppBar compares each argument itself instead of relying
        // on earlier change bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        AppBarKt.AppBar(this.$appBarModel, this.$appBarStyle, this.$commonActions$inlined, this.$onNavigate$inlined,
                this.$modifier, this.$backgroundColor, this.$insets, this.$onAction$inlined, composer, changedFlags);
        // Function2 needs an Object result, so Unit.INSTANCE is returned; the call matters only
        // for its effect on the composition.
        return Unit.INSTANCE;
    }
}
