/*
 * Creates a LineupsViewModel from event info plus page-type and selected-option strings, all
 * non-null.
 */
package gr.valdelor.sportsbook.live;

import gr.valdelor.sportsbook.models.LineupsEventInfo;

import org.jetbrains.annotations.NotNull;

public interface LineupsViewModelFactory {
    @NotNull
    LineupsViewModel createLineupsViewModel(@NotNull LineupsEventInfo eventInfo, @NotNull String pageType, @NotNull String optionSelected);
}
