/*
 * Captures List<LeagueActiveTeamDto> so Gson deserializes each array element as a
 * LeagueActiveTeamDto instead of a generic map.
 */
package gr.valdelor.sportsbook.controllers;

import com.google.gson.reflect.TypeToken;
import com.selrinix.sportsbook.network.model.LeagueActiveTeamDto;

import java.util.List;

class ServiceController$15 extends TypeToken<List<LeagueActiveTeamDto>> {
    public ServiceController$15() {
    }
}
