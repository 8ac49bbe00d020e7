/*
 * Holds one of two deferred composable calls as a Function2 callback. The constructor sets kind,
 * which decides whether payload is a ComposableLambdaImpl passed to
 * ParticipatingOffers.sectionContainer or a String passed to
 * PointsDetailsScreenKt.PointsDetailsCell. The stored flags are reused on every invocation.
 */
package ralmeTec.ui.composables.imageCardWithProgressList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt;

public final class ContentLambda implements Function2 {
    public final int changed;
    public final Object payload;
    public final int kind;

    public ContentLambda(ComposableLambdaImpl composableLambdaImpl, int changedFlags) {
        this.kind = 0;
        this.payload = composableLambdaImpl;
        this.changed = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the first constructor sets kind 0, and any other kind takes the default branch. The
        // payload cast depends on each constructor pairing its kind with the matching payload
        // type.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.payload;
                // OR-ing in 1 marks this as a forced recomposition, so the callee won't skip. updateChangedFlags
                // then recomputes the changed bits for the rerun.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ParticipatingOffers.sectionContainer(composableLambdaImpl, composer, updateChangedFlags2);
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                String imageAlt = (String) this.payload;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PointsDetailsScreenKt.PointsDetailsCell(composer2, updateChangedFlags, imageAlt);
                Unit imageAlt2 = Unit.INSTANCE;
                return imageAlt2;
        }
    }

    public ContentLambda(String imageAlt, int changedFlags) {
        this.kind = 1;
        this.payload = imageAlt;
        this.changed = changedFlags;
    }
}
