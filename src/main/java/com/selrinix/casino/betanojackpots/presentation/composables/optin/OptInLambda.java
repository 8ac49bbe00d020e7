/*
 * Stores the arguments of one of seven composable calls in four untyped slots and replays the call
 * when invoked with a Composer and a non-null Integer. classId chooses the call: 0 opt-in sheet, 1
 * wide game-play header, 2 mega-odds reward pill, 3 sportsbook event item, 4 bet-of-day selection
 * button, 5 themed-event top-right buttons, and 6 or any other value the mute toggle. The typed
 * constructors fill the slots in the exact positions invoke later casts, while the generic
 * constructor leaves that placement to the caller.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.optin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsContributionUiModel;
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayHeader;
import com.selrinix.notificationcenter.features.preferences.presentation.models.MessageMuteUiModel;
import com.selrinix.rewards.common.ui.rewardPill.RewardColors;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillComposables;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel;
import com.selrinix.rewards.common.ui.rewardPill.RewardSizes;
import com.selrinix.rewards.sportsbook.models.sbevents.event.SbEventUiModel;
import com.selrinix.rewards.sportsbook.ui.events.EventListContent;
import com.selrinix.rewards.sportsbook.ui.events.SbOfferEventTileTags;
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayCardKt;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;

import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardKt;
import gr.valdelor.sportsbook.ui.themedevent.ThemedEventCardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import notificationCenter.ui.component.section.MuteSection;

public final class OptInLambda implements Function2 {
    // Selects which composable this instance calls again.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Captured change flags; invoke ORs 1 into them before each call, so 0 becomes 1 and 4 becomes
     * 5.
     */
    public final int changed;

    public OptInLambda(BetanoJackpotsContributionUiModel contributionUiModel, Function1 callback, Function0 firstAction, Function0 secondAction, int changed) {
        this.classId = 0;
        this.first = contributionUiModel;
        this.second = callback;
        this.third = firstAction;
        this.fourth = secondAction;
        this.changed = changed;
    }

    /**
     * The slots are not filled in parameter order: content goes to third and firstCallback to
     * second, matching the argument positions case 5 reads.
     */
    public OptInLambda(ThemedEventCardUiModel themedEventCardUiModel, Function2 content, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.classId = 5;
        this.first = themedEventCardUiModel;
        this.third = content;
        this.second = firstCallback;
        this.fourth = secondCallback;
        this.changed = changed;
    }

    /**
     * modifier goes to fourth and action to third because the default branch of invoke casts them
     * from those slots.
     */
    public OptInLambda(MessageMuteUiModel messageMuteUiModel, Function1 callback, Modifier modifier, Function0 action, int changed) {
        this.classId = 6;
        this.first = messageMuteUiModel;
        this.second = callback;
        this.fourth = modifier;
        this.third = action;
        this.changed = changed;
    }

    /**
     * Only this constructor can produce classId 2, 3 or 4, since no typed constructor sets them. A
     * non-null value in the wrong slot is not caught here and fails with a ClassCastException only
     * when invoke casts it.
     */
    public OptInLambda(Object first, Object second, Object third, Object fourth, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Both texts are Strings, so their order matters. firstText goes to first and secondText to
     * fourth, and case 1 passes them to WideHeader in that order after the modifier.
     */
    public OptInLambda(String firstText, Modifier modifier, String secondText, Function1 callback, int changed) {
        this.classId = 1;
        this.first = firstText;
        this.third = modifier;
        this.fourth = secondText;
        this.second = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // Read once so each branch builds its flags from the same captured value.
        int flags = this.changed;
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                OptInSheetKt.OptInSheet((BetanoJackpotsContributionUiModel) this.first, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // WideHeader takes the flags and composer first, so the argument order here
                // differs from the other branches.
                GamePlayHeader.WideHeader(changedFlags, composer2, (Modifier) this.third, (String) this.first, (String) this.fourth, (Function1) this.second);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // For case 2 the slots hold the pill model, sizes, colors and modifier, and the
                // call reads them as fourth, third, first, second after the flags and composer.
                RewardPillComposables.MegaOddsRewardPill(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer3, (Modifier) this.fourth, (RewardColors) this.third, (RewardPillUiModel.WithMegaOdds) this.first, (RewardSizes) this.second);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                EventListContent.EventItem((SbEventUiModel) this.first, (Function1) this.second, (Modifier) this.third, (SbOfferEventTileTags) this.fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Case 4 keeps the selection data, its callback, an action and the modifier in
                // slots first to fourth, in that order.
                BetOfDayCardKt.SelectionButton((BetOfDayUiModel.SelectionsUiData) this.first, (Function1) this.second, (Function0) this.third, (Modifier) this.fourth, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                ThemedEventCardKt.TopRightButtons((ThemedEventCardUiModel) this.first, (Function2) this.third, (Function1) this.second, (Function1) this.fourth, composer6, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            // Catches classId 6 and any unlisted value, so an id outside 0 to 5 from the generic
            // constructor is treated as a mute toggle.
            default:
                Composer composer7 = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                MuteSection.MuteToggle((MessageMuteUiModel) this.first, (Function1) this.second, (Modifier) this.fourth, (Function0) this.third, composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }
}
