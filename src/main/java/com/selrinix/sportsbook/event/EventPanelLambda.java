/*
 * Captures the non-composer arguments of one of two composables, selected by id, and replays the
 * call when invoked. The shared value and action slots hold an arrangement and an alignment for
 * the skeleton list, or a LeaderboardType and a second callback for the points scaffold. The two
 * stored ints swap roles between the paths: one is passed as-is and the other with its low bit
 * forced on.
 */
package com.selrinix.sportsbook.event;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.leaderboard.presentation.models.LeaderboardType;
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsScreenKt;

public final class EventPanelLambda implements Function2 {
    public final int id;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Object value;
    public final Object action;
    public final int changedFlags;
    public final int changedFlags2;

    public EventPanelLambda(Function0 function0, Modifier modifier, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical alignment, int i, int i2) {
        // For example, i = 0 and i2 = 6 later give eventSkeletonList a raw 0 and
        // updateChangedFlags(7).
        this.id = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.value = arrangement;
        this.action = alignment;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Function0 function0 = this.onClick;
                Modifier modifier = this.modifier;
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) this.value;
                androidx.compose.ui.Alignment.Vertical alignment = (androidx.compose.ui.Alignment.Vertical) this.action;
                // changedFlags travels as a plain parameter here, while changedFlags2 is the one
                // OR-ed with 1 and updated.
                EventSkeletons.eventSkeletonList(function0, modifier, arrangement, alignment, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Function0 function02 = this.onClick;
                Modifier modifier2 = this.modifier;
                LeaderboardType leaderboardType = (LeaderboardType) this.value;
                Function0 function03 = (Function0) this.action;
                // Here changedFlags is OR-ed with 1 and updated, and changedFlags2 passes
                // unchanged. The callee expects the two callbacks between the type and the
                // modifier.
                PointsDetailsScreenKt.PointsDetailsScaffold(leaderboardType, function02, function03, modifier2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The order matches PointsDetailsScaffold except that the modifier comes last.
     */
    public EventPanelLambda(LeaderboardType leaderboardType, Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.id = 1;
        this.value = leaderboardType;
        this.onClick = function0;
        this.action = function02;
        this.modifier = modifier;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }
}
