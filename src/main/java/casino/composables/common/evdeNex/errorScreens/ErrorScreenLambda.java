/*
 * Packs four captured values and a changed mask so that invoking with a Composer forwards them to
 * one of nine composables chosen by kind. Each constructor fills the four generic slots in its own
 * order, and each branch casts the slots back to the types its target expects, so a slot holding
 * the wrong type fails with ClassCastException only at invoke time. Kinds 0, 2 and 4 are fixed by
 * their constructors; the other two constructors take kind from an argument. Every branch but kind
 * 0 sets bit 1 on the stored mask before updateChangedFlags.
 */
package casino.composables.common.evdeNex.errorScreens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState;
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState;
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewComposablesKt;
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewState;

import gr.valdelor.sportsbook.betcopilot.ui.components.recommendations.BetCopilotRecommendations;
import gr.valdelor.sportsbook.betcopilot.ui.model.EventUiModel;
import gr.valdelor.sportsbook.betslip.ui.content.BetslipContentKt;
import gr.valdelor.sportsbook.ui.composables.MatchActionButtonsKt;
import gr.valdelor.sportsbook.ui.composables.preevent.header.model.BetBuilderUiModel;
import gr.valdelor.sportsbook.ui.composables.preevent.header.BetBuilderHeaderComponents;
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketLayoutKt;
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketColumnHeadersUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import social.core.presentation.models.pinned.PinnedPostsSectionUiModel;
import social.ui.components.pinned.PinnedPostsSectionKt;

import telnoFen.common.ui.composables.ActionButtonsKt;

public final class ErrorScreenLambda implements Function2 {
    /**
     * The changed mask captured at construction; the changed argument given to invoke is
     * discarded.
     */
    public final int $changed;
    /**
     * Holds a String only for kind 0; the other kinds put lists or model and state objects in this
     * slot.
     */
    public final Object $errorImage;
    public final Object $modifier;
    public final Object $tryAgainText;
    public final Object $view;
    public final int kind;

    /**
     * The first int is unused; i2 is stored as the mask that errorScreen receives as its second
     * argument.
     */
    public ErrorScreenLambda(int i, int i2, androidx.compose.ui.Modifier modifier, String str, String str2, Function0 function0) {
        this.kind = 0;
        this.$errorImage = str;
        this.$modifier = modifier;
        this.$tryAgainText = str2;
        this.$view = function0;
        this.$changed = i2;
    }

    /**
     * The leading int is the changed mask and the second is kind; the slots are filled as
     * errorImage, tryAgainText, modifier, view.
     */
    public ErrorScreenLambda(int i, int i2, Object obj, Object obj2, Object obj3, Function1 function1) {
        this.kind = i2;
        this.$errorImage = obj;
        this.$tryAgainText = obj2;
        this.$modifier = obj3;
        this.$view = function1;
        this.$changed = i;
    }

    /**
     * Kind 2: the four values line up with the parameters GoToEventButton takes in the matching
     * branch.
     */
    public ErrorScreenLambda(Modifier modifier, EventUiModel eventUiModel, Function1 function1, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 2;
        this.$modifier = modifier;
        this.$errorImage = eventUiModel;
        this.$tryAgainText = function1;
        this.$view = composableLambdaImpl;
        this.$changed = i;
    }

    /**
     * Here the third object goes to view and the fourth to modifier, the reverse of the
     * constructor above, while the mask again comes before kind.
     */
    public ErrorScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.$errorImage = obj;
        this.$tryAgainText = obj2;
        this.$view = obj3;
        this.$modifier = obj4;
        this.$changed = i;
    }

    /**
     * Kind 4: the list and the three callbacks map straight onto MatchActionButtons.
     */
    public ErrorScreenLambda(ArrayList arrayList, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.kind = 4;
        this.$errorImage = arrayList;
        this.$tryAgainText = function1;
        this.$modifier = function12;
        this.$view = function13;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Copying the fields into locals lets each branch cast the same four slots to its own
        // types.
        Object obj3 = this.$view;
        Object obj4 = this.$tryAgainText;
        Object obj5 = this.$modifier;
        Object obj6 = this.$errorImage;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Kind 0 passes a fixed updateChangedFlags(49) first and the stored mask as a
                // separate argument; every other branch folds the stored mask into one
                // updateChangedFlags call.
                ErrorScreenKt.errorScreen(RecomposeScopeImplKt.updateChangedFlags(49), this.$changed, (Composer) obj, (Modifier) obj5, (String) obj6, (String) obj4, (Function0) obj3);
                break;
            case 1:
                ((Integer) obj2).getClass();
                // ORing 1 into the stored mask sets its lowest bit; a stored 6, for example,
                // becomes 7 before updateChangedFlags.
                LoyaltyOverviewComposablesKt.Content((LoyaltyOverviewState) obj6, (Function1) obj4, (BackgroundState) obj3, (Modifier) obj5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            case 2:
                ((Integer) obj2).getClass();
                BetCopilotRecommendations.GoToEventButton((Modifier) obj5, (EventUiModel) obj6, (Function1) obj4, (ComposableLambdaImpl) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            case 3:
                ((Integer) obj2).intValue();
                BetslipContentKt.StickyAccaBonusEffect((List) obj6, (LazyListState) obj4, (Function1) obj5, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            case 4:
                ((Integer) obj2).getClass();
                // No stored modifier reaches this call; Modifier.Companion is passed, so the
                // buttons always get the empty modifier.
                MatchActionButtonsKt.MatchActionButtons(Modifier.Companion, (ArrayList) obj6, (Function1) obj4, (Function1) obj5, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            case 5:
                ((Integer) obj2).getClass();
                BetBuilderHeaderComponents.BetBuilderInfoRow((BetBuilderUiModel) obj6, (Function1) obj4, (Function0) obj3, (Modifier) obj5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            case 6:
                ((Integer) obj2).getClass();
                // The two lambda slots are cast to Function3 and Function4 here, so the stored
                // values must take three and four arguments.
                TableMarketLayoutKt.renderBannerSection((TableMarketColumnHeadersUiModel) obj6, (Function3) obj4, (Function4) obj3, (Modifier) obj5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            case 7:
                ((Integer) obj2).getClass();
                PinnedPostsSectionKt.PinnedPostsSection((PinnedPostsSectionUiModel) obj6, (Function1) obj4, (Modifier) obj5, (Function1) obj3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            // Any kind above 7 or below 0 reaches ActionButtons, which takes two ActionButtonState
            // values and two Function0 callbacks.
            default:
                ((Integer) obj2).intValue();
                ActionButtonsKt.ActionButtons((ActionButtonState) obj6, (ActionButtonState) obj4, (Function0) obj3, (Function0) obj5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
