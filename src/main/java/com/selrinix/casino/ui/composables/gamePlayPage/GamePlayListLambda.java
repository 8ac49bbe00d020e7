/*
 * Captures the arguments for one of two composable calls, a bonus-abuse error screen or a single
 * post's content, and replays the chosen call when invoked with a Composer. Both constructors fill
 * the same shared fields, so several fields hold different kinds of value depending on which
 * constructor ran. invoke casts each field back to its target parameter type and passes flags
 * derived from the captured mask with bit 0 set.
 */
package com.selrinix.casino.ui.composables.gamePlayPage;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import social.singlePost.presentation.SinglePostComposablesKt;
import social.singlePost.presentation.SinglePostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GamePlayListLambda implements Function2 {

    // Selects which composable is invoked.
    public final /* synthetic */ int kind;

    public final /* synthetic */ int changed;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Function1 onSelect;

    public final /* synthetic */ Function0 onBack;
    /**
     * In kind 0, post holds the secondary action and focusManager, listState and onItemClick hold
     * the title, subtitle and label strings; only kind 1 stores what the names say.
     */
    public final /* synthetic */ Object post;
    public final /* synthetic */ Object focusManager;
    public final /* synthetic */ Object listState;
    public final /* synthetic */ Object onItemClick;

    /**
     * Kind 0 keeps three strings and an action in Object fields; invoke must cast them back in
     * exactly this mapping.
     */
    public /* synthetic */ GamePlayListLambda(int changed, Modifier modifier, String title, String subtitle, String label,
            Function0<Unit> onBack, Function0<Unit> secondaryAction, Function1<? super String, Unit> onSelect) {
        this.kind = 0;
        this.onBack = onBack;
        this.post = secondaryAction;
        this.modifier = modifier;
        this.focusManager = title;
        this.listState = subtitle;
        this.onItemClick = label;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * Kind 1 stores each argument in its like-named field.
     */
    public /* synthetic */ GamePlayListLambda(SinglePostState.SinglePostContent singlePostContent, Function1<? super String, Unit> onSelect,
            Function0<Unit> onBack, Modifier modifier, FocusRequester focusManager, LazyListState listState,
            Function1<? super String, Unit> onItemClick, int changed) {
        this.kind = 1;
        this.post = singlePostContent;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.modifier = modifier;
        this.focusManager = focusManager;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 is matched explicitly; any other value, which the constructors only set as 1,
        // shows the post content.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Title, subtitle and label go before onBack and the post slot, which is cast back
                // to a Function0.
                GameLaunchErrorComposables.BonusAbuseErrorScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, (String) this.focusManager, (String) this.listState, (String) this.onItemClick, this.onBack, (Function0) this.post, this.onSelect);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SinglePostComposablesKt.showPostContent((SinglePostState.SinglePostContent) this.post, this.onSelect, this.onBack, this.modifier, (FocusRequester) this.focusManager, (LazyListState) this.listState, (Function1) this.onItemClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
