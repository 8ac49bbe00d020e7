/*
 * Looks up the player whose id equals playerId in the lineups model and reports that player to the
 * field menu listener.
 */
package gr.valdelor.sportsbook.ui.composables.lineups;

import gr.valdelor.sportsbook.models.field.LineupsUiModel;
import gr.valdelor.sportsbook.models.field.PlayerUIModel;
import gr.valdelor.sportsbook.viewholders.FieldMenuListener;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.u;
import kotlin.jvm.functions.Function0;

public final class SelectPlayerAction implements Function0 {
    public final LineupsUiModel lineupsModel;
    public final FieldMenuListener listener;
    public final long playerId;

    public SelectPlayerAction(LineupsUiModel lineupsModel, long playerId, FieldMenuListener listener) {
        this.lineupsModel = lineupsModel;
        this.playerId = playerId;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        Object candidate;
        // Linear search over the iterable built from getPlayersPerTeam. The first id match wins,
        // so any later duplicates are ignored.
        Iterator it = u.t((Iterable) this.lineupsModel.getPlayersPerTeam()).iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (((PlayerUIModel) candidate).getId() == this.playerId) {
                break;
            }
        }
        PlayerUIModel playerUIModel = (PlayerUIModel) candidate;
        // When no player matches, candidate stays null and the listener is not called.
        if (playerUIModel != null) {
            this.listener.onPlayerClicked(playerUIModel);
        }
        return Unit.INSTANCE;
    }
}
