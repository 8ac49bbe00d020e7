/*
 * Stores the arguments of one of three composable calls and replays the chosen call when invoked
 * with a Composer and an Integer. The constructor that runs picks the call: the Function0
 * constructor leads to FiltersKt.SportsTabsFilter, the MyDashboardFilterTabs constructor to
 * FilteredTabsListKt.FilteredTabsList, and the ForYouFavoriteLeagueUiModel constructor to
 * FavoritesSectionKt.FavoritesSection. subject and secondary are untyped slots whose contents
 * differ per case, so invoke casts them by caseId. The Integer given to invoke is only checked;
 * the flags come from the stored values.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ralmeTec.domain.model.all.MyDashboardFilterTabs;
import ralmeTec.ui.composables.filteredTabsList.FilteredTabsListKt;
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel;
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoritesSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FavoritesFilterLambda implements Function2 {
    // Selects which composable call this lambda forwards to.
    public final int caseId;
    /**
     * Holds the click Function0 in case 0, the MyDashboardFilterTabs in case 1 and the league
     * model in case 2.
     */
    public final Object subject;
    public final boolean flag;
    /**
     * Holds a Modifier in cases 0 and 2 and the Function3 tab content in case 1.
     */
    public final Object secondary;
    public final int changed;
    /**
     * Only the case-2 constructor sets this field. It stays 0 in cases 0 and 1, and neither of
     * those cases reads it.
     */
    private int recomposeFlags;

    public FavoritesFilterLambda(ForYouFavoriteLeagueUiModel subject, boolean flag, Modifier secondary,
            int recomposeFlags, int changed) {
        // The recomposeFlags argument is stored alongside changed; both reach the call.
        caseId = 2;
        this.recomposeFlags = recomposeFlags;
        this.subject = subject;
        this.flag = flag;
        this.secondary = secondary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0:
                {
                    Function0 onClick = (Function0) this.subject;
                    Modifier modifier = (Modifier) this.secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Or-ing 1 into the stored changed flags sets the lowest bit before updateChangedFlags
                    // builds the flags for the call.
                    FiltersKt.SportsTabsFilter(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, onClick, flag);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MyDashboardFilterTabs tabs = (MyDashboardFilterTabs) this.subject;
                    Function3 content = (Function3) this.secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    FilteredTabsListKt.FilteredTabsList(flag, tabs, content, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ForYouFavoriteLeagueUiModel model = (ForYouFavoriteLeagueUiModel) this.subject;
                    Modifier modifier = (Modifier) this.secondary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // This case passes the stored recomposeFlags | 1 to updateChangedFlags, and hands
                    // the stored changed value on as a separate argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.recomposeFlags | 1);
                    FavoritesSectionKt.FavoritesSection(model, flag, modifier, composer, flags, this.changed);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets caseId to 0. For example, a changed value of 6 reaches updateChangedFlags as 6 | 1 = 7.
     */
    public FavoritesFilterLambda(Function0 subject, boolean flag, Modifier secondary, int changed) {
        caseId = 0;
        this.subject = subject;
        this.flag = flag;
        this.secondary = secondary;
        this.changed = changed;
    }

    /**
     * Sets caseId to 1. flag is stored here and later goes to FilteredTabsList as its first
     * argument, ahead of the tabs.
     */
    public FavoritesFilterLambda(boolean flag, MyDashboardFilterTabs subject, Function3 secondary, int changed) {
        caseId = 1;
        this.flag = flag;
        this.subject = subject;
        this.secondary = secondary;
        this.changed = changed;
    }
}
