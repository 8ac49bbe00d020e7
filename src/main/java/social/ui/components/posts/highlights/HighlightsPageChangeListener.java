/*
 * Reacts to a new page index from the highlights pager. It pauses playback if needed, records the
 * index, tells the playback cache which pill is selected for the match, and then fires two
 * callbacks. The shared pageState acts as the guard, so a repeated report of the stored page does
 * nothing.
 */
package social.ui.components.posts.highlights;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import social.core.presentation.helpers.video.PlaybackStateCache;
import social.core.presentation.helpers.video.VideoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HighlightsPageChangeListener implements Function1 {
    public final VideoPlayer videoPlayer;
    public final PlaybackStateCache videoHelper;
    public final String matchId;
    public final Function1 onPageChanged;
    public final int pageValue;
    public final Function0 onPageSettled;
    public final MutableIntState pageState;
    public final State isPlayingState;

    public HighlightsPageChangeListener(VideoPlayer videoPlayer, PlaybackStateCache videoHelper, String matchId, Function1 onPageChanged, int pageValue, Function0 onPageSettled, MutableIntState pageState, MutableState isPlayingState) {
        this.videoPlayer = videoPlayer;
        this.videoHelper = videoHelper;
        this.matchId = matchId;
        this.onPageChanged = onPageChanged;
        this.pageValue = pageValue;
        this.onPageSettled = onPageSettled;
        this.pageState = pageState;
        this.isPlayingState = isPlayingState;
    }

    @Override
    public final Object invoke(Object object) {
        int num = (Integer)object;
        MutableIntState pageState = this.pageState;
        // For example, with pageState at 2, a report of 2 returns at once. A report of 3 pauses a
        // playing video, stores 3, selects pill 3 for matchId and runs both callbacks.
        if (num != pageState.getIntValue()) {
            if ((Boolean)this.isPlayingState.getValue()) {
                this.videoPlayer.pause();
            }
            pageState.setIntValue(num);
            this.videoHelper.selectPill(num, this.matchId);
            // onPageChanged receives the pageValue fixed at construction, not the new index num.
            this.onPageChanged.invoke(Integer.valueOf(this.pageValue));
            this.onPageSettled.invoke();
        }
        return Unit.INSTANCE;
    }
}
