/*
 * Composable body that holds one of two screens, chosen when it is constructed. With kind 0 it
 * forwards the stored values to ChallengeList.renderChallengeList, and with kind 1 to
 * PastTournamentsTabContent.PastTournamentsList. The generic Object fields hold different types
 * depending on kind, and invoke casts them back. A value therefore only works with the kind its
 * own constructor set.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.RewardsHelper;

import com.selrinix.android_utils.chronos.RelativeDateFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.PastTournamentsTabContent;
import tournaments.shared.presentation.models.PastTournamentsTabState;

public final class ChallengesPageContent implements Function2 {
    // 0: challenges list, 1: past tournaments list
    public final int kind;
    public final Object model;
    /**
     * Holds a RelativeDateFormatter for kind 0 and the item handler Function2 for kind 1.
     */
    public final Object formatterOrHandler;
    /**
     * Holds the LazyListState for kind 0 and the first action for kind 1.
     */
    public final Object listStateOrAction;
    /**
     * Holds the items List for kind 0 and the second action for kind 1.
     */
    public final Object itemsOrAction;
    public final String label;
    /**
     * Holds the text String for kind 0 and the index handler Function1 for kind 1.
     */
    public final Object textOrCallback;
    public final boolean flag;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * Sets kind 0. The changed argument is not stored; invoke computes its own flags.
     */
    public ChallengesPageContent(RewardsHelper rewardsHelper, RelativeDateFormatter dateFormatter, LazyListState listState, List items, String label, String text, boolean flag, Function0 action, Modifier modifier, int changed) {
        this.kind = 0;
        this.model = rewardsHelper;
        this.formatterOrHandler = dateFormatter;
        this.listStateOrAction = listState;
        this.itemsOrAction = items;
        this.label = label;
        this.textOrCallback = text;
        this.flag = flag;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RewardsHelper rewardsHelper = (RewardsHelper) this.model;
                RelativeDateFormatter dateFormatter = (RelativeDateFormatter) this.formatterOrHandler;
                LazyListState listState = (LazyListState) this.listStateOrAction;
                List items = (List) this.itemsOrAction;
                String text = (String) this.textOrCallback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Passing 1 through updateChangedFlags sets the bit-0 force flag, so the challenge
                // list does not skip its body.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChallengeList.renderChallengeList(rewardsHelper, dateFormatter, listState, items, this.label, text, this.flag, this.action, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                PastTournamentsTabState state = (PastTournamentsTabState) this.model;
                Function2 itemHandler = (Function2) this.formatterOrHandler;
                Function0 firstAction = (Function0) this.listStateOrAction;
                Function0 secondAction = (Function0) this.itemsOrAction;
                Function1 indexHandler = (Function1) this.textOrCallback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(100663297);
                PastTournamentsTabContent.PastTournamentsList(state, this.label, this.flag, itemHandler, this.action, firstAction, secondAction, indexHandler, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1 and stores the handlers in the shared slots that the default branch of invoke
     * reads back by position. The changed argument is again ignored.
     */
    public ChallengesPageContent(PastTournamentsTabState state, String label, boolean flag, Function2 itemHandler, Function0 action, Function0 firstAction, Function0 secondAction, Function1 indexHandler, Modifier modifier, int changed) {
        this.kind = 1;
        this.model = state;
        this.label = label;
        this.flag = flag;
        this.formatterOrHandler = itemHandler;
        this.action = action;
        this.listStateOrAction = firstAction;
        this.itemsOrAction = secondAction;
        this.textOrCallback = indexHandler;
        this.modifier = modifier;
    }
}
