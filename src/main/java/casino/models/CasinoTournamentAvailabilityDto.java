package casino.models;

public class CasinoTournamentAvailabilityDto
{
    private boolean te = false;

    public boolean isTournamentAvailable()
    {
        return te;
    }

    /**
     * Despite its name this sets the availability flag.
     */
    public void setId(boolean tournamentAvailable)
    {
        this.te = tournamentAvailable;
    }
}
