/*
 * Defines two top-events filter tabs, live and upcoming, as singleton subclasses that carry a
 * label, a display icon, a static icon, a string resource, a default-selection flag and an
 * analytics tag. allTabs lists them lazily in the order live then upcoming, and of the two only
 * live is selected by default. Equality on each subclass ignores these fields and depends only on
 * the subclass.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model;

import com.betano.sportsbook.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TopEventsFilterTab {
    @NotNull
    public static final Lazy<List<TopEventsFilterTab>> allTabs = LazyKt.lazy(TopEventsFilterTab::buildAllTabs);

    @NotNull
    public static List<TopEventsFilterTab> buildAllTabs() {
        return kotlin.collections.CollectionsKt.listOf(LiveFilterTab.live, UpcomingFilterTab.upcoming);
    }

    @NotNull
    public final String analyticsTag;

    @NotNull
    public final TabIcon icon;
    public final int labelRes;

    @NotNull
    public final String label;

    @NotNull
    public final TabIcon.StaticIcon staticIcon;
    public final boolean selectedByDefault;

    public static final class LiveFilterTab extends TopEventsFilterTab {
        @NotNull
        public static final LiveFilterTab live = new LiveFilterTab("Live",
                new TabIcon.StaticIcon(R.drawable.ic_thunder_preevent), new TabIcon.StaticIcon(R.drawable.thunder),
                R.string.home_top_events_live_tab, true, "top_events_live_filter_tab");

        public LiveFilterTab(String label, TabIcon icon, TabIcon.StaticIcon staticIcon, int labelRes,
                boolean selectedByDefault, String analyticsTag) {
            super(label, icon, staticIcon, labelRes, selectedByDefault, analyticsTag);
        }

        /**
         * Any LiveFilterTab equals any other whatever its fields hold, so a new LiveFilterTab with
         * a different label still equals live.
         */
        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof LiveFilterTab;
        }

        @Override
        public final int hashCode() {
            return 744493865;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Live";
        }
    }

    public static final class UpcomingFilterTab extends TopEventsFilterTab {
        /**
         * Unlike live, this tab's display icon is the clock animation while its static icon is a
         * timer drawable, and it is not selected by default.
         */
        @NotNull
        public static final UpcomingFilterTab upcoming = new UpcomingFilterTab("Upcoming", new TabIcon.AnimatedIcon(),
                new TabIcon.StaticIcon(R.drawable.ic_timer_streamline_lucide), R.string.home_top_events_upcoming_tab,
                false, "top_events_upcoming_filter_tab");

        public UpcomingFilterTab(String label, TabIcon icon, TabIcon.StaticIcon staticIcon, int labelRes,
                boolean selectedByDefault, String analyticsTag) {
            super(label, icon, staticIcon, labelRes, selectedByDefault, analyticsTag);
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof UpcomingFilterTab;
        }

        @Override
        public final int hashCode() {
            return 65701081;
        }

        @Override
        @NotNull
        public final String toString() {
            return "Upcoming";
        }
    }

    /**
     * Arguments arrive in the order label, icon, staticIcon, labelRes, selectedByDefault,
     * analyticsTag, which differs from the field declaration order; callers must match this
     * positional order.
     */
    public TopEventsFilterTab(String label, TabIcon icon, TabIcon.StaticIcon staticIcon, int labelRes,
            boolean selectedByDefault, String analyticsTag) {
        this.label = label;
        this.icon = icon;
        this.staticIcon = staticIcon;
        this.labelRes = labelRes;
        this.selectedByDefault = selectedByDefault;
        this.analyticsTag = analyticsTag;
    }
}
