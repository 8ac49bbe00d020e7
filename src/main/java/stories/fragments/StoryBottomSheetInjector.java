package stories.fragments;

/**
 * Implemented by the fragment component; it fills the injected members of the story bottom sheet.
 */
public interface StoryBottomSheetInjector {
    void injectStoryBottomSheet(StoryBottomSheetFragment storyBottomSheetFragment);
}
