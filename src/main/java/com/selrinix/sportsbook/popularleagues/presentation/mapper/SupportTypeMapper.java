/*
 * Maps the domain supporter type to a presentation singleton. Official supporter and sponsor each
 * map to their view's INSTANCE, and null maps to null. Any other SupporterType subtype throws
 * NoWhenBranchMatchedException.
 */
package com.selrinix.sportsbook.popularleagues.presentation.mapper;

import com.selrinix.sportsbook.popularleagues.model.SupporterType;
import com.selrinix.sportsbook.popularleagues.presentation.model.LeagueSupporter;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.Nullable;

public final class SupportTypeMapper {

    @Nullable
    public static LeagueSupporter toPresentation(@Nullable SupporterType other) {
        if (other instanceof SupporterType.OfficialSupporter) {
            return LeagueSupporter.OfficialSupporterView.INSTANCE;
        }
        if (other instanceof SupporterType.Sponsor) {
            return LeagueSupporter.SponsorView.INSTANCE;
        }
        // null fails both instanceof checks, so it only reaches this point after them.
        if (other == null) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
