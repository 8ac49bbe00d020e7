/*
 * Contract for the actions a story screen asks of its host. These cover playback control (pause,
 * resume, seek, mute, next, previous, skip, restart) and navigation in a StoryDirection. They also
 * cover opening stories, categories, links and casino games, sharing and bookmarking, showing
 * dialogs, errors, messages, tutorials and smart picks, and analytics logging. No default
 * behaviour is defined here.
 */
package stories.contract;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPickCardUiModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import stories.utils.StoryDirection;

public interface StoryActions {
	void close();

	void collapse();

	void expand();

	void finish();

	void hide();

	void launchGame(@NotNull CasinoGameViewModel game);

	void launchGameDetail(@NotNull CasinoGameViewModel game);

	/**
	 * The three logging methods share one signature: a category, an integer action type, a screen
	 * name and a CharSequence label.
	 */
	void logAnalytics(@NotNull String category, int actionType, @NotNull String screenName, @NotNull CharSequence label);

	void logClick(@NotNull String category, int actionType, @NotNull String screenName, @NotNull CharSequence label);

	void logImpression(@NotNull String category, int actionType, @NotNull String screenName, @NotNull CharSequence label);

	void mute();

	void navigate(@NotNull StoryDirection direction);

	void next();

	void onDismiss();

	void onReady();

	void openCategory(@NotNull String categoryId);

	void openLink(@NotNull String url);

	void openStory(@NotNull String storyId);

	void pause();

	void pauseStory();

	void previous();

	void reload();

	void reportProblem();

	void restart();

	void resume();

	void retry();

	void seekTo(int position);

	void selectOption(@NotNull String optionId, @NotNull String redirect);

	void selectTab(int index);

	void setBookmark(@NotNull String storyId, boolean bookmark);

	void setFullscreen(boolean isFullscreen);

	void setProgress(float progress);

	void share();

	void shareStory(@NotNull String storyId);

	void showDialog(@NotNull String title, @NotNull String message);

	void showError(@NotNull String target);

	void showGame(@NotNull CasinoGameViewModel game);

	void showMessage(@NotNull String message);

	/**
	 * This is the only parameter marked nullable; the three game methods each require a non-null
	 * CasinoGameViewModel.
	 */
	void showSmartPick(@Nullable SmartPickCardUiModel smartPick);

	void showTutorial();

	void skip();

	void unmute();
}
