/*
 * Extends LeagueIdDto with two lists, BetAdDto items returned by getBetOfDay and OfferDto items
 * returned by getSpecialLeagueOffers. Both lists are stored by reference and stay null until set.
 */
package gr.valdelor.sportsbook.models;

import java.util.ArrayList;

public class SpecialCompetitionHolderDto extends LeagueIdDto {
    private ArrayList<BetAdDto> bd;
    private ArrayList<OfferDto> eo;

    public ArrayList<BetAdDto> getBetOfDay() {
        return bd;
    }

    public ArrayList<OfferDto> getSpecialLeagueOffers() {
        return eo;
    }

    public void setBetOfDay(ArrayList<BetAdDto> betOfDay) {
        this.bd = betOfDay;
    }

    public void setSpecialLeagueOffers(ArrayList<OfferDto> specialLeagueOffers) {
        this.eo = specialLeagueOffers;
    }
}
