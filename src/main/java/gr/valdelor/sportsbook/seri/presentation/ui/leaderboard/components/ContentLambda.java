/*
 * Captures the arguments of a SubItem call, including its changed and default masks, and replays
 * them into SubItem.SubItem with the supplied Composer when invoked. All fields are final and set
 * once, so every invocation passes the same title, subtitle, modifiers, style and selection
 * callback.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function1 $onSelect;
    public final String $subtitle;
    public final String $title;
    public final Modifier $this_with;
    public final Modifier $valueModifier;
    public final TextStyle $valueStyle;
    public final int $$changed;
    public final int $$default;

    public ContentLambda(Modifier thisWith, String title, String subtitle, Modifier valueModifier, TextStyle valueStyle, Function1 onSelect, int changed, int defaults) {
        this.$this_with = thisWith;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$valueModifier = valueModifier;
        this.$valueStyle = valueStyle;
        this.$onSelect = onSelect;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is cast and then dropped. The stored changed mask is ORed with 1 before
        // updateChangedFlags. The default mask goes through unchanged, so SubItem still knows
        // which parameters fell back to defaults.
        SubItem.SubItem(this.$this_with, this.$title, this.$subtitle, this.$valueModifier, this.$valueStyle, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
