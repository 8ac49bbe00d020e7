/*
 * Binds one list item to a callback so that a row click can report that item. Type 0 reads an
 * ArenaCommentUiModel and passes its Long id. Type 1 passes the LobbyShortcutChipUiModel itself.
 * Any other type passes the String id of a FloatingMessage.
 */
package arena.presentation.components.comments;

import arena.presentation.models.ArenaCommentUiModel;

import com.selrinix.casino.ui.uimodels.LobbyShortcutChipUiModel;
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final Function1 callback;
    public final Object item;
    public final int type;

    public ItemClickAction(int type, Object item, Function1 callback) {
        this.type = type;
        this.callback = callback;
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item is cast inside each branch, so pairing a type with the wrong item class throws
        // ClassCastException when the click happens, not at construction.
        switch (this.type) {
            case 0:
                Long id = ((ArenaCommentUiModel) this.item).getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            case 1:
                LobbyShortcutChipUiModel lobbyShortcutChipUiModel = (LobbyShortcutChipUiModel) this.item;
                this.callback.invoke(lobbyShortcutChipUiModel);
                return Unit.INSTANCE;
            default:
                String messageId = ((FloatingMessage) this.item).getId();
                this.callback.invoke(messageId);
                return Unit.INSTANCE;
        }
    }
}
