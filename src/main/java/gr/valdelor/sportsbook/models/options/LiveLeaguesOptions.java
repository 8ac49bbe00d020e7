/*
 * Request options carrying a list of league ids, stored as passed with no accessors.
 */
package gr.valdelor.sportsbook.models.options;

import java.util.List;

public class LiveLeaguesOptions {
    List<String> leagueIds;

    public LiveLeaguesOptions(List<String> leagueIds) {
        this.leagueIds = leagueIds;
    }

}
