/*
 * Defers one of eight calls behind Function2; each call takes two payload objects and a flags int.
 * The general constructor takes the kind directly. Two other constructors fix kind 3 for a
 * DashboardSection.MultiTabs with a callback, and kind 7 for PredefinedComments with a callback.
 * invoke() casts first and second to the chosen call's types and forwards flags with bit 0 set
 * through updateChangedFlags. The exception is kind 2, which hands everything raw to r0.a and
 * returns its result.
 */
package renlaFen.presentation.components.common.aiCard;

import renlaFen.domain.models.CardRarity;
import renlaFen.presentation.models.CardSize;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;

import com.selrinix.casino.betanojackpots.presentation.composables.gameplay.GamePlayComposablesKt;
import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsTabState;
import com.selrinix.sportsbook.incident.SnakeLinesType;
import com.bellera.sdk.internal.r0;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.ui.composables.multiTabs.MultiTabsContentKt;

import gr.valdelor.sportsbook.incidents.SnakeLines;
import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators;
import gr.valdelor.sportsbook.ui.composables.player.SubstitutionStatus;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsTables;
import gr.valdelor.sportsbook.viewModels.quickstats.QuickStatsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.singlePost.presentation.components.PostCommentsSheets;
import social.singlePost.presentation.models.PredefinedComments;

public final class CardStatusLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int kind;
    public final Object first;
    /**
     * Holds a CardSize for kind 0, a Function0 for kind 1, a Rect for kind 2 and a Function1 for
     * kind 3. It holds a Modifier for kinds 4 to 6 and a Function1 for kind 7.
     */
    public final Object second;
    public final int flags;

    /**
     * Fixes kind 3, so invoke() routes to MultiTabsContent.
     */
    public CardStatusLambda(DashboardSection.MultiTabs section, Function1 callback, int flags) {
        this.kind = 3;
        this.first = section;
        this.second = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AiCardComponent.AiCardStatus((CardRarity) this.first, (CardSize) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                GamePlayComposablesKt.AboutTab((BetanoJackpotsTabState.AboutTabState) this.first, (Function0) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                // The stored flags and the incoming changed int are passed unmodified. r0.a's
                // return value is returned instead of Unit.
                return r0.a((com.bellera.sdk.internal.u) this.first, (Rect) this.second, this.flags, (Composer) composerArg, ((Number) changedArg).intValue());
            case 3:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                MultiTabsContentKt.MultiTabsContent((DashboardSection.MultiTabs) this.first, (Function1) this.second, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SnakeLines.SnakeLinesIndicator((SnakeLinesType) this.first, (Modifier) this.second, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                PlayerCardIndicators.SubstitutionIndicator((SubstitutionStatus) this.first, (Modifier) this.second, composer5, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Same call as kind 6 in CardBodyLambda.
                QuickStatsTables.QuickStatsTable((QuickStatsUiState.Data) this.first, (Modifier) this.second, composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Handles kind 7 from the PredefinedComments constructor. It also handles any other
            // kind given to the general constructor, such as 8 or -1.
            default:
                Composer composer7 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                PostCommentsSheets.PredefinedCommentsSheet((PredefinedComments) this.first, (Function1) this.second, composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * No range check is made. Kinds outside 0 to 6 fall to the default branch and need
     * PredefinedComments and Function1 payloads.
     */
    public CardStatusLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Kind 7 has no case label of its own, so it reaches the default branch.
     */
    public CardStatusLambda(PredefinedComments comments, Function1 callback, int flags) {
        this.kind = 7;
        this.first = comments;
        this.second = callback;
        this.flags = flags;
    }
}
