/*
 * Captures every argument of one BetBuilderBoosterKt.boosterCard call and replays that call with
 * the Composer given to invoke. These are four booleans, a description, a modifier, a colour
 * scheme string, four callbacks and three bitmasks. Constructor order, field assignment and the
 * argument order of the call must stay aligned. Several neighbouring parameters share a type
 * (booleans, Function0s, ints), so swapping two of them would still compile.
 */
package gr.valdelor.sportsbook.betslip.ui.betBuilderBooster;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetBuilderBoosterContent implements Function2 {
    public final boolean $enabled$inlined;
    public final String $colorScheme;
    public final String $description;
    public final boolean $infoExpanded$inlined;
    public final boolean $isShimmer$inlined;
    public final boolean $lockedAnimated$inlined;
    public final boolean $animated$inlined;
    public final Modifier $modifier;
    public final Function0 $onClick$inlined;
    public final Function1 $onInfoToggleClick$inlined;
    public final Function0 $onInfoUrlClick$inlined;
    public final Function0 $onOutsideClick$inlined;
    /**
     * Three int masks passed to boosterCard in the order changed, default, second changed. Only
     * the first two are adjusted in invoke.
     */
    public final int $$default$inlined;
    public final int $$changed$inlined;
    public final int $$changed$inlined2;

    public BetBuilderBoosterContent(boolean enabled, boolean isShimmer, String description, boolean infoExpanded, Modifier modifier, String colorScheme, boolean lockedAnimated, boolean animated, Function1 onInfoToggleClick, Function0 onClick, Function0 onInfoUrlClick, Function0 onOutsideClick, int changed, int default2, int changed2) {
        this.$enabled$inlined = enabled;
        this.$isShimmer$inlined = isShimmer;
        this.$description = description;
        this.$infoExpanded$inlined = infoExpanded;
        this.$modifier = modifier;
        this.$colorScheme = colorScheme;
        this.$lockedAnimated$inlined = lockedAnimated;
        this.$animated$inlined = animated;
        this.$onInfoToggleClick$inlined = onInfoToggleClick;
        this.$onClick$inlined = onClick;
        this.$onInfoUrlClick$inlined = onInfoUrlClick;
        this.$onOutsideClick$inlined = onOutsideClick;
        // The constructor takes changed, default and changed2 in that order, and boosterCard
        // receives them in that same order.
        this.$$changed$inlined = changed;
        this.$$default$inlined = default2;
        this.$$changed$inlined2 = changed2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is set only on the first changed mask; for example, a stored 0 becomes 1 before
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed$inlined | 1);
        // The default mask goes through updateChangedFlags without the bit-0 adjustment, and the
        // second changed mask is forwarded untouched.
        int default2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default$inlined);

        BetBuilderBoosterKt.boosterCard(this.$enabled$inlined, this.$isShimmer$inlined, this.$description, this.$infoExpanded$inlined, this.$modifier, this.$colorScheme, this.$lockedAnimated$inlined, this.$animated$inlined, this.$onInfoToggleClick$inlined, this.$onClick$inlined, this.$onInfoUrlClick$inlined, this.$onOutsideClick$inlined, (Composer) p0, changed, default2, this.$$changed$inlined2);
        return Unit.INSTANCE;
    }
}
