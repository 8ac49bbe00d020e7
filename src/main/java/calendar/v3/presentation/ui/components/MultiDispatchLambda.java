/*
 * Restarts ten composables with differing signatures through three untyped slots, payload, extra
 * and modifier, plus flags. kind selects the target, and invoke casts each slot to the type that
 * target needs. A constructor call must therefore place values to match its kind, or invoke fails
 * with ClassCastException. Two constructors take kind explicitly, and the other two fix it to 0 or
 * 1.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.composables.win.BetanoJackpotWinOverlayKt;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotWinUiModel;

import gr.valdelor.sportsbook.betcopilot.ui.components.recommendations.EventMarketGroupRecommendations;
import gr.valdelor.sportsbook.betcopilot.ui.model.EventMarketGroup;
import gr.valdelor.sportsbook.ui.composables.MarketSectionComposables;
import gr.valdelor.sportsbook.ui.composables.tablemarket.TableMarketKt;
import gr.valdelor.sportsbook.ui.composables.tablemarket.model.TableMarketItem;
import gr.valdelor.sportsbook.viewModels.MarketItem2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.delegates.myWall.MyWallUiState;
import social.createPost.finalizePost.presentation.FinalizePostScreenKt;
import social.createPost.finalizePost.presentation.FinalizePostUiState;
import social.createPost.selectPost.presentation.SelectPostScreen;
import social.createPost.selectPost.presentation.SelectPostUiState;
import social.followers.presentation.models.FollowersTabUiModel;
import social.ui.components.casino.CasinoImageCards;
import social.ui.components.followers.FollowersListKt;
import social.ui.components.profile.posts.ProfilePostsKt;

public final class MultiDispatchLambda implements Function2 {
    public final int kind;
    /**
     * Holds a callback for kinds 0 and 1, a model or UI state for kinds 2 to 6, 8 and the default,
     * and a String for kind 7.
     */
    public final Object payload;
    /**
     * Holds a RoundedCornerShape for kind 0, the UI model winOverlay takes for kind 1, a
     * ComposableLambdaImpl for kind 7, and a Function1 for every other kind.
     */
    public final Object extra;
    /**
     * For most kinds this is the stored changed mask, which gets the force bit before use; kind 0
     * instead passes it to SkeletonItem as an ordinary int argument.
     */
    public final int flags;
    /**
     * Typed Object because the default kind stores a Function1 here and casts it back; every other
     * kind casts it to Modifier.
     */
    public final Object modifier;

    /**
     * gVar must be a kotlin.Function, which covers the Function1 and ComposableLambdaImpl values
     * that kinds 2 to 8 cast extra to.
     */
    public MultiDispatchLambda(Object obj, Modifier modifier, kotlin.Function gVar, int i, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.modifier = modifier;
        this.extra = gVar;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the composer and returns Unit after one call; only the casts and
        // argument order differ.
        switch (this.kind) {
            case 0:
                Composer composer0 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 builds its mask from the constant 3073, and flags goes to SkeletonItem as
                // its third argument.
                CalendarSkeleton.SkeletonItem((Function0) this.payload, (androidx.compose.foundation.shape.RoundedCornerShape) this.extra, this.flags, (Modifier) this.modifier, composer0, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BetanoJackpotWinOverlayKt.winOverlay((BetanoJackpotWinUiModel) this.extra, (Function0) this.payload, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EventMarketGroupRecommendations.EventMarketGroup((EventMarketGroup) this.payload, (Function1) this.extra, (Modifier) this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                MarketSectionComposables.MarketSection((MarketItem2) this.payload, (Function1) this.extra, (Modifier) this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                TableMarketKt.SelectionButton((TableMarketItem.Selection) this.payload, (Function1) this.extra, (Modifier) this.modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                FinalizePostScreenKt.FinalizePostContent((FinalizePostUiState.SelectedUserActivityState) this.payload, (Function1) this.extra, (Modifier) this.modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here, and in kinds 7 and 8, the modifier comes before extra in the call, the
                // reverse of kinds 2 to 5.
                SelectPostScreen.renderContent((SelectPostUiState.LoadingState) this.payload, (Modifier) this.modifier, (Function1) this.extra, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                CasinoImageCards.ContentCard((String) this.payload, (Modifier) this.modifier, (ComposableLambdaImpl) this.extra, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                FollowersListKt.FollowersList((FollowersTabUiModel) this.payload, (Modifier) this.modifier, (Function1) this.extra, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch casts the modifier slot to Function1, and only the second
                // constructor can store a Function1 there.
                ProfilePostsKt.MyWallList((MyWallUiState.Content) this.payload, (Function1) this.extra, (Function1) this.modifier, composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Puts function1 in extra and obj2 in the untyped modifier slot, which fits kinds 2 to 6, 8
     * and the default, whose extra is a Function1.
     */
    public MultiDispatchLambda(Object obj, Function1 function1, Object obj2, int i, int kind) {
        this.kind = kind;
        this.payload = obj;
        this.extra = function1;
        this.modifier = obj2;
        this.flags = i;
    }

    /**
     * Fixes kind 0: function0 goes to payload, the shape to extra, and the first int to flags,
     * which SkeletonItem receives as a value.
     */
    public MultiDispatchLambda(int flags, int i, androidx.compose.foundation.shape.RoundedCornerShape gVar, Modifier modifier, Function0 function0) {
        this.kind = 0;
        this.payload = function0;
        this.extra = gVar;
        this.flags = flags;
        this.modifier = modifier;
    }

    /**
     * Fixes kind 1 and puts the UI model in extra and the callback in payload, matching the casts
     * in the kind 1 branch.
     */
    public MultiDispatchLambda(BetanoJackpotWinUiModel betanoJackpotWinUiModel, Function0 function0, Modifier modifier, int flags) {
        this.kind = 1;
        this.extra = betanoJackpotWinUiModel;
        this.payload = function0;
        this.modifier = modifier;
        this.flags = flags;
    }
}
