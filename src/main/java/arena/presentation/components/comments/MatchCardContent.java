/*
 * Composes the body of the arena comments sheet from values captured at construction: the sheet
 * model, the selected side, team names, score, two display flags and eight callbacks. When Compose
 * calls it, the changed mask decides whether it runs or skips. A run hands every captured value to
 * CommentsSheetContent, with no modifier and a zero changed mask. A null sheet model draws
 * nothing.
 */
package arena.presentation.components.comments;

import androidx.compose.runtime.Composer;

import arena.presentation.models.ArenaCommentsSheetUiModel;
import arena.presentation.models.ArenaSide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MatchCardContent implements Function2 {
    public final String awayName;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function1 onFavoriteClick;
    public final Function1 onItemClick;
    public final Function0 onOpen;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final ArenaCommentsSheetUiModel match;
    public final String score;
    public final boolean showBadge;
    public final boolean showOdds;
    public final ArenaSide side;
    public final String homeName;

    public MatchCardContent(ArenaCommentsSheetUiModel match, ArenaSide side, String homeName, String awayName, String score, boolean showBadge, boolean showOdds, Function1 onItemClick, Function1 onFavoriteClick, Function0 onOpen, Function0 onClose, Function1 onSelect, Function0 onRetry, Function0 onDismiss) {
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
        int changed = ((Integer) changedObject).intValue();
        // Only the low two bits matter here. For example, changed = 2 gives (2 & 3) == 2, so with
        // the low bit clear the content is skipped and the previous output is kept. Changed = 0 or
        // 3 makes the content run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ArenaCommentsSheetUiModel match = this.match;
            // Returning here, inside the executed branch, means neither the content nor
            // skipToGroupEnd runs, so a null model produces no output for this pass.
            if (match == null) {
                return Unit.INSTANCE;
            }
            MarketOptionDto.CommentsSheetContent(this.side, match, this.homeName, this.awayName, this.score, this.showBadge, this.showOdds, this.onItemClick, this.onFavoriteClick, this.onOpen, this.onClose, this.onSelect, this.onRetry, this.onDismiss, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
