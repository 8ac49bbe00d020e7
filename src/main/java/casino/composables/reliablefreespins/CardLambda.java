/*
 * Holds the arguments of one of six composable calls and replays that call when Compose invokes it
 * with a Composer. The constructors store the arguments in generic fields whose meaning depends on
 * classId. invoke casts each field back to the type its branch expects and forwards it along with
 * the saved modifier and the stored changed flags, with the lowest bit set, passed through
 * updateChangedFlags. The second invoke argument is never read. If the constructor used does not
 * match classId, the cast in invoke throws ClassCastException.
 */
package casino.composables.reliablefreespins;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import casino.viewModels.reliablefreespins.RfsGameSelectionState;

import com.selrinix.casino.betanojackpots.presentation.composables.common.JackpotsSheetButtons;
import com.selrinix.casino.betanojackpots.presentation.uimodels.SubmissionState;

import gr.valdelor.sportsbook.ui.composables.ActionTextButtonKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.pinned.PinnedPostsSectionUiModel;
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.leaderboard.presentation.models.LeaderboardRankListUiModel;
import social.ui.components.leaderboard.leadboardList.LeaderboardListContent;
import social.ui.components.pinned.PinnedPostsSectionKt;

import braleria.TitledActionRowKt;

public final class CardLambda implements Function2 {
    /**
     * Third call argument: a second Function0 for branch 0, the SubmissionState for branch 1, the
     * trailing Function2 or Function1 for branches 2 to 4, or the second string for branch 5.
     */
    public final Object $isTabletMode;
    public final Modifier $modifier;
    // Selects which composable body this instance runs.
    public final int classId;
    /**
     * A Function0 for branches 0, 1, 2 and 5, the rank item for branch 3, or the first Function1
     * for branch 4.
     */
    public final Object $state;
    /**
     * Leading value of each call: the pending selection, text, composable lambda, rank list,
     * pinned-section model or first string, depending on classId.
     */
    public final Object $viewModel;
    /**
     * Changed flags captured from the caller. Every branch ORs in 1 before passing them on.
     */
    public final int $$changed;

    /**
     * General constructor that takes classId from the caller, used for branches 2 to 4. The last
     * argument goes into $isTabletMode, so it must be a Function2 for branch 2 and a Function1 for
     * branches 3 and 4.
     */
    public CardLambda(int n, int n2, Modifier modifier, Object object, Object object2, Function function) {
        this.classId = n2;
        this.$viewModel = object;
        this.$state = object2;
        this.$modifier = modifier;
        this.$isTabletMode = function;
        this.$$changed = n;
    }

    /**
     * Fixes classId to 5, which falls into the default branch. The two strings reach
     * TitledActionRow in the order given, followed by the callback.
     */
    public CardLambda(int n, Modifier modifier, String string, String string2, Function0 function0) {
        this.classId = 5;
        this.$modifier = modifier;
        this.$state = function0;
        this.$viewModel = string;
        this.$isTabletMode = string2;
        this.$$changed = n;
    }

    /**
     * Fixes classId to 0 for the PlayButtons call. The two callbacks keep their order as the
     * second and third arguments.
     */
    public CardLambda(RfsGameSelectionState.PendingSelection pendingSelection, Function0 function0, Function0 function02, Modifier modifier, int n) {
        this.classId = 0;
        this.$viewModel = pendingSelection;
        this.$state = function0;
        this.$isTabletMode = function02;
        this.$modifier = modifier;
        this.$$changed = n;
    }

    /**
     * Fixes classId to 1. The SubmissionState goes into $isTabletMode and the callback into
     * $state, matching the argument order JoinPrimaryButton receives.
     */
    public CardLambda(String string, SubmissionState submissionState, Function0 function0, Modifier modifier, int n) {
        this.classId = 1;
        this.$viewModel = string;
        this.$isTabletMode = submissionState;
        this.$state = function0;
        this.$modifier = modifier;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                RfsGameSelectionState.PendingSelection viewModel = (RfsGameSelectionState.PendingSelection) this.$viewModel;
                Function0 state = (Function0) this.$state;
                Function0 isTabletMode = (Function0) this.$isTabletMode;
                Composer composer = (Composer) object;
                // For example, stored flags of 0 become 1 and stored flags of 6 become 7 before
                // updateChangedFlags, so the forwarded value always starts with the lowest bit
                // set.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RfsGameSelectionScreenKt.PlayButtons(viewModel, state, isTabletMode, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                String viewModel = (String) this.$viewModel;
                SubmissionState isTabletMode = (SubmissionState) this.$isTabletMode;
                Function0 state = (Function0) this.$state;
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                JackpotsSheetButtons.JoinPrimaryButton(viewModel, isTabletMode, state, this.$modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableLambdaImpl viewModel = (ComposableLambdaImpl) this.$viewModel;
                Function0 state = (Function0) this.$state;
                Function2 isTabletMode = (Function2) this.$isTabletMode;
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ActionTextButtonKt.ActionTextButton(viewModel, state, this.$modifier, isTabletMode, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                LeaderboardRankListUiModel viewModel = (LeaderboardRankListUiModel) this.$viewModel;
                LeaderboardRankItemUiModel state = (LeaderboardRankItemUiModel) this.$state;
                Function1 isTabletMode = (Function1) this.$isTabletMode;
                Composer composer = (Composer) object;
                // ListContent takes flags and composer first and the rank list model last, the
                // reverse of the order used by the other branches.
                LeaderboardListContent.ListContent(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, isTabletMode, state, viewModel);
                return Unit.INSTANCE;
            }
            case 4: {
                PinnedPostsSectionUiModel viewModel = (PinnedPostsSectionUiModel) this.$viewModel;
                Function1 state = (Function1) this.$state;
                Function1 isTabletMode = (Function1) this.$isTabletMode;
                Composer composer = (Composer) object;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PinnedPostsSectionKt.PinnedPostsSection(viewModel, state, this.$modifier, isTabletMode, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function0 state = (Function0) this.$state;
                String viewModel = (String) this.$viewModel;
                String isTabletMode = (String) this.$isTabletMode;
                Composer composer = (Composer) object;
                // Handles classId 5 and any other value not matched above.
                TitledActionRowKt.TitledActionRow(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, viewModel, isTabletMode, state);
                return Unit.INSTANCE;
            }
        }
    }
}
