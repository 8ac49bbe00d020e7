/*
 * Stores up to two captured arguments plus a flags int and, on invoke, calls one of ten
 * composables from different screens, chosen by kind. The pair first and second is typed Object,
 * so each kind relies on the constructor having received the types its branch casts to; a mismatch
 * throws ClassCastException only when invoke runs. Every branch unboxes the second invoke argument
 * and ignores it, passes the Composer on, and derives the flags from changedFlags.
 */
package common.login.sessiontimerbottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import copilot.models.AvatarsMode;

import copilot.views.chat.ChatComposables2;
import gr.valdelor.sportsbook.betcopilot.ui.components.TermsComponents;
import gr.valdelor.sportsbook.myBets.ui.body.legs.common.LegScoresKt;
import gr.valdelor.sportsbook.preeventpage.PreEventComposables;
import gr.valdelor.sportsbook.ui.OffersRibbonUiModel;
import gr.valdelor.sportsbook.ui.composables.OfferComposables;
import gr.valdelor.sportsbook.ui.composables.PlayerMarketHeaders;
import gr.valdelor.sportsbook.viewModels.PlayerMarketHeader;

import com.selrinix.sportsbook.betting_common.model.LiveScores;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.profile.presentation.models.AvatarPalette;
import social.ui.components.profile.ProfileComposablesKt;

import tournaments.shared.presentation.components.TournamentStandingsRowKt;

import cyroVan.common.ui.components.CyroVanStageOffers;
import cyroVan.common.ui.models.CyroVanStageUiModel;

public final class SessionTimerPanelLambda implements Function2 {
    // Selects which composable this lambda recomposes
    public final int kind;
    /**
     * Holds the main argument, which depends on kind: a UI model, a mode, a callback, score data,
     * composable content or label text.
     */
    public final Object first;
    /**
     * Usually holds the Modifier; kind 1 stores a Function1 here and kind 7 a Float instead.
     */
    public final Object second;
    /**
     * Combined with 1 before use, so bit 0 is always set in the value that reaches
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Fixes kind 4, CardContainer, and stores the content lambda in first and the modifier in
     * second, the reverse of the argument order.
     */
    public SessionTimerPanelLambda(Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 4;
        this.second = modifier;
        this.first = composableLambdaImpl;
        this.changedFlags = i;
    }

    /**
     * General form for any kind; note that the flags come before the kind. A kind outside 0 to 8
     * falls to the default branch and calls offerList.
     */
    public SessionTimerPanelLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Example: changedFlags 6 gives 6 | 1 = 7 before updateChangedFlags; a value that
                // already has bit 0 set, such as 5, is unchanged.
                SessionTimerBottomSheetKt.SessionTimerActiveSession((SessionTimerUiModel) this.first, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ChatComposables2.AvatarsBar((AvatarsMode) this.first, (Function1) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                // TermsAcceptSection takes the flags and Composer first and the modifier before
                // the callback, so second is passed ahead of first here.
                TermsComponents.TermsAcceptSection(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, (Modifier) this.second, (Function1) this.first);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                LegScoresKt.LiveScores((LiveScores) this.first, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                PreEventComposables.CardContainer((Modifier) this.second, (ComposableLambdaImpl) this.first, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                OfferComposables.OffersList((OffersRibbonUiModel) this.first, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                PlayerMarketHeaders.drawMarketHeader((PlayerMarketHeader) this.first, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                ProfileComposablesKt.AvatarPalette((AvatarPalette) this.first, (Float) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                // Same reordering as kind 2: first holds the String and is passed last.
                TournamentStandingsRowKt.showPosition(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, (Modifier) this.second, (String) this.first);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                CyroVanStageOffers.offerList((CyroVanStageUiModel) this.first, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
