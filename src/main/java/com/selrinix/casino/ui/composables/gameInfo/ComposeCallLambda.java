/*
 * Holds the arguments for one of eight two-argument composables. When invoked with a Composer and
 * an int, it calls that composable again with those arguments, and caseId picks which one. Each
 * case casts value and arg to the types its target expects, so the constructor used must match the
 * caseId or invoke fails with a ClassCastException. The int passed to invoke is unboxed and
 * discarded. The change flags come from the stored changedFlags, with the lowest bit set and run
 * through updateChangedFlags before the call. Case 4 builds its flags differently, and the default
 * branch serves caseId 7 and any other unmatched value.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel;
import com.selrinix.ui.chips.ChipComposables;

import common.composables.screens.OnboardingComposables;
import common.services.responsible_gaming.risk_level.model.ContentSectionItem;
import common.services.responsible_gaming.risk_level.ui.RiskLevelComposablesKt;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotToolTipContentKt;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;
import gr.valdelor.sportsbook.onboarding.Onboarding;
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.followers.FollowersState;
import social.ui.components.followers.FollowersTabsKt;

import tournaments.shared.presentation.components.tournament.TournamentComposables2;

// Restart lambda for several two-argument composables, chosen by caseId
public final class ComposeCallLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the title text, 1 the chip slots, 2 the onboarding pager,
     * 3 the risk level item, 4 the tooltip content, 5 the market type section, 6 the followers
     * tab, and any other value the reward row.
     */
    public final int caseId;
    public final Object value;
    public final Object arg;
    /**
     * Change bits from the call that built this object; most cases OR in 1 before
     * updateChangedFlags, so the target runs even when nothing else is reported changed.
     */
    public final int changedFlags;

    /**
     * General constructor for cases with no dedicated overload, such as 0, 1, 3 and 6; the caller
     * supplies caseId, and value and arg must have the types that case casts them to.
     */
    public ComposeCallLambda(Object obj, Object obj2, int iArg, int caseId) {
        this.caseId = caseId;
        this.value = obj;
        this.arg = obj2;
        this.changedFlags = iArg;
    }

    /**
     * A call that passes two Function0 values and two ints resolves to this overload rather than
     * the general one, so caseId is always 4; the first int is not kept and the second becomes
     * changedFlags.
     */
    public ComposeCallLambda(Function0 function0, Function0 function02, int i, int i2) {
        this.caseId = 4;
        this.value = function0;
        this.arg = function02;
        this.changedFlags = i2;
    }

    /**
     * Case 5 stores the sub-tab model and its click callback; no modifier is kept because the
     * target always gets Modifier.Companion.
     */
    public ComposeCallLambda(SubTabFilterModel subTabFilterModel, Function1 function1, int i) {
        this.caseId = 5;
        this.value = subTabFilterModel;
        this.arg = function1;
        this.changedFlags = i;
    }

    public ComposeCallLambda(Onboarding.OnboardingWithButton onboardingWithButton, PagerState pagerState, int i) {
        this.caseId = 2;
        this.value = onboardingWithButton;
        this.arg = pagerState;
        this.changedFlags = i;
    }

    /**
     * Case 7 keeps the String in value and the reward model in arg, and the default branch casts
     * them back in that order.
     */
    public ComposeCallLambda(String str, InlineRewardUiModel inlineRewardUiModel, int i) {
        this.caseId = 7;
        this.value = str;
        this.arg = inlineRewardUiModel;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer)obj;
                String text = (String)this.value;
                Modifier modifier = (Modifier)this.arg;
                ((Number)obj2).intValue();
                // TitleText takes the flags and the Composer before the modifier and the text,
                // unlike the field order.
                GameInfoComposableKt.TitleText(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, modifier, text);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                Function2 startSlot = (Function2)this.value;
                Function2 topSlot = (Function2)this.arg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Number)obj2).intValue();
                ChipComposables.ChipSlots(startSlot, topSlot, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Onboarding.OnboardingWithButton onboarding = (Onboarding.OnboardingWithButton)this.value;
                PagerState pagerState = (PagerState)this.arg;
                ((Number)obj2).intValue();
                OnboardingComposables.OnboardingPager(onboarding, pagerState, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)obj;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ContentSectionItem item = (ContentSectionItem)this.value;
                Function1 getLocalization = (Function1)this.arg;
                ((Number)obj2).intValue();
                RiskLevelComposablesKt.renderClickableItem(item, getLocalization, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer)obj;
                Function0 onModifySelection = (Function0)this.value;
                Function0 showExtraInfo = (Function0)this.arg;
                // The flags for this target are rebuilt from 1 alone, and changedFlags travels
                // separately as the trailing argument of BetCopilotTooltipContent.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Number)obj2).intValue();
                BetCopilotToolTipContentKt.BetCopilotTooltipContent(onModifySelection, showExtraInfo, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer)obj;
                Modifier modifier = Modifier.Companion;
                int changedFlag = this.changedFlags | 1;
                SubTabFilterModel model = (SubTabFilterModel)this.value;
                Function1 onSubTabClick = (Function1)this.arg;
                ((Number)obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlag);
                LineupsMenuComposables.MarketTypeSection(model, onSubTabClick, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer)obj;
                FollowersState state = (FollowersState)this.value;
                Function1 tabBarLambda = (Function1)this.arg;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((Number)obj2).intValue();
                FollowersTabsKt.FollowersTab(state, tabBarLambda, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for caseId 7, which the String constructor sets, and for any value not
            // listed above.
            default: {
                Composer composer = (Composer)obj;
                InlineRewardUiModel inlineRewardUiModel = (InlineRewardUiModel)this.arg;
                ((Number)obj2).intValue();
                TournamentComposables2.RewardRow((String)this.value, inlineRewardUiModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
