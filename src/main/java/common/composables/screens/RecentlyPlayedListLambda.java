/*
 * Re-runs the recently played section with values captured at construction, taking only the
 * Composer from invoke. The loading flag, title, items, config and the three callbacks are passed
 * through in the same order the constructor receives them. The stored modifier is passed just
 * before the Composer.
 */
package common.composables.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecentlyPlayedListLambda implements Function2 {
    public final boolean $isLoading;
    public final String $title;
    public final List $items;
    public final VirtualRecentlyPlayedConfig $parentConfig;
    public final Function0 $onClick;
    public final Function1 $onItemClick;
    public final Function1 $onSeeAll;
    /**
     * Holds the constructor's modifier argument; it is the last value passed before the Composer.
     */
    public final Modifier $this_RecentlyPlayedSection;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer2 = (Composer) arg1;
        ((Number) arg2).intValue();
        // The mask is built from the constant 1 alone rather than from a stored value, so no
        // change information reaches RecentlyPlayedSection from here.
        RecentlyPlayedScreens.RecentlyPlayedSection(this.$isLoading, this.$title, this.$items, this.$parentConfig, this.$onClick, this.$onItemClick, this.$onSeeAll, this.$this_RecentlyPlayedSection, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Any changes to items after construction are visible on later invokes, because the list is
     * stored by reference.
     */
    public RecentlyPlayedListLambda(boolean isLoading, String title, List items, VirtualRecentlyPlayedConfig parentConfig, Function0 onClick, Function1 onItemClick, Function1 onSeeAll, Modifier modifier, int changed) {
        this.$isLoading = isLoading;
        this.$title = title;
        this.$items = items;
        this.$parentConfig = parentConfig;
        this.$onClick = onClick;
        this.$onItemClick = onItemClick;
        this.$onSeeAll = onSeeAll;
        this.$this_RecentlyPlayedSection = modifier;
    }
}
