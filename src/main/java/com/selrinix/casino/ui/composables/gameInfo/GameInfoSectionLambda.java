/*
 * Bundles the arguments of one of six composable calls into a Function2 and replays the chosen
 * call when invoked with a Composer. $r8$classId selects the target: 0 MoreInfoSection, 1
 * GamePlayHeader.Header, 2 RewardPill, 3 LevelsSection, 4 FavoriteLeagues, and any other value
 * TitledDialog. Three untyped slots, $gameInfo, $content and $icon, carry different types per id
 * and are cast back only in invoke. The constructor and id must therefore match what the branch
 * expects, or a ClassCastException follows. Every branch sets bit 0 on $changed before
 * updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.moregameinfo.GameInfo;
import com.selrinix.casino.ui.composables.gamePlayPage.GamePlayHeader;
import com.selrinix.rewards.common.ui.rewardPill.RewardColors;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillKt3;
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel;
import com.selrinix.rewards.common.ui.rewardPill.RewardSizes;
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.LevelsComposables;

import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel;
import gr.valdelor.sportsbook.foryou.ui.favorites.FavoriteLeaguesComposables;
import gr.valdelor.sportsbook.ui.composables.TitledDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameInfoSectionLambda implements Function2 {
    public final int $r8$classId;
    /**
     * The first argument of each branch, by id: GameInfo, String, RewardPillUiModel.Standard,
     * Function0, ForYouFavoriteLeaguesUiModel, or String for the default.
     */
    public final Object $gameInfo;
    public final Object $content;
    public final Object $icon;
    public final Modifier $modifier;
    /**
     * Changed bits from the caller; invoke always ORs in 1, so 8 becomes 9.
     */
    public final int $changed;

    /**
     * General form: the id comes from the second int, and the three objects fill $gameInfo,
     * $content and $icon in order. It fits any branch that casts three arbitrary objects, such as
     * id 2 with a RewardPillUiModel.Standard, a RewardSizes and a RewardColors.
     */
    public GameInfoSectionLambda(int i, int i2, Modifier modifier, Object obj, Object obj2, Object obj3) {
        this.$r8$classId = i2;
        this.$gameInfo = obj;
        this.$content = obj2;
        this.$icon = obj3;
        this.$modifier = modifier;
        this.$changed = i;
    }

    /**
     * Same slots as the general form, except the kotlin.Function lands in $content and the second
     * object lands in $icon.
     */
    public GameInfoSectionLambda(int i, int i2, Modifier modifier, Object obj, Object obj2, kotlin.Function g) {
        this.$r8$classId = i2;
        this.$gameInfo = obj;
        this.$content = g;
        this.$modifier = modifier;
        this.$icon = obj2;
        this.$changed = i;
    }

    /**
     * Fixes id 1: the first string goes to $gameInfo, the second to $icon and the Function1 to
     * $content, matching the Header branch's casts.
     */
    public GameInfoSectionLambda(String str, Modifier modifier, String str2, Function1 function1, int i) {
        this.$r8$classId = 1;
        this.$gameInfo = str;
        this.$modifier = modifier;
        this.$icon = str2;
        this.$content = function1;
        this.$changed = i;
    }

    /**
     * Fixes id 5, which reaches the default branch and feeds TitledDialog a string, a Function0
     * and a ComposableLambdaImpl.
     */
    public GameInfoSectionLambda(Modifier modifier, String str, Function0 function0, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.$r8$classId = 5;
        this.$modifier = modifier;
        this.$gameInfo = str;
        this.$content = function0;
        this.$icon = composableLambdaImpl;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                GameInfo gameInfo = (GameInfo) this.$gameInfo;
                Function1 function1 = (Function1) this.$content;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = this.$changed;
                // Id 0 needs a GameInfo, a Function1 and an androidx.compose.ui.Alignment.Horizontal in $icon.
                GameInfoMoreInfoSectionKt.MoreInfoSection(gameInfo, function1, this.$modifier, (androidx.compose.ui.Alignment.Horizontal) this.$icon, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 1:
                String str = (String) this.$gameInfo;
                String str2 = (String) this.$icon;
                Function1 action = (Function1) this.$content;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = this.$changed;
                // Header takes flags and composer first, then the modifier, the two strings in
                // stored order, and the action.
                GamePlayHeader.Header(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), composer2, this.$modifier, str, str2, action);
                break;
            case 2:
                RewardPillUiModel.Standard model = (RewardPillUiModel.Standard) this.$gameInfo;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int i3 = this.$changed;
                // RewardSizes is read from $content and RewardColors from $icon, so the general
                // constructor's second and third objects must come in that order.
                RewardPillKt3.RewardPill(model, (RewardSizes) this.$content, (RewardColors) this.$icon, this.$modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                break;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Both $content and $icon must be ComposableLambdaImpl here, with a Function0 in
                // $gameInfo; the Modifier sits between the two lambdas, in third place.
                LevelsComposables.LevelsSection((Function0) this.$gameInfo, (ComposableLambdaImpl) this.$content, this.$modifier, (ComposableLambdaImpl) this.$icon, composer4, flags);
                break;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // Here the middle slots carry animation scopes: a SharedTransitionScope in
                // $content and an AnimatedVisibilityScope in $icon.
                FavoriteLeaguesComposables.FavoriteLeagues((ForYouFavoriteLeaguesUiModel) this.$gameInfo, (androidx.compose.animation.SharedTransitionScope) this.$content, (androidx.compose.animation.AnimatedVisibilityScope) this.$icon, this.$modifier, composer5, flags2);
                break;
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // The Modifier leads TitledDialog's argument list, followed by the string, the
                // callback and the composable body.
                TitledDialogKt.TitledDialog(this.$modifier, (String) this.$gameInfo, (Function0) this.$content, (ComposableLambdaImpl) this.$icon, composer6, flags3);
                break;
        }
        return unit;
    }
}
