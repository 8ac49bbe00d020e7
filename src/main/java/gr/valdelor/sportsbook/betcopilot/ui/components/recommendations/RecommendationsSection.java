/*
 * Captures the arguments of one BetCopilotRecommendations.MarketCard call so the call can be made
 * again through Function2 with a Composer and an Integer. invoke passes on each captured value
 * unchanged, in the order the constructor took them, together with the composer it is given.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components.recommendations;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecommendationsSection implements Function2 {
    public final String $category;
    public final boolean $enabled$inlined;
    public final ArrayList $items;
    public final Function0 $onClick$inlined;
    public final Function1 $onItemClick$inlined;
    public final Modifier $modifier$inlined;
    public final boolean $visible$inlined;

    public RecommendationsSection(String category, ArrayList items, Modifier modifier, boolean enabled, boolean visible, Function0 onClick, Function1 onItemClick, int changedFlags) {
        this.$category = category;
        this.$items = items;
        this.$modifier$inlined = modifier;
        this.$enabled$inlined = enabled;
        this.$visible$inlined = visible;
        this.$onClick$inlined = onClick;
        this.$onItemClick$inlined = onItemClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();

        // The line above only checks that the second argument is a non-null Integer. Its value is
        // not used, and a fixed constant goes through updateChangedFlags instead of any stored
        // mask.
        BetCopilotRecommendations.MarketCard(this.$category, this.$items, this.$modifier$inlined, this.$enabled$inlined, this.$visible$inlined, this.$onClick$inlined, this.$onItemClick$inlined, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
