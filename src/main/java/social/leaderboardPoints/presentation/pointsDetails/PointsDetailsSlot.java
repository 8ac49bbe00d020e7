/*
 * Renders either a section title or a stake-and-return row from one Function2, chosen by the
 * constructor that built it. The title constructor stores the String and kind 0; the other stores
 * betData and kind 1. invoke casts payload back to the type that matches kind, so the two must
 * stay paired. Both branches treat the first argument as the Composer, and the bet branch also
 * reads the second as an Integer of changed flags.
 */
package social.leaderboardPoints.presentation.pointsDetails;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import braleria.BetSlipComposables;

public final class PointsDetailsSlot implements Function2 {
    // Selects which content invoke renders: 0 for the title, 1 for the bet data
    public final int kind;

    public final Object payload;

    public final boolean isLoading;


    // The first parameter is not used
    public PointsDetailsSlot(int changed, String title, boolean isLoading) {
        this.kind = 0;
        this.payload = title;
        this.isLoading = isLoading;
    }
    public PointsDetailsSlot(boolean isLoading, ag.obraria.virtualstadium.braleria.model.i betData) {
        this.kind = 1;
        this.payload = betData;
        this.isLoading = isLoading;
    }

    @Override
    public Object invoke(Object ownerActivity, Object event) {
        // Only 0 and 1 are ever set, so default handles the bet payload.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) ownerActivity;
                String title = (String) payload;
                PointsDetailsScreenKt.SectionTitleText(title, isLoading, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer c = (Composer) ownerActivity;
                ag.obraria.virtualstadium.braleria.model.i betData = (ag.obraria.virtualstadium.braleria.model.i) payload;
                int slotIndex = (Integer) event;
                // Passes whether the low two bits differ from 2, and the lowest bit. For example,
                // flag 2 gives (false, 0), which lets the composer skip to the group end, while 3
                // gives (true, 1).
                if (c.shouldExecute((slotIndex & 3) != 2, slotIndex & 1)) {
                    if (!this.isLoading) {
                        // Each path opens a replace group with its own key and closes it, so the
                        // loading, no-stake and stake paths keep separate composition slots. Every
                        // start call needs its matching end.
                        c.startReplaceGroup(-587332175);
                        String staked = betData.e;
                        String possibleWin = betData.g_4;
                        // The divider and row appear only when staked is non-null; possibleWin may
                        // still be null and is passed on as it is.
                        if (staked != null) {
                            c.startReplaceGroup(-587189296);
                            BetSlipComposables.Divider(6, c, arch.compose.JavaComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0F, 0.0F, 0.0F, 8));
                            BetSlipComposables.StakeReturnRow(0, c, null, staked, possibleWin, betData.h, betData.a.j);
                            c.endReplaceGroup();
                        } else {
                            c.startReplaceGroup(-586785676);
                            c.endReplaceGroup();
                        }
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-586775756);
                        c.endReplaceGroup();
                    }
                } else {
                    c.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }

    }
}
