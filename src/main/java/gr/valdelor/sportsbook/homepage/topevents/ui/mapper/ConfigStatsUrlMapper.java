/*
 * Builds a statistics URL for a selection by taking the first stats config whose providerId is 1
 * and substituting the selection id into its base URL. Returns null when third-party stats are
 * excluded, the list is null, the id is null or zero, or no provider-1 entry exists.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper;

import common.models.ConfigStatsDto;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ConfigStatsUrlMapper {
    @Nullable
    public static String buildStatsUrl(@Nullable Long selectionId, @Nullable List<ConfigStatsDto> statsList, boolean excludeThirdParty) {
        if (excludeThirdParty || statsList == null || (selectionId == null || selectionId.longValue() == 0)) {
            return null;
        }
        // The id is rendered as plain decimal digits before substitution.
        String selectionIdString = String.valueOf(selectionId.longValue());
        if (selectionIdString == null) {
            return null;
        }
        // First stats config from provider 1
        ConfigStatsDto matchingStats = null;
        // The scan stops at the first match, so later entries with the same providerId are
        // ignored; an empty list yields null.
        for (ConfigStatsDto candidate : statsList) {
            if (candidate.getProviderId() == 1) {
                matchingStats = candidate;
                break;
            }
        }
        if (matchingStats == null) {
            return null;
        }
        // Replaces every case-sensitive occurrence. For example, base "stats/ID" with replace
        // string "ID" and id 42 gives "stats/42".
        String replacedUrl = kotlin.text.StringsKt.replace(matchingStats.getBaseUrl(), matchingStats.getReplaceString(), selectionIdString, false);
        return replacedUrl;
    }
}
