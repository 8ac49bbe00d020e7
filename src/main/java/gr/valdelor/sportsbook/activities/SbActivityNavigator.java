/*
 * Navigation operations an SbActivity host exposes: opening events, leagues, sports, products,
 * pages, links, URLs and redirections, and showing messages. Every argument is nullable, so
 * implementations must cope with null actions and strings. getActivity must return a non-null
 * activity.
 */
package gr.valdelor.sportsbook.activities;

import common.activities.BaseCommonActivity;
import common.models.SeriRedirectionParcel;

import gr.valdelor.sportsbook.models.actions.PresentEventAction;
import gr.valdelor.sportsbook.models.actions.PresentLeagueAction;
import gr.valdelor.sportsbook.models.actions.PresentSportAction;
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SbActivityNavigator {
    @NotNull
    BaseCommonActivity getActivity();

    void navigateToProduct(@Nullable ProductNavigationAction productNavigationAction);

    /**
     * The int parameter's meaning is left to the implementation. The same shape repeats in
     * openLeague and openSport.
     */
    void openEvent(@Nullable PresentEventAction presentEventAction, int i);

    void openLeague(@Nullable PresentLeagueAction presentLeagueAction, int i);

    void openLink(@Nullable String str, @Nullable String str2);

    /**
     * Takes two nullable strings plus a flag, so implementations must define behaviour when either
     * string is null.
     */
    void openPage(@Nullable String str, @Nullable String str2, boolean z);

    void openSeriRedirection(@Nullable String str, @Nullable String str2, @Nullable SeriRedirectionParcel seriRedirectionParcel);

    void openSport(@Nullable PresentSportAction presentSportAction, int i);

    void openUrl(@Nullable String str);

    void showMessage(@Nullable String str);
}
