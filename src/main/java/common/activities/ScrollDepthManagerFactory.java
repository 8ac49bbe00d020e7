/*
 * Stateless factory that builds a new ScrollDepthAnalyticsManager on each create call, passing the
 * tracker, thresholds and analytics callback straight through. ActivityComponent provides it as id
 * 9 for the scroll-depth registry.
 */
package common.activities;

import casino.managers.scrolldepth.ScrollDepthAnalyticsFactory;
import casino.managers.scrolldepth.ScrollDepthAnalyticsManager;
import casino.managers.scrolldepth.ScrollThresholds;
import casino.trackers.scrolldepth.ScrollDepthTracker;

public final class ScrollDepthManagerFactory implements ScrollDepthAnalyticsFactory {
  public ScrollDepthManagerFactory() {
  }

  @Override
  public final ScrollDepthAnalyticsManager create(ScrollDepthTracker tracker,
      ScrollThresholds scrollThresholds, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> analyticsEventHandler) {
    return new ScrollDepthAnalyticsManager(tracker, scrollThresholds, analyticsEventHandler);
  }
}
