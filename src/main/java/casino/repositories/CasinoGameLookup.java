/*
 * A single function class whose behavior is picked by mode, and every branch reads the list passed
 * in. Mode 0 tests whether a game's id appears in the list. Mode 1 returns the id of the game card
 * at a given index. Any other mode copies a chat state with the list and a CLOSED response state.
 */
package casino.repositories;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.ui.uimodels.GameCardModel;

import copilot.views.chat.ChatState;
import copilot.views.chat.CopilotContract$ModelResponseState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CasinoGameLookup implements Function1 {

    /**
     * 0 selects the id-membership test, 1 selects the index-to-id lookup, and any other value
     * selects the chat state copy.
     */
    public final int mode;
    public final List source;

    public CasinoGameLookup(List source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                // Checks whether a game with the same id exists in the list
                CasinoGameViewModel game = (CasinoGameViewModel) o;
                Iterable games = (Iterable) source;
                // An empty collection returns false at once, without creating an iterator.
                if (games instanceof Collection && ((Collection) games).isEmpty()) {
                    return false;
                }
                Iterator iterator = games.iterator();
                while (iterator.hasNext()) {
                    // Ids are compared with equals, and the first match returns true. For example,
                    // a list with ids A and B and a game with id B returns true at the second
                    // element.
                    if (((CasinoGameViewModel) iterator.next()).getGameId().equals(game.getGameId())) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                // The argument must be a boxed index inside the list, or get throws
                // IndexOutOfBoundsException.
                int index = (Integer) o;
                return ((GameCardModel) source.get(index)).getId();
            }
            default: {
                ChatState chatState = (ChatState) o;
                CopilotContract$ModelResponseState state = CopilotContract$ModelResponseState.CLOSED;
                return ChatState.copy(chatState, null, null, null, source, state, null, false, false, false, 999);
            }
        }
    }
}
