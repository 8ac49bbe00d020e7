/*
 * Holds up to four arguments and a changed-flags value for one of five composable calls, chosen by
 * an integer kind, and replays that call when invoked with a Composer. Constructors fix the kind
 * and place each argument in a slot, and invoke casts the slots back to the types its branch
 * expects before forwarding them with the composer. A slot's meaning depends on kind, so a
 * constructor and the matching branch in invoke must agree on which field holds what. Every branch
 * returns Unit, and the second invoke argument is never read.
 */
package casino.composables.reliablefreespins;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import casino.viewModels.reliablefreespins.RfsSelectionState;

import common.composables.rewards.RewardsComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.feed.presentation.FeedScreenKt;
import social.feed.presentation.FeedState;
import social.ui.components.common.ExpandableSection;

/**
 * Restart lambda that calls the composable selected by {@code kind} with the stored arguments.
 */
public final class ComposeLambdaAdapter implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 3 name specific calls, and every other value, including
     * negatives, takes the default branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg4;
    public final Object arg3;
    /**
     * Flags captured at construction. Most branches OR in 1 before passing them through
     * updateChangedFlags, which sets the force bit so the replayed call recomposes instead of
     * skipping.
     */
    public final int changed;

    /**
     * Builds kind 3: the modifier goes to arg4 and onClick to arg3, the slots case 3 reads them
     * from; the flags parameter is not stored.
     */
    public ComposeLambdaAdapter(int flags, int changed, Modifier modifier, String first, String second,
            Function0 onClick) {
        this.kind = 3;
        this.arg1 = first;
        this.arg2 = second;
        this.arg4 = modifier;
        this.arg3 = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    RfsSelectionState.PendingSelection selection = (RfsSelectionState.PendingSelection) arg1;
                    Function1 firstCallback = (Function1) arg2;
                    Function1 secondCallback = (Function1) arg3;
                    Modifier modifier = (Modifier) arg4;
                    // The first invoke argument is the composer the call runs under; a value of
                    // any other type fails this cast.
                    Composer composer = (Composer) p1;
                    RfsGameSelectionScreenKt.GameList(selection, firstCallback, secondCallback, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List offers = (List) arg1;
                    Function2 firstCallback = (Function2) arg2;
                    Function2 secondCallback = (Function2) arg3;
                    Modifier modifier = (Modifier) arg4;
                    Composer composer = (Composer) p1;
                    RewardsComposables.SimilarOfferSection(offers, firstCallback, secondCallback, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    FeedState.FeedPosts feedPosts = (FeedState.FeedPosts) arg1;
                    LazyListState listState = (LazyListState) arg4;
                    Function1 firstCallback = (Function1) arg2;
                    Function1 secondCallback = (Function1) arg3;
                    Composer composer = (Composer) p1;
                    FeedScreenKt.FeedContent(feedPosts, listState, firstCallback, secondCallback, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String first = (String) arg1;
                    String second = (String) arg2;
                    Modifier modifier = (Modifier) arg4;
                    Function0 onClick = (Function0) arg3;
                    Composer composer = (Composer) p1;
                    // Unlike the other branches, this call takes updated flags first and the
                    // stored changed value second, ahead of the composer, modifier, both strings
                    // and the click callback.
                    ExpandableSection.ExpandableSectionItem(RecomposeScopeImplKt.updateChangedFlags(1), changed, composer, modifier, first, second,
                            onClick);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any kind outside 0 to 3 lands here, so the slots must then hold a font
                    // family, a color scheme, a provided-value array and a composable lambda.
                    androidx.compose.ui.text.font.FontFamily font = (androidx.compose.ui.text.font.FontFamily) arg1;
                    ColorScheme style = (ColorScheme) arg2;
                    ProvidedValue[] values = (ProvidedValue[]) arg3;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) arg4;
                    Composer composer = (Composer) p1;
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c.j(font, style, values,
                            content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General form: the caller picks the kind and must fill the slots in the layout that kind's
     * branch casts them to.
     */
    public ComposeLambdaAdapter(Object arg1, Object arg2, Object arg3, Object arg4, int changed, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changed = changed;
    }

    /**
     * Builds kind 2 with the list state in arg4, where case 2 expects it, and the two callbacks in
     * arg2 and arg3.
     */
    public ComposeLambdaAdapter(FeedState.FeedPosts feedPosts, LazyListState listState, Function1 firstCallback,
            Function1 secondCallback, int changed) {
        this.kind = 2;
        this.arg1 = feedPosts;
        this.arg4 = listState;
        this.arg2 = firstCallback;
        this.arg3 = secondCallback;
        this.changed = changed;
    }
}
