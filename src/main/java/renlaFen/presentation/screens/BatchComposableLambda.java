/*
 * Wraps seven different composable calls in one (Composer, Integer) function and picks among them
 * by the integer tag in $r8$classId. Each constructor fills the same Modifier and Object slots
 * plus a flags int. invoke casts the slots back to the types its chosen branch needs and calls
 * that composable with the given composer. The tag and the stored objects must agree, because a
 * wrong pairing only surfaces as a ClassCastException when invoke runs.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.CardRarity;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.composables.common.evdeNex.EvdeNexPrimaryInfoKt;
import casino.composables.common.evdeNex.uiModel.StackingContent;

import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventsUiModel;
import com.selrinix.rewards.sportsbook.ui.events.EventListContent;
import com.selrinix.rewards.sportsbook.ui.events.SbOfferEventTileTags;
import com.selrinix.sportsbook.error.ErrorComposables;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardCaretPosition;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData;
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipStakeComposables;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.UnknownPostUiModel;
import social.ui.components.pinned.PinnedPostsCarouselKt;

public final class BatchComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 each have their own case, and every other value,
     * including 6, falls to the PinnedPostsCarousel branch.
     */
    public final int $r8$classId;
    public final Object $cardData;
    public final Modifier $modifier;
    public final Object $rarity;
    public final Object $offerTag;
    /**
     * Flags recorded by the creator; most branches OR in 1 before updateChangedFlags, while branch
     * 2 passes this value as a separate final argument.
     */
    public final int $$default;

    /**
     * Takes the tag from the caller, and $rarity and $offerTag are untyped here, so the caller
     * must match them to the branch the tag selects.
     */
    public BatchComposableLambda(int $$default, int $r8$classId, Modifier $modifier, Object $cardData, Object $rarity, Object $offerTag) {
        this.$r8$classId = $r8$classId;
        this.$cardData = $cardData;
        this.$modifier = $modifier;
        this.$rarity = $rarity;
        this.$offerTag = $offerTag;
        this.$$default = $$default;
    }

    /**
     * Same as the first constructor but with $offerTag before a Function1 $rarity, which suits
     * branches 4, 5 and the default, since each of them casts $rarity to Function1.
     */
    public BatchComposableLambda(int $$default, int $r8$classId, Modifier $modifier, Object $cardData, Object $offerTag, Function1 $rarity) {
        this.$r8$classId = $r8$classId;
        this.$cardData = $cardData;
        this.$rarity = $rarity;
        this.$offerTag = $offerTag;
        this.$modifier = $modifier;
        this.$$default = $$default;
    }

    /**
     * Fixes the tag to 2, so the SbEventsUiModel, Function2 and tile tags stored here reach
     * EventList with matching types.
     */
    public BatchComposableLambda(SbEventsUiModel $cardData, Function2 $rarity, Modifier $modifier, SbOfferEventTileTags $offerTag, int i, int $$default) {
        this.$r8$classId = 2;
        this.$cardData = $cardData;
        this.$rarity = $rarity;
        this.$modifier = $modifier;
        this.$offerTag = $offerTag;
        this.$$default = $$default;
    }

    /**
     * Fixes the tag to 0 for WelcomeTextSection; the Function0 is stored in $offerTag and cast
     * back in branch 0.
     */
    public BatchComposableLambda(String $cardData, CardRarity $rarity, Modifier $modifier, Function0 $offerTag, int $$default) {
        this.$r8$classId = 0;
        this.$cardData = $cardData;
        this.$rarity = $rarity;
        this.$modifier = $modifier;
        this.$offerTag = $offerTag;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored $$default of 6 becomes 6 | 1 = 7 before updateChangedFlags.
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                WelcomeScreenKt.WelcomeTextSection((String) this.$cardData, (CardRarity) this.$rarity, this.$modifier, (Function0) this.$offerTag, composer, $changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                EvdeNexPrimaryInfoKt.EvdeNexPrimaryInfo((StackingContent) this.$cardData, this.$modifier, (Function2) this.$rarity, (Function2) this.$offerTag, composer2, $changed);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch ignores $$default for the flags and uses 1 alone; $$default goes to
                // EventList as its last argument instead.
                $changed = RecomposeScopeImplKt.updateChangedFlags(1);
                EventListContent.EventList((SbEventsUiModel) this.$cardData, (Function2) this.$rarity, this.$modifier, (SbOfferEventTileTags) this.$offerTag, composer3, $changed, this.$$default);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                // $rarity holds an Alignment and $offerTag a PaddingValues here, so only the first
                // constructor, with its untyped slots, can build this branch.
                ErrorComposables.SimpleErrorWithBackground((UiText) this.$cardData, this.$modifier, (androidx.compose.ui.Alignment) this.$rarity, (PaddingValues) this.$offerTag, composer4, $changed);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                BetslipStakeComposables.BetslipKeyboard((BetslipKeyboardData) this.$cardData, (Function1) this.$rarity, (BetslipKeyboardCaretPosition) this.$offerTag, this.$modifier, composer5, $changed);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the stored UnknownPostUiModel is the receiver of the call, not an argument.
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                ((UnknownPostUiModel) this.$cardData).Content(this.$modifier, (Function1) this.$rarity, (Function1) this.$offerTag, composer6, $changed);
                break;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                // The default branch expects an ArrayList in $cardData; any other List type fails
                // the cast.
                PinnedPostsCarouselKt.PinnedPostsCarousel((ArrayList) this.$cardData, (Function1) this.$rarity, (Function1) this.$offerTag, this.$modifier, composer7, $changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
