/*
 * Renders one lazy list entry by index: a MasterUserWinner becomes a padded score row showing the
 * username and correct answers in the highlight color, a WinnersModel becomes a WinnerPulsingItem,
 * and any other type draws nothing. While composing a winner row close to the end it also reports
 * that index through onNearEnd.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.seri.domain.master_v2.winners.MasterUserWinner;
import gr.valdelor.sportsbook.seri.domain.master_v2.winners.WinnersModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WinnersLazyItem implements kotlin.jvm.functions.Function4 {
    public final List<?> $leaderboardEntries;
    public final List<?> $winnersModelItems;
    public final int $triggerOffset;
    public final Function1<? super Integer, Unit> $onNearEnd;
    public final long $myUsernameHighlightColor;

    public WinnersLazyItem(List<?> leaderboardEntries, List<?> winnersModelItems, int triggerOffset, Function1<? super Integer, Unit> onNearEnd, long myUsernameHighlightColor) {
        this.$leaderboardEntries = leaderboardEntries;
        this.$winnersModelItems = winnersModelItems;
        this.$triggerOffset = triggerOffset;
        this.$onNearEnd = onNearEnd;
        this.$myUsernameHighlightColor = myUsernameHighlightColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        invoke((androidx.compose.foundation.lazy.LazyItemScope) scopeArg, ((Number) indexArg).intValue(), (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope items, int index, Composer composer, int changed) {
        int flags;
        // When the caller has not said whether the item scope changed, the composer compares it
        // itself, using 4 for changed and 2 for unchanged; the index gets the same treatment with
        // 32 and 16.
        if ((changed & 6) == 0) {
            flags = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when flags & 147 equals 146; for example changed = 0 with scope and index
        // unchanged gives flags 18, and 18 & 147 = 18, so the row still composes.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // index must be below the size of leaderboardEntries, or get throws.
            Object entry = this.$leaderboardEntries.get(index);
            // Each branch opens a group with its own key so the slot table keeps the winner,
            // placeholder and empty cases apart when an entry changes type.
            composer.startReplaceGroup(1533989931);
            if (entry instanceof MasterUserWinner) {
                composer.startReplaceGroup(1534037236);
                // ask for the next page once the list nears its end
                if (index >= this.$winnersModelItems.size() - this.$triggerOffset) {
                    this.$onNearEnd.invoke(Integer.valueOf(index));
                }
                float horizontal = 16;
                float vertical = 2;
                Modifier modifier = JavaComposeBridge.padding(Modifier.Companion, horizontal, vertical, horizontal, vertical);
                MasterUserWinner masterUserWinner = (MasterUserWinner) entry;
                WinnerScoreRowKt.WinnerScoreRow(modifier, 0.0F, masterUserWinner.getUsername(), masterUserWinner.getCorrectAnswers(), this.$myUsernameHighlightColor, null, null, composer, 0, 98);
                composer.endReplaceGroup();
            } else {
                if (entry instanceof WinnersModel) {
                    composer.startReplaceGroup(1534654508);
                    WinnerPulsingItemKt.WinnerPulsingItem(0, composer, null);
                } else {
                    // Even an unrecognised entry opens and closes a group so the group structure
                    // stays balanced.
                    composer.startReplaceGroup(1528415975);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
