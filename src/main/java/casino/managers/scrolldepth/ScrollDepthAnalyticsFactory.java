package casino.managers.scrolldepth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import casino.trackers.scrolldepth.ScrollDepthTracker;

import org.jetbrains.annotations.NotNull;

/**
 * Factory interface responsible for creating ScrollDepthAnalyticsManager instances.
 */
public interface ScrollDepthAnalyticsFactory {
    /**
     * Creates a ScrollDepthAnalyticsManager instance.
     *
     * @param tracker The scroll depth tracker
     * @param scrollThresholds The scroll thresholds to be used for tracking scroll depth
     * @param listState The list state
     * @return A new ScrollDepthAnalyticsManager instance
     */
    @NotNull
    ScrollDepthAnalyticsManager create(@NotNull ScrollDepthTracker tracker,
                                       @NotNull ScrollThresholds scrollThresholds,
                                       @NotNull Function1<Integer, Unit> listState);
}
