/*
 * Replays one of four composables when Compose invokes this Function2 with a Composer and an
 * Integer: a flip card, a pair of action buttons, a selection list, or a title with an info icon.
 * Each constructor sets variant and spreads its arguments over one Modifier, four Object slots and
 * a changed mask; invoke then casts the slots back for that variant. The slots change meaning
 * between variants, and the constructors reorder their parameters into them, so a new call site
 * must match the case that reads it. The incoming Integer is never read, and every branch sends
 * updateChangedFlags(changed | 1).
 */
package renlaFen.presentation.components.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.ui.modals.ModalComponentsKt;

import gr.valdelor.sportsbook.ui.composables.acca.AccaCardSamplesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.feed.domain.models.FeedPostCollectionType;
import social.ui.components.trends.bettingTrend.BettingTrendSectionView;

public final class FeedComposableLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    public final Modifier modifier;
    /**
     * Role of this slot by variant: 0 flip callback, 1 first button text, 2 first list callback, 3
     * action callback.
     */
    public final Object first;
    /**
     * Role of this slot by variant: 0 click action, 1 first button action, 2 third list callback,
     * 3 the FeedPostCollectionType.
     */
    public final Object second;
    /**
     * Role of this slot by variant: 0 front content, 1 second button text, 2 the list, 3 the
     * title.
     */
    public final Object third;
    /**
     * Role of this slot by variant: 0 back content, 1 second button action, 2 second list
     * callback, 3 the info text.
     */
    public final Object fourth;
    public final int changed;

    /**
     * Variant 1: the texts go to first and third and their actions go to second and fourth, so
     * invoke pairs first with second and third with fourth.
     */
    public FeedComposableLambda(int changed, Modifier modifier, String first, String third, Function0 second, Function0 fourth) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                Function1 onFlip = (Function1) this.first;
                ComposableLambdaImpl frontContent = (ComposableLambdaImpl) this.third;
                ComposableLambdaImpl backContent = (ComposableLambdaImpl) this.fourth;
                Function0 onClick = (Function0) this.second;
                composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The front and back contents are passed on as they are, and the click action read
                // from second follows both of them.
                FlipCardKt.flipCard(onFlip, this.modifier, frontContent, backContent, onClick, composer, changedFlags);
                break;
            case 1:
                String firstText = (String) this.first;
                Function0 firstAction = (Function0) this.second;
                String secondText = (String) this.third;
                Function0 secondAction = (Function0) this.fourth;
                composer = (Composer) p1;
                ((Integer) p2).getClass();
                // ActionButtons takes the mask and the composer ahead of its other arguments,
                // unlike the other branches in this class.
                ModalComponentsKt.ActionButtons(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, firstText, secondText, firstAction, secondAction);
                break;
            case 2:
                List list = (List) this.third;
                Function1 firstCallback = (Function1) this.first;
                Function1 secondCallback = (Function1) this.fourth;
                Function1 thirdCallback = (Function1) this.second;
                composer = (Composer) p1;
                ((Integer) p2).getClass();
                int listChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Callbacks are passed in slot order first, fourth, second, which matches how the
                // variant 2 constructor stores them.
                AccaCardSamplesKt.SelectionList(list, this.modifier, firstCallback, secondCallback, thirdCallback, composer, listChangedFlags);
                break;
            // Variant 3 and any other value not matched above land here.
            default:
                String title = (String) this.third;
                String info = (String) this.fourth;
                FeedPostCollectionType feedPostCollectionType = (FeedPostCollectionType) this.second;
                Function1 onAction = (Function1) this.first;
                composer = (Composer) p1;
                ((Integer) p2).getClass();
                int trendChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BettingTrendSectionView.TitleWithInfoIcon(title, info, feedPostCollectionType, this.modifier, onAction, composer, trendChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 3: the title and info go to third and fourth, the collection type to second and the
     * action to first.
     */
    public FeedComposableLambda(String third, String fourth, FeedPostCollectionType second, Modifier modifier, Function1 first, int changed) {
        this.variant = 3;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.modifier = modifier;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Variant 0: the flip callback goes to first, the two contents to third and fourth, and the
     * click action to second.
     */
    public FeedComposableLambda(Function1 first, Modifier modifier, ComposableLambdaImpl third, ComposableLambdaImpl fourth, Function0 second, int changed) {
        this.variant = 0;
        this.first = first;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Variant 2: the list goes to third, and the three callbacks go to first, fourth and second.
     */
    public FeedComposableLambda(List third, Modifier modifier, Function1 first, Function1 fourth, Function1 second, int changed) {
        this.variant = 2;
        this.third = third;
        this.modifier = modifier;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }
}
