/*
 * Factory contract that builds a sticky scoreboard holder from a context and a ComposeView. It
 * also takes a listener for live event scoreboard callbacks.
 */
package common.views.scoreboard;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import gr.valdelor.sportsbook.fragments.LiveEventScoreboardListener;
import gr.valdelor.sportsbook.ui.StickyScoreboardHolder;

import org.jetbrains.annotations.NotNull;

public interface ScoreboardViewFactory {
    /**
     * All three arguments and the returned holder are declared non-null.
     */
    @NotNull
    StickyScoreboardHolder createScoreboardView(
            @NotNull Context context,
            @NotNull ComposeView composeView,
            @NotNull LiveEventScoreboardListener listener);
}
