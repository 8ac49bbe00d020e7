/*
 * Packs five untyped values and a selector into one no-argument callback whose behavior depends on
 * the selector. Kind 0 restores video playback state for one match. Any other kind runs a bet-slip
 * share-list click path, which may clear bets and always records an analytics event. Each branch
 * casts the five slots to its own types, so constructor arguments must be given in the order that
 * branch reads them.
 */
package social.ui.components.posts.highlights;

import ag.obraria.virtualstadium.braleria.settings.AnalyticEventType;
import app.compose.holders.AnalyticsTracker;
import bet.action.BetAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import social.core.presentation.helpers.video.PlaybackStateCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HighlightsActionCallback implements Function0 {
    /**
     * Branch selector read by invoke: 0 picks the playback branch, and any other value picks the
     * bet-slip branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public HighlightsActionCallback(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PlaybackStateCache videoHelper = (PlaybackStateCache)this.first;
                String matchId = (String)this.second;
                State isPlayingState = (State)this.third;
                MutableState playingState = (MutableState)this.fourth;
                MutableState resumeState = (MutableState)this.fifth;
                // Copies the current playing flag into playingState, then marks the match to
                // resume when visible, then raises resumeState to true.
                Boolean value = (Boolean)isPlayingState.getValue();
                value.booleanValue();
                playingState.setValue(value);
                videoHelper.markResumeOnVisible(matchId);
                resumeState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0)this.first;
                ag.obraria.virtualstadium.datasdk.state.f userState = (ag.obraria.virtualstadium.datasdk.state.f)this.second;
                Function0 function02 = (Function0)this.third;
                Function1 function1 = (Function1)this.fourth;
                AnalyticsTracker analytics = (AnalyticsTracker)this.fifth;
                // The first slot is optional: a null skips only this call, and the rest of the
                // branch still runs.
                if (function0 != null) {
                    function0.invoke();
                }
                ag.obraria.virtualstadium.datasdk.state.g status = userState.a;
                // third is invoked and bets are cleared only when the status is neither of these
                // two subtypes; the analytics event below is tracked in every case.
                if (!(status instanceof ag.obraria.virtualstadium.datasdk.state.g.d)
                        && !(status instanceof ag.obraria.virtualstadium.datasdk.state.g.a_2)) {
                    function02.invoke();
                    function1.invoke(BetAction.ClearBets.INSTANCE);
                }
                analytics.track(AnalyticEventType.OpenBetSlipShareListClick);
                return Unit.INSTANCE;
        }
    }
}
