/*
 * Replays one of five composable calls when Compose restarts it. Each constructor records a
 * variant, a modifier, a subject whose type depends on the variant, and an int. invoke casts the
 * subject back and forwards the values in the argument order each target expects. The constructors
 * taking a String or an ImageSource fix the variant at 4 or 2; the general one takes the variant
 * as a parameter and relies on the caller pairing it with a matching subject type.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.winners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.moregameinfo.GameInfo;
import com.selrinix.casino.ui.composables.gameInfo.GameInfoMoreInfoSectionKt;
import com.selrinix.sportsbook.jersey.DefaultFlagKt;
import com.selrinix.ui.image.ImageSource;

import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators;
import gr.valdelor.sportsbook.ui.composables.player.SubstitutionStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import braleria.ReactionsKt;

// Recomposition callback shared by five composables; the variant picks which one is invoked again.
public final class MultiContentLambda implements Function2 {
    public final int variant;
    public final int flags;
    public final Modifier modifier;
    public final Object subject;

    public MultiContentLambda(int changed, Modifier modifier, String url) {
        // Any variant from 4 up reaches the default branch, which casts subject to String for
        // RemoteImage.
        this.variant = 4;
        this.modifier = modifier;
        this.subject = url;
        this.flags = changed;
    }

    public MultiContentLambda(ImageSource imageSource, Modifier modifier, int changed, int defaults) {
        this.variant = 2;
        this.subject = imageSource;
        this.modifier = modifier;
        // For this variant flags holds the defaults mask, not the changed value; case 2 passes it
        // as DefaultFlag's last argument and builds the changed value from the force bit alone.
        this.flags = defaults;
    }

    /**
     * Variant 0 expects a List, 1 a GameInfo.Seats and 3 a SubstitutionStatus; a wrong pairing
     * fails with ClassCastException only when invoke runs.
     */
    public MultiContentLambda(Object subject, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.modifier = modifier;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // For the remaining variants flags holds the changed value, and OR-ing in 1 sets
                // the force bit so the target runs instead of skipping.
                WinnersComposables.winnersContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, (List) this.subject);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                GameInfoMoreInfoSectionKt.PayoutInfo((GameInfo.Seats) this.subject, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DefaultFlagKt.DefaultFlag((ImageSource) this.subject, this.modifier, composer3, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                PlayerCardIndicators.substitutionArrow((SubstitutionStatus) this.subject, this.modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ReactionsKt.RemoteImage(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer5, this.modifier, (String) this.subject);
                return Unit.INSTANCE;
        }
    }
}
