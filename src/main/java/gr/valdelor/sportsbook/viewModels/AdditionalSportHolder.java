/*
 * Immutable holder of one AdditionalSportDto reference, which may be null and is set only in the
 * constructor.
 */
package gr.valdelor.sportsbook.viewModels;

import gr.valdelor.sportsbook.models.AdditionalSportDto;

import org.jetbrains.annotations.Nullable;

public final class AdditionalSportHolder {

    @Nullable
    public final AdditionalSportDto sport;

    public AdditionalSportHolder(@Nullable AdditionalSportDto sport) {
        this.sport = sport;
    }
}
