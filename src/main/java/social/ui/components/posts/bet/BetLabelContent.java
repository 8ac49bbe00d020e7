/*
 * Captures the arguments of one CopyBetButton call and replays them as a restartable Compose
 * lambda. The constructor stores the values in the same order that CopyBetButton takes them. Each
 * invoke hands them back along with the current Composer.
 */
package social.ui.components.posts.bet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.common.button.ButtonStyle;

public final class BetLabelContent implements Function2<Composer, Integer, Unit> {
    public final boolean $active;
    public final int $$changed;
    public final Modifier $modifier;
    public final Function0<Unit> $onClick;
    public final boolean $selected;
    public final ButtonStyle $style;
    public final String $subtitle;
    public final String $title;
    public final boolean $loading;

    public BetLabelContent(boolean $selected, boolean $active, String $title, Modifier $modifier, String $subtitle, ButtonStyle $style, boolean $loading, Function0<Unit> function0, int $changed) {
        this.$selected = $selected;
        this.$active = $active;
        this.$title = $title;
        this.$modifier = $modifier;
        this.$subtitle = $subtitle;
        this.$style = $style;
        this.$loading = $loading;
        this.$onClick = function0;
        this.$$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Setting the lowest bit marks the restarted call as forced, so it recomposes instead of
        // skipping. The incoming Integer is ignored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The trailing 0 is the default mask, so no parameter is marked as taking its default
        // value on restart.
        CopyBetButtonKt.CopyBetButton(this.$selected, this.$active, this.$title, this.$modifier, this.$subtitle, this.$style, this.$loading, this.$onClick, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
