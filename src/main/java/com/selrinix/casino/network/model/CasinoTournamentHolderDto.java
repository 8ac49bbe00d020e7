/*
 * Wraps a single tournament payload in field t, which is exposed as the tournament response.
 */
package com.selrinix.casino.network.model;

public class CasinoTournamentHolderDto {

    private CasinoTournamentDto t;

    public CasinoTournamentDto getTournamentResponse() {
        return t;
    }

    public void setTournamentResponse(CasinoTournamentDto tournamentResponse) {
        this.t = tournamentResponse;
    }
}
