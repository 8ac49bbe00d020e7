/*
 * Callback that scans the leagues held by a LeagueAdapterMapper and returns the id of the first
 * entry flagged as selected. A null list, no selected entry or a null id all give the same empty
 * result, so it never returns null.
 */
package gr.valdelor.sportsbook.viewModels;

import com.selrinix.sportsbook.network.model.SelectedLeagueDto;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class SelectedLeagueIdGetter implements Function0 {
    public final LeagueAdapterMapper leagueAdapterMapper;

    public SelectedLeagueIdGetter(LeagueAdapterMapper leagueAdapterMapper) {
        this.leagueAdapterMapper = leagueAdapterMapper;
    }

    // Id of the first selected league, or an empty string
    @Override
    public final Object invoke() {
        Iterable selectedLeagues = leagueAdapterMapper.selectedLeagues;
        if (selectedLeagues != null) {
            Iterator it = selectedLeagues.iterator();
            Object obj;
            // The loop stops at the first element whose getSelected is true; running off the end
            // sets obj to null instead. Each element is cast to SelectedLeagueDto, so an element
            // of any other type throws.
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!((SelectedLeagueDto) obj).getSelected());
            SelectedLeagueDto selectedLeagueDto = (SelectedLeagueDto) obj;
            if (selectedLeagueDto != null) {
                String str = selectedLeagueDto.getId();
                if (str == null) {
                    return "";
                }
                return str;
            }
            return "";
        }
        return "";
    }
}
