package gr.valdelor.sportsbook.interfaces;

import com.selrinix.sportsbook.network.model.ScorerDto;

import gr.valdelor.sportsbook.models.HomeAwayDto;
import gr.valdelor.sportsbook.models.PenaltiesDto;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Score breakdown where each statistic is nullable, and null means the value is not available.
 */
public interface ScoreSummaryDetails extends PenaltyShootoutSource {
    @Nullable HomeAwayDto getStandardScore();
    @Nullable HomeAwayDto getExtraScore();
    @Nullable PenaltiesDto getPenaltyShootOut();
    /**
     * A Boolean object, so it can be true, false or null.
     */
    @Nullable Boolean getShowExtraTime();
    @Nullable Integer getInjuryTime();
    @Nullable HomeAwayDto getCorners();
    @Nullable HomeAwayDto getXGoals();
    @Nullable HomeAwayDto getYellowCards();
    @Nullable HomeAwayDto getRedCards();
    @Nullable HomeAwayDto getShots();
    @Nullable ArrayList<ScorerDto> getScorers();
}
