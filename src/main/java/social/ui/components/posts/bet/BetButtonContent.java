/*
 * Holds every argument of one CopyButton call so the call can be replayed as a restartable Compose
 * lambda that takes a Composer and an Integer. The constructor captures the values once, and each
 * invoke hands them back unchanged, in CopyButton's parameter order, together with the Composer it
 * is given.
 */
package social.ui.components.posts.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.ui.utils.UiText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetButtonContent implements Function2<Composer, Integer, Unit> {
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final boolean $selected;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final boolean $loading;
    public final UiText $style;
    public final Modifier $modifier;

    public BetButtonContent(int $changed, UiText $style, Function0<Unit> function0, boolean $enabled, boolean $selected, Modifier $modifier, boolean $loading, int $changed1, int $default) {
        this.$$changed = $changed;
        this.$style = $style;
        this.$onClick = function0;
        this.$enabled = $enabled;
        this.$selected = $selected;
        this.$modifier = $modifier;
        this.$loading = $loading;
        this.$$changed1 = $changed1;
        this.$$default = $default;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Sets the lowest bit of the stored changed flags before updateChangedFlags, so the
        // replayed call is treated as forced and does not skip. The default mask is passed through
        // as stored, and the Integer argument is ignored.
        CopyButtonKt.CopyButton(this.$$changed, this.$style, this.$onClick, this.$enabled, this.$selected, this.$modifier, this.$loading, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
