/*
 * Captures the arguments of one of four composables and replays the call when Compose invokes it
 * with a composer and changed flags. Each constructor fixes kind and fills the five untyped slots
 * in its own order, and invoke casts the slots back in that same order. It then forwards them to a
 * labeled progress bar, a book code generation section, the finalize post route or a leaderboard
 * rank list. Only the finalize post branch reads the changed flags to decide whether to skip; the
 * other branches always call through with a fixed flag constant.
 */
package com.selrinix.rewards.common.ui.progressbar.container;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeSection;
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState;

import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.createPost.finalizePost.presentation.FinalizePostScreenKt;
import social.createPost.navigation.FinalizePostScreen;
import social.leaderboard.presentation.models.LeaderboardRankListUiModel;
import social.ui.components.leaderboard.leadboardList.LeaderboardRankList;

/**
 * Composable lambda shared by several screens; {@link #kind} selects which content is rendered
 * with the captured arguments.
 */
public final class ProgressContainerLambda implements Function2 {
    /**
     * 0 is the labeled progress bar, 1 the book code generation section, 2 the finalize post
     * route, and 3 or any other value the leaderboard list.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Typed as Function so it can hold the content lambda, a Function0 or a Function1, depending
     * on kind.
     */
    public final Function fifth;

    /**
     * Kind 0 stores title, modifier, start label, end label and content in slots one to five, so
     * the slot order differs from the parameter order.
     */
    public ProgressContainerLambda(int i, ComposableLambdaImpl content, Modifier modifier, String title,
            String startLabel, String endLabel) {
        this.kind = 0;
        this.first = title;
        this.second = modifier;
        this.third = startLabel;
        this.fourth = endLabel;
        this.fifth = content;
    }

    /**
     * Kind 3 puts firstAction in second and secondAction in fifth, while the two callbacks go in
     * third and fourth; the default branch of invoke reads them from those same slots.
     */
    public ProgressContainerLambda(LeaderboardRankListUiModel model, Function1 firstCallback, Function1 secondCallback,
            Function0 firstAction, Function0 secondAction, int i) {
        this.kind = 3;
        this.first = model;
        this.third = firstCallback;
        this.fourth = secondCallback;
        this.second = firstAction;
        this.fifth = secondAction;
    }

    /**
     * Kind 2 places thirdAction in second, ahead of the other two actions, and the callback in
     * fifth.
     */
    public ProgressContainerLambda(FinalizePostScreen screen, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Function1 callback) {
        this.kind = 2;
        this.first = screen;
        this.third = firstAction;
        this.fourth = secondAction;
        this.second = thirdAction;
        this.fifth = callback;
    }

    /**
     * Kind 1 keeps the modifier in second and the three actions in third to fifth.
     */
    public ProgressContainerLambda(BookCodeState.GenerateState state, Function0 firstAction, Function0 secondAction,
            Function0 thirdAction, Modifier modifier, int i) {
        this.kind = 1;
        this.first = state;
        this.third = firstAction;
        this.fourth = secondAction;
        this.fifth = thirdAction;
        this.second = modifier;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        switch (this.kind) {
            case 0: {
                final String title = (String) this.first;
                final Modifier modifier = (Modifier) this.second;
                final String startLabel = (String) this.third;
                final String endLabel = (String) this.fourth;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) this.fifth;
                // The changed value is only cast-checked here; a fixed constant run through
                // updateChangedFlags is passed instead of the caller's bits.
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                LabeledProgressContainerKt.LabeledProgressBar(content, modifier, title, startLabel, endLabel, composer,
                        RecomposeScopeImplKt.updateChangedFlags(196657));
                return Unit.INSTANCE;
            }
            case 1: {
                final BookCodeState.GenerateState state = (BookCodeState.GenerateState) this.first;
                final Function0 firstAction = (Function0) this.third;
                final Function0 secondAction = (Function0) this.fourth;
                final Function0 thirdAction = (Function0) this.fifth;
                final Modifier modifier = (Modifier) this.second;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                BookCodeSection.GenerateContent(state, firstAction, secondAction, thirdAction, modifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final FinalizePostScreen screen = (FinalizePostScreen) this.first;
                final Function0 firstAction = (Function0) this.third;
                final Function0 secondAction = (Function0) this.fourth;
                final Function0 thirdAction = (Function0) this.second;
                final Function1 callback = (Function1) this.fifth;
                final Composer composer = (Composer) composerValue;
                final int changed = (Integer) changedValue;
                // Skips recomposition when the caller reports no changed inputs; composer.skipToGroupEnd() is
                // the skip path, so the route is not called twice.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The navigation screen object is converted to route parameters on each run
                    // that is not skipped.
                    FinalizePostScreenKt.FinalizePostRoute(screen.toParams(), firstAction, secondAction, thirdAction,
                            callback, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 3 and by any value outside 0 to 2.
            default: {
                final LeaderboardRankListUiModel model = (LeaderboardRankListUiModel) this.first;
                final Function1 firstCallback = (Function1) this.third;
                final Function1 secondCallback = (Function1) this.fourth;
                final Function0 firstAction = (Function0) this.second;
                final Function0 secondAction = (Function0) this.fifth;
                final Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                LeaderboardRankList.renderRankList(model, firstCallback, secondCallback, firstAction, secondAction,
                        composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
