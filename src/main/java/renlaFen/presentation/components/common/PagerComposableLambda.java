/*
 * Stores up to two Object arguments and one int for one of ten composable calls, and replays that
 * call when Compose invokes this Function2 with a Composer and an Integer. The constructor sets
 * variant, and invoke casts first and second back per case. In every variant except 1, the int
 * field number is the caller's changed mask and is sent as updateChangedFlags(number | 1). In
 * variant 1, number is an index passed to f and the mask is a constant. The incoming Integer is
 * only dereferenced and never read.
 */
package renlaFen.presentation.components.common;

import androidx.compose.foundation.pager.f0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import arena.presentation.components.player.PlayerScoreboard;
import arena.presentation.models.ArenaSide;

import casino.composables.reliablefreespins.FreeSpinsLayouts;

import com.selrinix.casino.ui.composables.gameTiles.GameTileContentKt;
import com.selrinix.rewards.common.ui.progressbar.ProgressStepsKtKt;
import com.selrinix.rewards.common.ui.progressbar.model.ProgressVerticalMilestoneConnectorModel;

import ralmeTec.domain.model.all.DashboardSection;
import ralmeTec.ui.composables.headerWithIcons.HeaderWithIconsComposables;

import gr.valdelor.sportsbook.betcopilot.ui.components.TermsComponents;
import gr.valdelor.sportsbook.betslip.ui.fab.BetslipFabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.dialog.DialogModel;
import social.feed.presentation.components.PrivacyModal;

public final class PagerComposableLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    public final Object first;
    /**
     * Example: a number of 4 reaches most callees as updateChangedFlags(5), but in variant 1 the
     * same 4 would be the index given to f.
     */
    public final int number;
    public final Object second;

    /**
     * Variant 1: first holds the f0, number holds the index and second holds the key, and all
     * three are handed to f in that order.
     */
    public PagerComposableLambda(f0 itemProvider, int index, Object key, int flags) {
        this.variant = 1;
        this.first = itemProvider;
        this.number = index;
        this.second = key;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                String title = (String) this.first;
                String value = (String) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: a number of 0 gives updateChangedFlags(1); title and value are read
                // from first and second.
                BetCardComponents.TitledValueRow(title, value, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                f0 itemProvider = (f0) this.first;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // This is the only branch with a constant mask, because number is already used as
                // the index.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                itemProvider.f(this.number, this.second, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                ArenaSide arenaSide = (ArenaSide) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PlayerScoreboard.ArenaSideLabel(arenaSide, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onClick = (Function0) this.first;
                androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Variant 3 keeps the click action in first and the shape in second.
                FreeSpinsLayouts.ColorBadge(onClick, shape, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The mask and the composer come first, and the text from first is passed last,
                // after the modifier.
                GameTileContentKt.GameTileText(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), composer, modifier, text);
                return Unit.INSTANCE;
            }
            case 5: {
                ProgressVerticalMilestoneConnectorModel progressVerticalMilestoneConnectorModel = (ProgressVerticalMilestoneConnectorModel) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ProgressStepsKtKt.Connector(progressVerticalMilestoneConnectorModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                DashboardSection.HeaderWithIcons headerWithIcons = (DashboardSection.HeaderWithIcons) this.first;
                Function1 onAction = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                HeaderWithIconsComposables.HeaderWithIconsAction(headerWithIcons, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 onAction = (Function1) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Same mask-first order; the action from first follows the modifier from second.
                TermsComponents.TermsErrorContent(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), composer, modifier, onAction);
                return Unit.INSTANCE;
            }
            case 8: {
                Modifier modifier = (Modifier) this.first;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The ComposableLambdaImpl in second is passed on unchanged as the container's
                // content.
                BetslipFabKt.SurfaceContainer(modifier, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            // Variant 9 and any other unmatched value fall here, so first must be a
            // CustomDescriptionConfirmDialog and second a Function1.
            default: {
                DialogModel.CustomDescriptionConfirmDialog customDescriptionConfirmDialog = (DialogModel.CustomDescriptionConfirmDialog) this.first;
                Function1 onAction = (Function1) this.second;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                PrivacyModal.renderPrivacyModal(customDescriptionConfirmDialog, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic constructor taking (first, second, number, variant). Nothing checks that the objects
     * suit the chosen variant until invoke casts them.
     */
    public PagerComposableLambda(Object first, Object second, int number, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Fixed to variant 6: the header goes to first, the action to second, and number is its
     * changed mask.
     */
    public PagerComposableLambda(DashboardSection.HeaderWithIcons headerWithIcons, Function1 onAction, int number) {
        this.variant = 6;
        this.first = headerWithIcons;
        this.second = onAction;
        this.number = number;
    }
}
