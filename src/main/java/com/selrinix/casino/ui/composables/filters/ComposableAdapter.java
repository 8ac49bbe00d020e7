/*
 * Adapts stored arguments into one two-argument function and switches on kind to pick one of seven
 * targets. Kinds 0 to 4 and 6 treat the arguments as a Composer and a changed-flags integer. They
 * call a composable: an applied filter chip, a reward pill column, a marketplace footer, a
 * book-code screen, a table-market row, or the post's own render. Kind 5 is a result callback
 * instead: its arguments are predefined report text and an error, and it writes a new report state
 * into the delegate's state flow. The four Object slots are read differently per kind, so the
 * constructor used decides which casts in invoke succeed.
 */
package com.selrinix.casino.ui.composables.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import social.core.analytics.models.AnalyticsPageType;
import social.core.domain.models.posts.PostType;
import social.core.presentation.analytics.AnalyticsUserType;
import social.core.presentation.delegates.report.ReportContentDelegateImpl;
import social.core.presentation.delegates.report.ReportState;
import social.core.presentation.models.posts.GenericPostUiModel;
import social.core.presentation.models.predefinedText.PredefinedTextContentUiModel;
import social.ui.components.common.error.SocialError;

public final class ComposableAdapter implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * These are the caller's changed flags. The composable branches set bit 0 before
     * updateChangedFlags, which is the bit Compose uses to force the call to run rather than skip.
     * Kind 5 stores the raw value in the modal state instead.
     */
    public final int changed;

    /**
     * For kind 0, first and second hold the two strings, third the click handler and fourth the
     * modifier, matching the casts in case 0.
     */
    public ComposableAdapter(int i, int changed, Modifier modifier, String str, String str2, Function0 function0) {
        this.kind = 0;
        this.first = str;
        this.third = function0;
        this.fourth = modifier;
        this.second = str2;
        this.changed = changed;
    }

    /**
     * Kinds 1, 3, 4 and 5 can only be built through this constructor. The slot types must match
     * the casts of that case, and any kind outside 0 to 5 reaches the default branch, which
     * expects a GenericPostUiModel in first.
     */
    public ComposableAdapter(Object obj, Object obj2, Object obj3, Object obj4, int changed, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = changed;
    }

    public ComposableAdapter(com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ItemFooter itemFooter, TextStyle textStyle, Modifier modifier, String str, int changed) {
        this.kind = 2;
        this.second = itemFooter;
        this.third = textStyle;
        this.fourth = modifier;
        this.first = str;
        this.changed = changed;
    }

    /**
     * No case label matches kind 6, so the default branch handles it.
     */
    public ComposableAdapter(GenericPostUiModel genericPostUiModel, Modifier modifier, Function1 function1, Function1 function12, int changed) {
        this.kind = 6;
        this.first = genericPostUiModel;
        this.fourth = modifier;
        this.second = function1;
        this.third = function12;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                Function0 function0 = (Function0) this.third;
                Modifier modifier = (Modifier) this.fourth;
                String str2 = (String) this.second;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                AppliedFilterChips.AppliedFilterChip(RecomposeScopeImplKt.updateChangedFlags(1), this.changed, composer, modifier, str, str2, function0);
                return Unit.INSTANCE;
            case 1:
                com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel.WithInnerType withInnerType = (com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel.WithInnerType) this.first;
                com.selrinix.rewards.common.ui.rewardPill.RewardSizes rewardSizes = (com.selrinix.rewards.common.ui.rewardPill.RewardSizes) this.second;
                com.selrinix.rewards.common.ui.rewardPill.RewardColors rewardColors = (com.selrinix.rewards.common.ui.rewardPill.RewardColors) this.third;
                Modifier modifier2 = (Modifier) this.fourth;
                Composer composer2 = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Setting bit 0 forces the call to run; for example, stored flags of 6 become 7
                // before updateChangedFlags.
                int i = this.changed | 1;
                com.selrinix.rewards.common.ui.rewardPill.RewardPillKt2.RewardPillColumn(RecomposeScopeImplKt.updateChangedFlags(i), composer2, modifier2, rewardColors, withInnerType, rewardSizes);
                return Unit.INSTANCE;
            case 2:
                com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ItemFooter itemFooter = (com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.model.ItemFooter) this.second;
                TextStyle textStyle = (TextStyle) this.third;
                Modifier modifier3 = (Modifier) this.fourth;
                String str3 = (String) this.first;
                Composer composer3 = (Composer) arg0;
                ((Integer) arg1).getClass();
                com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceComponents.Footer(itemFooter, textStyle, modifier3, str3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState.LoadState loadState = (com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeState.LoadState) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function02 = (Function0) this.third;
                Modifier modifier4 = (Modifier) this.fourth;
                Composer composer4 = (Composer) arg0;
                ((Integer) arg1).getClass();
                com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeScreenKt.BookCodeScreen(loadState, function1, function02, modifier4, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel model = (gr.valdelor.sportsbook.ui.composables.tablemarket.model.SelectionRowUiModel) this.first;
                Function1 function12 = (Function1) this.second;
                Function0 function03 = (Function0) this.third;
                Modifier modifier5 = (Modifier) this.fourth;
                Composer composer5 = (Composer) arg0;
                ((Integer) arg1).getClass();
                gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketKt.TableMarketRow(model, function12, function03, modifier5, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                // Publishes an error modal or a report modal, depending on which result arrived
                MutableStateFlow stateFlow = ((ReportContentDelegateImpl) this.first).stateFlow;
                PostType postType = (PostType) this.second;
                AnalyticsUserType analyticsUserType = (AnalyticsUserType) this.third;
                AnalyticsPageType analyticsPageType = (AnalyticsPageType) this.fourth;
                // In this branch the two function arguments are data rather than a Composer and
                // flags.
                PredefinedTextContentUiModel predefinedTextContentUiModel = (PredefinedTextContentUiModel) arg0;
                SocialError socialError = (SocialError) arg1;
                int flags = this.changed;
                // An error takes precedence: when both arguments are non-null only the error modal
                // is published, and when both are null the state is left as it was.
                if (socialError != null) {
                    Object value;
                    // Each pass reads the current value and retries compareAndSet until no other
                    // writer has replaced it in between. The old value is not used to build the
                    // new one, so the result is a plain replacement.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, new ReportState.ErrorModal.ErrorPostModal(postType, analyticsUserType, analyticsPageType, socialError, flags)));
                } else if (predefinedTextContentUiModel != null) {
                    Object value2;
                    do {
                        value2 = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value2, new ReportState.ReportModal.ReportPostModal(postType, analyticsUserType, analyticsPageType, predefinedTextContentUiModel, flags)));
                }
                return Unit.INSTANCE;
            default:
                GenericPostUiModel genericPostUiModel = (GenericPostUiModel) this.first;
                Modifier modifier6 = (Modifier) this.fourth;
                Function1 function13 = (Function1) this.second;
                Function1 function14 = (Function1) this.third;
                Composer composer6 = (Composer) arg0;
                ((Integer) arg1).intValue();
                genericPostUiModel.render(modifier6, function13, function14, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
