/*
 * Bundles eleven different composable calls behind one (Composer, Integer) function, choosing the
 * call by the tag in $r8$classId. Every instance carries a modifier, two untyped slots and a
 * stored flags int. invoke casts the slots to the types the selected composable takes and forwards
 * the composer. The three constructors differ in parameter order and in whether the tag is fixed
 * or supplied. A caller must therefore pick a tag that matches the objects it stores, or invoke
 * fails with a ClassCastException.
 */
package renlaFen.presentation.screens;

import renlaFen.domain.models.CardRarity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import common.composables.betslipToken.BetslipTokenCard;
import common.composables.betslipToken.BetslipTokenState;
import common.login.selfexclusionerrorbottomsheet.SelfExclusionErrorContent;
import common.models.RegulatoryBlockContent;

import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessage;
import com.selrinix.ui.segmentedcontrol.SegmentedControl;
import com.selrinix.ui.segmentedcontrol.model.SegmentedControlUiModel;

import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipComposables;
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipAmountsData;
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipAmountsKt;
import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel;
import gr.valdelor.sportsbook.models.field.TeamType;
import gr.valdelor.sportsbook.ui.composables.LineupsMenuComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.questions.components.PopularPredictionsKt;
import master.details.ui.questions.models.PopularPredictionPercentageUiModel;

import notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationScreenKt;
import notificationCenter.features.preferences.snooze.presentation.SnoozeState;

import social.core.presentation.models.trends.BettingTrendSectionUiModel;
import social.createPost.selectPost.presentation.SelectPostComposables;
import social.createPost.selectPost.presentation.SelectPostState;
import social.ui.components.trends.bettingTrend.BettingTrendSectionView;

public final class ComponentLambda implements Function2 {
    /**
     * Cases 0 to 9 each name one composable; any other tag, 10 included, runs
     * BettingTrendSectionContent.
     */
    public final int $r8$classId;
    public final Modifier $modifier;
    public final Object $cardData;
    public final Object $onActionClick;
    /**
     * Flags captured at creation and replayed on every invoke; the field is final, so it never
     * changes afterward.
     */
    public final int $$changed;

    /**
     * Fixes the tag to 3 and types the slots as RegulatoryBlockContent and Function1, matching the
     * casts in case 3.
     */
    public ComponentLambda(Modifier $modifier, RegulatoryBlockContent $cardData, Function1 $onActionClick, int $$changed) {
        this.$r8$classId = 3;
        this.$modifier = $modifier;
        this.$cardData = $cardData;
        this.$onActionClick = $onActionClick;
        this.$$changed = $$changed;
    }

    /**
     * Parameter order is data, modifier, action, and the tag is whatever the caller gives.
     */
    public ComponentLambda(Object $cardData, Modifier $modifier, Object $onActionClick, int $$changed, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$cardData = $cardData;
        this.$modifier = $modifier;
        this.$onActionClick = $onActionClick;
        this.$$changed = $$changed;
    }

    /**
     * Sets the same fields as the previous constructor, with the modifier taking the third
     * parameter instead of the second.
     */
    public ComponentLambda(Object $cardData, Object $onActionClick, Modifier $modifier, int $$changed, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$cardData = $cardData;
        this.$onActionClick = $onActionClick;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $changed;
        // Each case casts the composer and drops the Integer argument, so only the stored flags
        // influence the rerun.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Each branch ORs bit 1 into the stored flags before updateChangedFlags, so the rerun sees the
                // caller's own bits plus bit 1.
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Branch 0 reads $cardData as a CardRarity and $onActionClick as a String rather
                // than a function.
                WelcomeScreenKt.AnimatedCardRow((CardRarity) this.$cardData, (String) this.$onActionClick, this.$modifier, composer, $changed);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // $onActionClick must be a Function2 here, unlike the Function1 and Function0
                // callbacks the other branches expect.
                SegmentedControl.SegmentedControl((SegmentedControlUiModel) this.$cardData, (Function2) this.$onActionClick, this.$modifier, composer2, $changed);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The modifier sits between the state and the callback in this call, unlike
                // SegmentedControl, where it comes last.
                BetslipTokenCard.Card((BetslipTokenState) this.$cardData, this.$modifier, (Function1) this.$onActionClick, composer3, $changed);
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The modifier goes first in this call, before the content and the callback.
                SelfExclusionErrorContent.block(this.$modifier, (RegulatoryBlockContent) this.$cardData, (Function1) this.$onActionClick, composer4, $changed);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Expects a Function0 callback with no argument, the only such cast among these
                // branches.
                CollapsedBetslipComposables.MessageContent((FloatingMessage) this.$cardData, (Function0) this.$onActionClick, this.$modifier, composer5, $changed);
                break;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BetslipAmountsKt.BetslipAmounts((BetslipAmountsData) this.$cardData, (Function1) this.$onActionClick, this.$modifier, composer6, $changed);
                break;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Both typed slots hold data here, a TeamType and a TeamIdentifier, with no
                // callback.
                LineupsMenuComposables.TeamBadge((TeamType) this.$cardData, this.$modifier, (LineupsMenuUiModel.TeamIdentifier) this.$onActionClick, composer7, $changed);
                break;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Requires the concrete ComposableLambdaImpl class, so a plain Function2 stored in
                // the slot would fail the cast.
                PopularPredictionsKt.renderPredictionOutcome((PopularPredictionPercentageUiModel) this.$cardData, this.$modifier, (ComposableLambdaImpl) this.$onActionClick, composer8, $changed);
                break;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Like branches 5 and 9, this branch passes the callback before the modifier.
                SnoozeNotificationScreenKt.snoozeOptionsContent((SnoozeState) this.$cardData, (Function1) this.$onActionClick, this.$modifier, composer9, $changed);
                break;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // $cardData must be the SelectPost subtype of SelectPostState; other states fail
                // the cast.
                SelectPostComposables.SelectPostContent((SelectPostState.SelectPost) this.$cardData, (Function1) this.$onActionClick, this.$modifier, composer10, $changed);
                break;
            default:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BettingTrendSectionView.BettingTrendSectionContent((BettingTrendSectionUiModel) this.$cardData, this.$modifier, (Function1) this.$onActionClick, composer11, $changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
