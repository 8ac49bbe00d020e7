/*
 * Writes to the shared flow, on each app bar offset change, whether the ComposeView's bottom edge
 * is still below the bar's top.
 */
package casino.fragments;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.appbar.AppBarLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ComposeView composeView;
    public final MutableStateFlow<Boolean> visibilityState;

    public AppBarOffsetListener(ComposeView composeView, MutableStateFlow<Boolean> visibilityState) {

        this.composeView = composeView;
        this.visibilityState = visibilityState;
    }

    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        int composeViewBottom = composeView.getBottom();
        // Example: bottom 200 with offset -150 gives 50, so true; offset -200 gives 0, so false.
        boolean isVisible = verticalOffset + composeViewBottom > 0;


        this.visibilityState.setValue(isVisible);
    }
}
