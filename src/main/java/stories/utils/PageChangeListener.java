/*
 * Reacts to the story pager's scroll-state changes: when a drag starts it turns off the current
 * fragment and passes TRUE to the view model's swipeInProgress; when the pager settles it turns
 * the fragment back on, stores the settled group position, passes FALSE and tracks a "Switched"
 * viewed event. It reaches the activity by casting itself to StoryPageListener, so an instance of
 * any other subclass fails that cast. The activity's transitionFinished and tutorialShown flags
 * pair each drag start with one settle. currentPosition is read here but never set, so the settle
 * step reports whatever value it holds.
 */
package stories.utils;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Map;

import kotlin.collections.CollectionsKt;

import stories.StoryActivity;
import stories.StoryPageListener;
import stories.analytics.StoryViewedEvent;
import stories.domain.model.Story;
import stories.domain.model.StoryGroup;
import stories.domain.model.Thumbnail;
import stories.viewmodels.StoryActivityViewModel;

public abstract class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * Index of the story group that the settle step stores and reports; this class only reads it.
     */
    public int currentPosition;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        StoryActivityViewModel storyActivityViewModel;
        int defaultIndex = 0;
        // ViewPager2 reports 0 for idle, 1 for dragging and 2 for settling; settling matches
        // neither branch and does nothing.
        if (i != 0) {
            // dragging started
            if (i == 1) {
                StoryActivity storyActivity = ((StoryPageListener) this).activity;
                // A drag start only takes effect once per settle: it sets transitionFinished, so
                // later drag starts skip this block until the idle branch clears the flag again.
                if (!storyActivity.transitionFinished) {
                    storyActivity.setFragmentActive(false);
                    storyActivity.transitionFinished = true;
                    storyActivity.tutorialShown = false;
                    StoryActivityViewModel storyActivityViewModel2 = storyActivity.viewModel;
                    if (storyActivityViewModel2 != null) {
                        storyActivityViewModel2.swipeInProgress.j(null, Boolean.TRUE);
                    }
                }
            }
        } else {
            // pager settled
            StoryActivity storyActivity2 = ((StoryPageListener) this).activity;
            // Idle half of the pairing: the drag start cleared tutorialShown, so the first settle
            // after it turns the fragment on and clears transitionFinished for the next drag.
            if (!storyActivity2.tutorialShown) {
                storyActivity2.setFragmentActive(true);
                storyActivity2.tutorialShown = true;
                storyActivity2.transitionFinished = false;
            }
            // The same position is the key for the view model, the stories list and the
            // storyStates map.
            int position = this.currentPosition;
            StoryActivityViewModel storyActivityViewModel3 = storyActivity2.viewModel;
            if (storyActivityViewModel3 != null) {
                storyActivityViewModel3.setCurrentStoryGroupPosition(position);
            }
            StoryActivityViewModel storyActivityViewModel4 = storyActivity2.viewModel;
            if (storyActivityViewModel4 != null) {
                storyActivityViewModel4.swipeInProgress.j(null, Boolean.FALSE);
            }
            StoryActivityViewModel storyActivityViewModel5 = storyActivity2.viewModel;
            if (storyActivityViewModel5 != null && (storyActivityViewModel = storyActivityViewModel5) != null) {
                // The title defaults to an empty string when the group has no thumbnail or the
                // thumbnail has no title.
                String str = "";
                // getOrNull returns null for an out-of-range index, so a stale position
                // sends no event instead of throwing.
                StoryGroup storyGroup = (StoryGroup) CollectionsKt.getOrNull(storyActivityViewModel.stories, position);
                if (storyGroup != null) {
                    Thumbnail thumbnail = storyGroup.getThumbnail();
                    String title;
                    if (thumbnail != null && (title = thumbnail.getTitle()) != null) {
                        str = title;
                    }
                    // storyStates maps a group position to the story index within that group; with
                    // no entry the first story is used, e.g. position 3 with map {3: 2} reports
                    // story 2 of group 3, while an empty map reports story 0.
                    Integer num = (Integer) ((Map) storyActivityViewModel.storyStates.getValue()).get(Integer.valueOf(position));
                    int storyIndex = num != null ? num.intValue() : defaultIndex;
                    // An index past the group's stories yields null, so no event is tracked.
                    Story story = (Story) CollectionsKt.getOrNull(storyGroup.getStories(), storyIndex);
                    if (story != null) {
                        int type = storyGroup.getStoryType();
                        storyActivityViewModel.analyticsEngine.track(StoryViewedEvent.ViewedEventFactory.INSTANCE.buildStoryViewedEvent(story, "Switched", str, storyIndex, position, StoryType.Companion.fromType(type), storyActivityViewModel.vertical));
                    }
                }
            }
        }
    }
}
