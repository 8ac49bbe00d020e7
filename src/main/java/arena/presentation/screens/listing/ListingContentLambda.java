/*
 * Packs up to three values and a caseId so a single Function2 type can stand in for thirteen
 * different composable calls. Compose later calls invoke() with a Composer and a changed mask. The
 * switch casts arg1 to arg3 back to the types that case expects and calls one composable. The
 * default branch covers caseId 12 and any unlisted value. Every case that takes a Modifier reads
 * it from arg3. Cases 1 and 9 also cache click lambdas in the composer's remembered slots, so they
 * survive recomposition while their inputs are unchanged.
 */
package arena.presentation.screens.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.platform.TestTagKt;

import arena.presentation.components.markets.MarketsClickLambda;

import casino.adapters.EvdeNexViewHolder;
import casino.composables.common.evdeNex.uiModel.EvdeNexUiModel;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.loyalty.common.presentation.title.LoyaltyTitleKt;
import com.selrinix.rewards.loyalty.screens.marketplace.itemDetails.presentation.components.MarketplaceItemDetailsSkeleton;
import com.selrinix.sportsbook.betofday.presentation.components.BetOfDayCardKt;
import com.selrinix.sportsbook.betofday.presentation.components.ScoreLabelModel;
import com.selrinix.ui.rewards.ActiveRewardCardKt;
import com.selrinix.ui.rewards.models.ActiveRewardModel;
import com.selrinix.ui.rewards.models.RewardType;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.ui.composables.imageCardWithProgress.MyDashboardImageCardWithProgressSliderKt;
import ralmeTec.ui.composables.rewardsSlider.MyDashboardRewardsSliderKt;

import gr.valdelor.sportsbook.incidents.FootballIncidentsKt;
import gr.valdelor.sportsbook.models.IncidentItemUI;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel;
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterSectionModel;
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards.RewardHeaderKt;
import gr.valdelor.sportsbook.ui.composables.preevent.SubTabFilterComposables;
import gr.valdelor.sportsbook.ui.composables.preevent.TabStyle;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.details.ui.overview.components.OverviewComponents;
import master.details.ui.overview.models.EventCardUiModel;

import social.leaderboardPoints.presentation.models.ConnectionsUiModel;
import social.ui.components.followers.MutualConnectionsItemKt;

import trivia.presentation.ui.lobby.LobbyScreenKt;

public final class ListingContentLambda implements Function2 {
    public final int caseId;
    /**
     * Untyped slots whose meaning depends on caseId; a mismatched constructor call only fails,
     * with ClassCastException, when invoke() reaches the cast.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * General form: the caller supplies caseId and must place values in the order the matching
     * case reads them.
     */
    public ListingContentLambda(Object arg1, int caseId, Object arg2, Object arg3) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Always builds the reward header content; the last argument is not used.
    public ListingContentLambda(Modifier modifier, String str, String str2, int dummy) {
        this.caseId = 8;
        // The modifier goes to arg3 because case 8 reads it from there.
        this.arg3 = modifier;
        this.arg1 = str;
        this.arg2 = str2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every case except 1, 2 and 9 skips the skip check and forwards a fixed changed value
        // through updateChangedFlags.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FontLoader.ListingScreen((ListingScreenViewModel) this.arg1, (ListingScreenActions) this.arg2, (Modifier) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 1:
                ActiveRewardModel rewardModel = (ActiveRewardModel) this.arg1;
                EvdeNexViewHolder viewHolder = (EvdeNexViewHolder) this.arg2;
                EvdeNexUiModel evdeNexModel = (EvdeNexUiModel) this.arg3;
                Composer composer2 = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                // Bit 0 of the mask and whether bits 0 and 1 equal 2 decide whether to compose or
                // skip; a skipped call ends in composer.skipToGroupEnd().
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier rootModifier = TestTagKt.testTag(Modifier.Companion, "casinoEntryPointEvdeNexRoot");
                    float topPadding = KdsTheme.getSemanticsLocal(composer2).getVerticalSpacing();
                    // The card gets horizontal padding on both sides and vertical spacing on top,
                    // but 0 at the bottom, all taken from the theme's semantics.
                    Modifier paddedModifier = arch.compose.JavaComposeBridge.padding(rootModifier,
                            KdsTheme.getSemanticsLocal(composer2).getHorizontalSpacing(), topPadding,
                            KdsTheme.getSemanticsLocal(composer2).getHorizontalSpacing(), 0.0F);
                    ComposerKt.sourceInformationMarkerStart(composer2, -817894206, "");
                    // changedInstance compares viewHolder by identity and changed compares
                    // evdeNexModel. If either differs, or the slot is still empty on first
                    // composition, a new MarketsClickLambda is built and stored; otherwise the
                    // stored one is reused.
                    boolean clickChanged = composer2.changedInstance(viewHolder) | composer2.changed(evdeNexModel);
                    Object rememberedClick = composer2.rememberedValue();
                    // Without the empty-slot check, the first composition would cast
                    // Composer.Companion.getEmpty() to Function0 and fail.
                    if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new MarketsClickLambda(viewHolder, evdeNexModel, 2);
                        composer2.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    ComposerKt.sourceInformationMarkerEnd(composer2);
                    ActiveRewardCardKt.ActiveRewardCard(rewardModel, paddedModifier, true, onClick, composer2, 384, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Forwards the three strings from arg1 to arg3 with a changed value of 0.
                    LoyaltyTitleKt.LoyaltyTitle(0, composer3, null, (String) this.arg1, (String) this.arg2, (String) this.arg3);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                MarketplaceItemDetailsSkeleton.DetailsSkeleton((Function0) this.arg1, (androidx.compose.foundation.shape.RoundedCornerShape) this.arg2, (Modifier) this.arg3, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                BetOfDayCardKt.ScoreLabel((String) this.arg1, (ScoreLabelModel) this.arg2, (Modifier) this.arg3, composer5, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Cases 5, 6, 10 and 11 read the callback from arg2 and the Modifier from arg3,
                // the layout that the kotlin.Function constructor produces.
                MyDashboardImageCardWithProgressSliderKt.ParticipatingOffers((DashboardSection.ImageCardWithProgress) this.arg1, (Modifier) this.arg3, (Function1) this.arg2, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).getClass();
                MyDashboardRewardsSliderKt.MyDashboardRewardsSlider((DashboardSection.RewardsSlider) this.arg1, (Modifier) this.arg3, (Function1) this.arg2, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).getClass();
                FootballIncidentsKt.IncidentWithScoreRow(RecomposeScopeImplKt.updateChangedFlags(49), composer8, (Modifier) this.arg3, (IncidentItemUI.Football) this.arg1, (Function1) this.arg2);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).getClass();
                RewardHeaderKt.RewardHeader(RecomposeScopeImplKt.updateChangedFlags(7), composer9, (Modifier) this.arg3, (String) this.arg1, (String) this.arg2);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                if (composer10.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    int i3 = 0;
                    // i3 is each section's position, passed on to ToggleItem; throwIndexOverflow
                    // fires only if the counter has wrapped past Integer.MAX_VALUE.
                    for (Object obj : ((SubTabFilterModel) this.arg1).getFilterSections()) {
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SubTabFilterSectionModel subTabFilterSectionModel = (SubTabFilterSectionModel) obj;
                        // The text colour depends on whether this section is selected, as decided
                        // by the TabStyle in arg2.
                        long textColor = ((TabStyle) this.arg2).textColor(subTabFilterSectionModel.isSelected(), composer10);
                        boolean showNewBadge = subTabFilterSectionModel.getShowNewBadge();
                        ComposerKt.sourceInformationMarkerStart(composer10, 862895764, "");
                        // Each section gets its own remembered slot, in iteration order. The
                        // toggle lambda is rebuilt when the callback in arg3 or that section has
                        // changed, or the slot is empty.
                        boolean changed = composer10.changed(this.arg3) | composer10.changed(subTabFilterSectionModel);
                        Object remembered = composer10.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new androidx.compose.foundation.lazy.layout.d((Function1) this.arg3, subTabFilterSectionModel, 17);
                            composer10.updateRememberedValue(remembered);
                        }
                        Function1 function1 = (Function1) remembered;
                        ComposerKt.sourceInformationMarkerEnd(composer10);
                        SubTabFilterComposables.ToggleItem(subTabFilterSectionModel, i3, showNewBadge, textColor, function1, composer10, 0);
                        i3 = i4;
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) arg1;
                ((Integer) arg2).getClass();
                OverviewComponents.OverviewContent((EventCardUiModel) this.arg1, (Function1) this.arg2, (Modifier) this.arg3, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) arg1;
                ((Integer) arg2).getClass();
                MutualConnectionsItemKt.MutualConnectionsItem((ConnectionsUiModel) this.arg1, (Modifier) this.arg3, (Function0) this.arg2, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Reached for caseId 12 and any value not listed above; arg2 must be a RewardType and
            // arg3 a Brush.
            default:
                Composer composer13 = (Composer) arg1;
                ((Integer) arg2).getClass();
                LobbyScreenKt.PrizeContent((String) this.arg1, (RewardType) this.arg2, (Brush) this.arg3, composer13, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the modifier in arg3 and the function in arg2, the layout read by cases 5, 6, 7, 10
     * and 11; dummy is ignored.
     */
    public ListingContentLambda(Object arg1, Modifier modifier, kotlin.Function arg2, int dummy, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg3 = modifier;
        this.arg2 = arg2;
    }

    /**
     * Same as the four-argument general constructor with caseId moved last; dummy is ignored.
     */
    public ListingContentLambda(Object arg1, Object arg2, Object arg3, int dummy, int caseId) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
