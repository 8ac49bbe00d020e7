/*
 * Wraps one of nine composable calls in a Kotlin Function2, so the call can be made later with a
 * Composer and a changed value. The constructor stores two payload objects, a flags int and a
 * kind. invoke() switches on kind, casts first and second to the types that call expects, and
 * calls it with the stored flags. All fields are final and set once, so every invocation of an
 * instance makes the same call.
 */
package renlaFen.presentation.components.common.aiCard;

import renlaFen.presentation.models.CardSize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import casino.composables.common.evdeNex.BonusInfoListKt;
import casino.composables.common.evdeNex.uiModel.StackingContent;

import com.selrinix.casino.model.moregameinfo.GameInfo;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoMoreInfoSectionKt;
import com.selrinix.sportsbook.betofday.presentation.components.linkbanner.LinkBannerKt;
import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel;
import com.bellera.sdk.internal.r0;

import gr.valdelor.sportsbook.preeventpage.footer.RegulatoryUiModel;
import gr.valdelor.sportsbook.ui.composables.footer.PreEventFooterKt;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsTables;
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import telnoFen.common.domain.model.StakeOfferProgressState;
import telnoFen.common.ui.composables.PlacementProgressSectionKt;

import trivia.presentation.components.EmojiReactionState;
import trivia.presentation.components.ReactionKt;

public final class CardBodyLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * The runtime types of first and second must match the kind. For example, kind 3 needs a
     * BetOfDayUiModel.LinkBanner and a Modifier, or invoke() throws ClassCastException.
     */
    public final Object first;
    /**
     * A Modifier for most kinds, a Rect for kind 4 and a Function1 callback for kind 5.
     */
    public final Object second;
    /**
     * The changed value captured at creation. Most branches OR in bit 0 before updateChangedFlags,
     * so 4 becomes 5.
     */
    public final int flags;

    /**
     * Any int is accepted as kind. Values outside 0 to 7, negative ones included, reach the
     * default branch, which renders a Reaction and needs an EmojiReactionState and a Modifier.
     */
    public CardBodyLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AiCardComponent.AiCardBody((String) this.first, (CardSize) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                BonusInfoListKt.BonusInfoList((StackingContent.MultipleCategories) this.first, (Modifier) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                GameInfoMoreInfoSectionKt.ReelsInfo((GameInfo.Reels) this.first, (Modifier) this.second, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LinkBannerKt.LinkBanner((BetOfDayUiModel.LinkBanner) this.first, (Modifier) this.second, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                // Unlike the other branches, this returns r0.b's result as it is. It passes the
                // stored flags and the incoming changed int without the OR with 1 or
                // updateChangedFlags.
                return r0.b((com.bellera.sdk.internal.u) this.first, (Rect) this.second, this.flags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 5:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here second is cast to a Function1 callback, not a Modifier.
                PreEventFooterKt.RegulatoryFooter((RegulatoryUiModel) this.first, (Function1) this.second, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                QuickStatsTables.QuickStatsTable((QuickStatsUiState.Data) this.first, (Modifier) this.second, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                PlacementProgressSectionKt.PlacementProgressSection((StakeOfferProgressState.Placement) this.first, (Modifier) this.second, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached for kind 8 and for every value not matched above.
            default:
                Composer composer8 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ReactionKt.Reaction((EmojiReactionState) this.first, (Modifier) this.second, composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
