/*
 * Holds a single flag that tells whether a tournament is available; it is false until set.
 */
package casino.models;

public class CasinoTournamentAvailabilityDto
{
    private boolean te = false;

    public boolean isTournamentAvailable()
    {
        return te;
    }

    public void setTournamentAvailable(boolean tournamentAvailable)
    {
        this.te = tournamentAvailable;
    }
}
