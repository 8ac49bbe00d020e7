/*
 * Wraps a list of tournaments whose element type is the imported network-model
 * CasinoTournamentDto. That import shadows this package's class of the same name.
 */
package casino.models;

import com.selrinix.casino.network.model.CasinoTournamentDto;
import java.util.ArrayList;

public class CasinoTournamentArrayHolderDto
{
    private ArrayList<CasinoTournamentDto> t;

    public ArrayList<CasinoTournamentDto> getTournamentResponse()
    {
        return t;
    }

    public void setTournamentResponse(ArrayList<CasinoTournamentDto> tournaments)
    {
        this.t = tournaments;
    }
}
