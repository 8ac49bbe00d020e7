/*
 * Captures the arguments of one of six composable calls and replays the chosen call when Compose
 * invokes it with a Composer. Each constructor writes its values into four generic fields and
 * either fixes classId or takes it from the caller. invoke casts the fields back by branch and
 * forwards them. Most branches ignore the second invoke argument and pass fixed flags through
 * updateChangedFlags. Branch 1 instead reads the second argument as the changed mask and decides
 * for itself whether to emit content or skip. The field names do not describe their contents, and
 * each branch decides what each field holds.
 */
package casino.composables.reliablefreespins;

import arch.compose.JavaComposeBridge;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.reliablefreespins.RfsGameSelectionState;

import com.raltefen.kds.KdsTheme;
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider;
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButtonKt;
import com.selrinix.rewards.loyalty.common.presentation.title.LoyaltyTitleKt;
import com.selrinix.sportsbook.betofday.presentation.components.casino.CasinoGameRowKt;
import com.selrinix.ui.utils.UiText;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.leaderboard.presentation.models.LeaderboardRankItemUiModel;
import social.leaderboard.presentation.models.LeaderboardRankListUiModel;
import social.ui.components.leaderboard.leadboardList.LeaderboardRankListKt;

import cyroVan.common.ui.models.CyroVanBanner;
import cyroVan.common.ui.models.CyroVanBundleUiModel;
import cyroVan.participating.ui.components.CyroVanBannerKt;

public final class PanelLambda implements Function2 {
    /**
     * Holds a callback in most branches (a Function0, Function1 or Function2, depending on the
     * branch), but a String in branch 2.
     */
    public final Object $isGridMode;
    /**
     * Holds the second callback, UiText, third string, Function3, rank item or bundle model,
     * depending on classId.
     */
    public final Object $listState;
    // Selects which composable body this instance runs.
    public final int classId;
    /**
     * Leading value of each call, such as the pending selection, colors provider, first string,
     * game list, rank list or banner.
     */
    public final Object $state;
    /**
     * Typed as Object because branch 1 stores an Integer here. Every other branch casts this field
     * to Modifier.
     */
    public final Object $modifier;

    /**
     * Takes classId from the caller and is used for branch 4 and the default branch. The leading
     * int is not stored.
     */
    public PanelLambda(int n, int n2, Modifier modifier, Object object, Object object2, Function1 function1) {
        this.classId = n2;
        this.$state = object;
        this.$listState = object2;
        this.$isGridMode = function1;
        this.$modifier = modifier;
    }

    /**
     * Fixes classId to 1. The Integer is stored in $modifier and is later passed to
     * CommonActionButton as one of its arguments.
     */
    public PanelLambda(ButtonColorsProvider buttonColorsProvider, Function0 function0, UiText uiText, Integer n) {
        this.classId = 1;
        this.$state = buttonColorsProvider;
        this.$isGridMode = function0;
        this.$listState = uiText;
        this.$modifier = n;
    }

    /**
     * Fixes classId to 2. The int argument is not stored, and the three strings keep their order
     * for LoyaltyTitle.
     */
    public PanelLambda(int n, Modifier modifier, String string, String string2, String string3) {
        this.classId = 2;
        this.$state = string;
        this.$modifier = modifier;
        this.$isGridMode = string2;
        this.$listState = string3;
    }

    /**
     * Fixes classId to 0. The trailing int is not kept, because branch 0 always passes 3073 to
     * updateChangedFlags.
     */
    public PanelLambda(RfsGameSelectionState.PendingSelection pendingSelection, Function1 function1, Function1 function12, Modifier modifier, int n) {
        this.classId = 0;
        this.$state = pendingSelection;
        this.$isGridMode = function1;
        this.$listState = function12;
        this.$modifier = modifier;
    }

    /**
     * Fixes classId to 3. The Function3 goes into $listState and becomes the last content argument
     * of CasinoGameRow.
     */
    public PanelLambda(List list, Function2 function2, Modifier modifier, Function3 function3, int n) {
        this.classId = 3;
        this.$state = list;
        this.$isGridMode = function2;
        this.$modifier = modifier;
        this.$listState = function3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            case 0: {
                RfsGameSelectionState.PendingSelection state = (RfsGameSelectionState.PendingSelection) this.$state;
                Function1 isGridMode = (Function1) this.$isGridMode;
                Function1 listState = (Function1) this.$listState;
                Modifier modifier = (Modifier) this.$modifier;
                Composer composer = (Composer) object;
                RfsGameSelectionScreenKtKt.GameSelectionFooter(state, isGridMode, listState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonColorsProvider state = (ButtonColorsProvider) this.$state;
                Function0 isGridMode = (Function0) this.$isGridMode;
                UiText listState = (UiText) this.$listState;
                Integer modifier = (Integer) this.$modifier;
                Composer composer = (Composer) object;
                // Unboxes the second invoke argument as the changed mask, so it must be a non-null
                // Integer.
                int changed = (Integer) object2;
                // When the lowest bit is clear and the two low bits equal 2, the composer may skip
                // and composer.skipToGroupEnd() runs instead of drawing the button.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reads the theme spacing through the current composer and uses it as
                    // horizontal padding, with no vertical padding.
                    float spacing = KdsTheme.dimens(composer).spacing;
                    // The two booleans and the null slots are fixed. Only the colors provider, the
                    // callback, the text and the Integer vary from one instance to another.
                    CommonActionButtonKt.CommonActionButton(state, true, false, isGridMode,
                            JavaComposeBridge.padding(Modifier.Companion, spacing, 0.0F), null, listState, null, modifier, null, null, composer, 432, 3488);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String state = (String) this.$state;
                Modifier modifier = (Modifier) this.$modifier;
                String isGridMode = (String) this.$isGridMode;
                String listState = (String) this.$listState;
                Composer composer = (Composer) object;
                LoyaltyTitleKt.LoyaltyTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, state, isGridMode, listState);
                return Unit.INSTANCE;
            }
            case 3: {
                List state = (List) this.$state;
                Function2 isGridMode = (Function2) this.$isGridMode;
                Modifier modifier = (Modifier) this.$modifier;
                Function3 listState = (Function3) this.$listState;
                Composer composer = (Composer) object;
                CasinoGameRowKt.CasinoGameRow(state, isGridMode, modifier, listState, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 4: {
                LeaderboardRankListUiModel state = (LeaderboardRankListUiModel) this.$state;
                LeaderboardRankItemUiModel listState = (LeaderboardRankItemUiModel) this.$listState;
                Function1 isGridMode = (Function1) this.$isGridMode;
                Modifier modifier = (Modifier) this.$modifier;
                Composer composer = (Composer) object;
                // LeaderboardRankList takes flags and composer first and the rank list last, the
                // reverse of the order in which the fields are read above.
                LeaderboardRankListKt.LeaderboardRankList(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, isGridMode, listState, state);
                return Unit.INSTANCE;
            }
            // Handles classId 5 and any other unmatched value by drawing the CyroVan content from
            // the banner, bundle, callback and modifier.
            default: {
                CyroVanBanner state = (CyroVanBanner) this.$state;
                CyroVanBundleUiModel listState = (CyroVanBundleUiModel) this.$listState;
                Function1 isGridMode = (Function1) this.$isGridMode;
                Modifier modifier = (Modifier) this.$modifier;
                Composer composer = (Composer) object;
                CyroVanBannerKt.CyroVanContent(state, listState, isGridMode, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
