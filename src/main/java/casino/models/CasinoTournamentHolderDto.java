/*
 * Wraps a single tournament of this package's CasinoTournamentDto type; it is null until set.
 */
package casino.models;

public class CasinoTournamentHolderDto
{
    private CasinoTournamentDto t;

    public CasinoTournamentDto getTournamentResponse()
    {
        return t;
    }

    public void setTournamentResponse(CasinoTournamentDto tournament)
    {
        this.t = tournament;
    }
}
