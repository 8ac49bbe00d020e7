/*
 * Supplies a league theming model; the getter may return null, which callers must handle.
 */
package gr.valdelor.sportsbook.sealedClasses;

import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel;

import org.jetbrains.annotations.Nullable;

public interface ThemeHolder {
    @Nullable
    LeagueThemingUiModel getTheming();
}
