/*
 * Transition listener for StoryActivity that does work only when a transition ends. It hides the
 * tutorial by setting the view model's tutorialVisibility flow to false. It then hands the
 * activity's storyPosition to the view model as the current story group. Start, cancel, pause and
 * resume do nothing.
 */
package stories;

import android.transition.Transition;

import kotlinx.coroutines.flow.MutableStateFlow;

import stories.viewmodels.StoryActivityViewModel;

public final class StoryTransitionListener implements Transition.TransitionListener {
    public final StoryActivity activity;

    public StoryTransitionListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        StoryActivity activity = this.activity;
        StoryActivityViewModel storyActivityViewModel = activity.viewModel;
        // The view model may be null, and in that case the step is skipped.
        if (storyActivityViewModel != null) {
            MutableStateFlow tutorialVisibility = storyActivityViewModel.tutorialVisibility;
            tutorialVisibility.setValue(Boolean.FALSE);
        }
        // The view model is read from the activity again instead of reusing the earlier local, and
        // its null check is separate from the first one.
        StoryActivityViewModel storyActivityViewModel2 = activity.viewModel;
        if (storyActivityViewModel2 != null) {
            storyActivityViewModel2.setCurrentStoryGroupPosition(activity.storyPosition);
        }
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }
}
