/*
 * Page-change listener that copies each selected page index into its own currentPosition and into
 * the owning StoryActivity's currentPosition and pageChangeCount fields.
 */
package stories;

import stories.utils.PageChangeListener;

public final class StoryPageListener extends PageChangeListener {
    public final StoryActivity activity;

    public StoryPageListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        this.currentPosition = position;
        StoryActivity activity = this.activity;
        activity.currentPosition = position;
        // pageChangeCount is written only when it differs, but either way it ends up equal to the
        // selected position.
        if (activity.pageChangeCount != position) {
            activity.pageChangeCount = position;
        }
    }
}
