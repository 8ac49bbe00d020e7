/*
 * Captures every argument of ArenaCommentsBottomSheet so that the sheet can be composed later by
 * calling this object with a composer. Invoking it forwards the stored model, side, names, score,
 * flags and eight callbacks in the order the constructor takes them.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import arena.presentation.models.ArenaCommentsSheetUiModel;
import arena.presentation.models.ArenaSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MatchCardWrapper implements Function2 {
    public final String awayName;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function1 onFavoriteClick;
    public final Function1 onItemClick;
    public final Function0 onOpen;
    public final Function0 onRetry;
    public final Function1 onSelect;
    /**
     * Passed through as is, including null. Unlike MatchCardContent, this class performs no null
     * check of its own.
     */
    public final ArenaCommentsSheetUiModel match;
    public final String score;
    public final boolean showBadge;
    public final boolean showOdds;
    public final ArenaSide side;
    public final String homeName;

    public MatchCardWrapper(ArenaCommentsSheetUiModel match, ArenaSide side, String homeName, String awayName, String score, boolean showBadge, boolean showOdds, Function1 onItemClick, Function1 onFavoriteClick, Function0 onOpen, Function0 onClose, Function1 onSelect, Function0 onRetry, Function0 onDismiss, int flags) {
        this.match = match;
        this.side = side;
        this.homeName = homeName;
        this.awayName = awayName;
        this.score = score;
        this.showBadge = showBadge;
        this.showOdds = showOdds;
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The mask is rebuilt from 1 on every call, not from the caller's argument or a stored
        // value, so the sheet receives the same mask each time.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ArenaCommentsBottomSheetKt.ArenaCommentsBottomSheet(this.match, this.side, this.homeName, this.awayName, this.score, this.showBadge, this.showOdds, this.onItemClick, this.onFavoriteClick, this.onOpen, this.onClose, this.onSelect, this.onRetry, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
