/*
 * Renders the profile tab content from eighteen values captured at construction. invoke receives a
 * Composer, replaces the incoming changed value with freshly built flags, and hands every stored
 * value, in constructor order, to ProfileTabsContent. The instance holds no other state and can be
 * invoked repeatedly with the same captured values.
 */
package social.ui.components.profile;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.composables.layouts.CollapseState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.delegates.highlights.RenlaFenUiState;
import social.core.presentation.delegates.highlights.BadgesUiState;
import social.core.presentation.delegates.highlights.HighlightsUiState;
import social.core.presentation.delegates.highlights.InfluencePointsUiState;
import social.core.presentation.delegates.myWall.MyWallState;
import social.core.presentation.delegates.userActivity.UserActivityViewState;
import social.profile.presentation.models.ProfileUiModel;

public final class ProfileScreenComposable implements Function2 {
    public final MyWallState myWallDelegate;
    public final HighlightsUiState highlightsDelegate;
    public final RenlaFenUiState highlightsState;
    public final InfluencePointsUiState highlightsHandler;
    public final BadgesUiState highlightsActions;
    /**
     * isReadOnly, isOwnProfile and isEditable are three separate booleans forwarded at different
     * positions; none is derived from another here.
     */
    public final boolean isReadOnly;
    public final UserActivityViewState userActivityDelegate;
    /**
     * Despite the name, changedFlags is forwarded as an ordinary argument between
     * userActivityDelegate and profileModel, not as the flags argument, which is rebuilt in
     * invoke.
     */
    public final int changedFlags;
    public final ProfileUiModel profileModel;
    public final boolean isOwnProfile;
    public final List tabs;
    public final CollapseState collapseState;
    /**
     * Four Function1 fields and three boolean fields share types, so swapping any two in the
     * constructor or in the call below still compiles but routes callbacks or flags to the wrong
     * slot.
     */
    public final Function1 onTabSelected;
    public final Function1 onHighlightClick;

    public final Function1 onActivityClick;
    public final boolean isEditable;
    public final ScrollState contentPadding;
    public final Function1 onRefresh;

    public ProfileScreenComposable(MyWallState myWallDelegate, HighlightsUiState highlightsDelegate, RenlaFenUiState highlightsState, InfluencePointsUiState highlightsHandler, BadgesUiState highlightsActions, boolean isReadOnly, UserActivityViewState userActivityDelegate, int changedFlags, ProfileUiModel profileModel, boolean isOwnProfile, List tabs, CollapseState collapseState, Function1 onTabSelected, Function1 onHighlightClick, Function1 onActivityClick, boolean isEditable, ScrollState contentPadding, Function1 onRefresh, int changed) {
        this.myWallDelegate = myWallDelegate;
        this.highlightsDelegate = highlightsDelegate;
        this.highlightsState = highlightsState;
        this.highlightsHandler = highlightsHandler;
        this.highlightsActions = highlightsActions;
        this.isReadOnly = isReadOnly;
        this.userActivityDelegate = userActivityDelegate;
        this.changedFlags = changedFlags;
        this.profileModel = profileModel;
        this.isOwnProfile = isOwnProfile;
        this.tabs = tabs;
        this.collapseState = collapseState;
        this.onTabSelected = onTabSelected;
        this.onHighlightClick = onHighlightClick;
        this.onActivityClick = onActivityClick;
        this.isEditable = isEditable;
        this.contentPadding = contentPadding;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // The flags start from 1, the forced-run bit, so ProfileTabsContent runs on each invoke;
        // the composer and these flags follow the eighteen stored values.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileTabs.ProfileTabsContent(this.myWallDelegate, this.highlightsDelegate, this.highlightsState, this.highlightsHandler, this.highlightsActions, this.isReadOnly, this.userActivityDelegate, this.changedFlags, this.profileModel, this.isOwnProfile, this.tabs, this.collapseState, this.onTabSelected, this.onHighlightClick, this.onActivityClick, this.isEditable, this.contentPadding, this.onRefresh, composer, changed);
        return Unit.INSTANCE;
    }
}
