/*
 * Packs the arguments of one of nine composable calls into one Function2 object, so it can be
 * passed wherever a (composer, changed) content lambda is expected. kind picks the target and the
 * four Object fields carry that call's arguments. Two constructors set kind to 4, 1, 7 or 8, and
 * two take kind from the caller. invoke switches on kind, casts the fields to the types that
 * branch needs, and calls the target composable. Cases 7 and the default branch also honour
 * skipping and, for case 7, remember wrapped callbacks.
 */
package casino.composables.missions;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsAvailableThemes;
import com.selrinix.sportsbook.popularleagues.presentation.composable.PopularLeaguesComposablesKt;
import com.selrinix.sportsbook.popularleagues.presentation.model.PopularLeagueItem;
import com.selrinix.sportsbook.upcoming.presentation.model.UpcomingEmptyStateType;
import com.selrinix.sportsbook.upcoming.presentation.ui.UpcomingEmptyStateKt;
import com.selrinix.ui.image.ImageSource;
import com.selrinix.ui.themeSwitch.ThemeSwitchKt;
import com.selrinix.ui.utils.UiText;

import copilot.models.AvatarsMode;
import copilot.models.CopilotAvatar;
import copilot.views.components.CopilotAvatarComponentsKt;

import ralmeTec.ui.composables.DashboardComposables2;
import ralmeTec.ui.DashboardState;

import gr.valdelor.sportsbook.foryou.model.calendar.ui.CalendarUiModel;
import gr.valdelor.sportsbook.foryou.ui.calendar.CalendarForYouContent;
import gr.valdelor.sportsbook.models.missions.ui.SbMissionDialogState;
import gr.valdelor.sportsbook.ui.composables.missions.MissionActionHandler;
import gr.valdelor.sportsbook.ui.composables.missions.MissionDialogKt;

import BranoLio.ui.models.MarkerChangeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import master.common.models.MasterV2DialogState;
import master.common.ui.MasterV2DialogScreen;

public final class MissionComposableLambda implements Function2 {
    // Selects which composable this lambda invokes
    public final int kind;

    /**
     * The field meanings depend on kind. Each branch casts them differently, so a field holding
     * the wrong type for the chosen kind makes invoke throw ClassCastException.
     */
    public final Object value;
    public final Object state;

    public final Object extra;
    public final Object callback;

    /**
     * The argument layout of this constructor matches case 4: modifier, avatar mode, selected
     * avatar and a one-argument callback.
     */
    public MissionComposableLambda(Modifier modifier, AvatarsMode avatarsMode, CopilotAvatar copilotAvatar, Function1 overlayPositioner, int changed) {
        this.kind = 4;
        this.value = modifier;
        this.state = avatarsMode;
        this.extra = copilotAvatar;
        this.callback = overlayPositioner;
    }

    @Override
    public final Object invoke(Object composer, Object changedInt) {
        Composer caller;
        Modifier modifier;

        switch (this.kind) {
            case 0:
                UiText text = (UiText) this.state;
                ImageSource imageSource = (ImageSource) this.extra;
                modifier = (Modifier) this.value;
                final Function0 onClick = (Function0) this.callback;

                caller = (Composer) composer;

                ((Number) changedInt).intValue();

                // The changedInt passed in is unboxed but not used; the target gets fresh flags
                // built from 1 instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);

                // Case 0 passes the offer text, image, modifier and click callback to OfferCard.
                MissionEventsUi.OfferCard(
                        text,
                        imageSource,
                        modifier,
                        onClick,
                        caller,
                        changed);

                return Unit.INSTANCE;
            case 1:
                ImageSource imageSource_2 = (ImageSource) this.extra;
                String text_2 = (String) this.state;
                final PopularLeagueItem callback_2 = (PopularLeagueItem) this.callback;

                modifier = (Modifier) this.value;
                caller = (Composer) composer;

                ((Number) changedInt).intValue();

                int changed_2 = RecomposeScopeImplKt.updateChangedFlags(1);

                // Case 1 takes its image from extra and its text from state, the reverse of where
                // case 0 keeps them.
                PopularLeaguesComposablesKt.SpecialLeagueHeader(
                        imageSource_2,
                        text_2,
                        callback_2,
                        modifier,
                        caller,
                        changed_2);

                return Unit.INSTANCE;
            case 2:
                final androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.state;
                final UpcomingEmptyStateType emptyStateType = (UpcomingEmptyStateType) this.extra;
                final Function0 callback_3 = (Function0) this.callback;

                modifier = (Modifier) this.value;
                caller = (Composer) composer;

                ((Number) changedInt).intValue();

                int changed_3 = RecomposeScopeImplKt.updateChangedFlags(1);

                // Case 2 reads an ImageVector icon from state and an empty-state type from extra.
                UpcomingEmptyStateKt.renderEmptyState(
                        icon,
                        emptyStateType,
                        callback_3,
                        modifier,
                        caller,
                        changed_3);

                return Unit.INSTANCE;
            case 3:
                UiText.Variant text_3 = (UiText.Variant) this.state;
                KdsAvailableThemes theme = (KdsAvailableThemes) this.extra;
                final Function1 lambda = (Function1) this.value;
                final Function1 lambda_2 = (Function1) this.callback;

                caller = (Composer) composer;

                ((Number) changedInt).intValue();

                // Cases 3 and 4 build their flags from 7 rather than 1, unlike the other
                // pass-through branches.
                int changed_4 = RecomposeScopeImplKt.updateChangedFlags(7);

                // For case 3, value holds a Function1 rather than a Modifier, so it must be built
                // with the generic Object-based constructor.
                ThemeSwitchKt.ThemeSwitch(
                        text_3,
                        theme,
                        lambda,
                        lambda_2,
                        caller,
                        changed_4);

                return Unit.INSTANCE;
            case 4:
                modifier = (Modifier) this.value;
                AvatarsMode mode = (AvatarsMode) this.state;
                CopilotAvatar avatar = (CopilotAvatar) this.extra;
                final Function1 callback_5 = (Function1) this.callback;

                caller = (Composer) composer;

                ((Number) changedInt).intValue();

                int changed_5 = RecomposeScopeImplKt.updateChangedFlags(7);

                CopilotAvatarComponentsKt.AvatarModeSelector(
                        modifier,
                        mode,
                        avatar,
                        callback_5,
                        caller,
                        changed_5);

                return Unit.INSTANCE;
            case 5:
                DashboardState state = (DashboardState) this.state;
                LazyListState listState = (LazyListState) this.extra;
                modifier = (Modifier) this.value;
                final Function1 lambda_3 = (Function1) this.callback;

                caller = (Composer) composer;

                ((Number) changedInt).intValue();

                int changed_6 = RecomposeScopeImplKt.updateChangedFlags(1);

                // Case 5 keeps a Function1 in callback and a Modifier in value, which fits the
                // constructor that takes a kotlin.Function.
                DashboardComposables2.DashboardLazyList(
                        state,
                        listState,
                        modifier,
                        lambda_3,
                        caller,
                        changed_6);

                return Unit.INSTANCE;
            case 6:
                CalendarUiModel calendarUiModel = (CalendarUiModel) this.state;
                final Function1 lambda_4 = (Function1) this.extra;
                final Function0 callback_7 = (Function0) this.callback;

                modifier = (Modifier) this.value;

                caller = (Composer) composer;

                ((Number) changedInt).intValue();

                int changed_7 = RecomposeScopeImplKt.updateChangedFlags(1);

                // Case 6 stores a Function1 in extra and a Function0 in callback for the calendar
                // content.
                CalendarForYouContent.renderCalendar(
                        calendarUiModel,
                        lambda_4,
                        callback_7,
                        modifier,
                        caller,
                        changed_7);

                return Unit.INSTANCE;
            case 7:
                SbMissionDialogState state_2 = (SbMissionDialogState) this.state;
                final Function0 onDismiss = (Function0) this.callback;
                final Function1 onClick_2 = (Function1) this.extra;
                MutableState showState = (MutableState) this.value;

                caller = (Composer) composer;
                int changed_8 = ((Number) changedInt).intValue();
                // Unlike cases 0 to 6, this branch uses the caller's flags to decide whether it
                // may skip.
                if (caller.shouldExecute((changed_8 & 3) != 2, changed_8 & 1)) {
                    ComposerKt.sourceInformationMarkerStart(caller, 21435051, "");

                    // The dismiss wrapper closes over onDismiss and showState, and is rebuilt only
                    // when onDismiss changes or nothing has been remembered yet.
                    boolean changedDismiss = caller.changed(onDismiss);
                    Object dismissState = caller.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();

                    // The two remembered values occupy consecutive slots, so their order must not
                    // change between compositions or each read would get the other's value.
                    if (changedDismiss || dismissState == empty) {
                        dismissState = new MissionActionHandler(onDismiss, showState, 0);
                        caller.updateRememberedValue(dismissState);
                    }

                    final Function0 onDismissAction = (Function0) dismissState;

                    // The click wrapper is rebuilt when the marker-scoped comparison reports that
                    // onClick_2 changed. It also closes over showState.
                    boolean changedClick = MarkerChangeHelper.changedInMarker(caller, caller, 21438849, "", onClick_2);
                    Object clickedState = caller.rememberedValue();

                    if (changedClick || clickedState == empty) {
                        clickedState = new com.selrinix.ui.themeSwitch.ThemeSelectionCallback(onClick_2, showState, 1);
                        caller.updateRememberedValue(clickedState);
                    }

                    final Function1 onClickAction = (Function1) clickedState;

                    ComposerKt.sourceInformationMarkerEnd(caller);

                    // MissionDialog receives the wrapped callbacks rather than the raw ones, so
                    // both see showState.
                    MissionDialogKt.MissionDialog(
                            0,
                            caller,
                            state_2,
                            onDismissAction,
                            onClickAction);
                } else {
                    caller.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The default branch serves kind 8 from the last constructor and any kind with no
                // branch of its own. It always passes Modifier.Companion and flags 0.
                MasterV2DialogState dialogState = (MasterV2DialogState) this.state;
                Function0 callback = (Function0) this.callback;
                Function0 callbackCopy = (Function0) this.extra;
                Function0 externalCallback = (Function0) this.value;

                caller = (Composer) composer;
                int changed_9 = ((Number) changedInt).intValue();

                if (caller.shouldExecute((changed_9 & 3) != 2, changed_9 & 1)) {
                    modifier = Modifier.Companion;

                    MasterV2DialogScreen.MasterV2BottomSheet(
                            dialogState,
                            callback,
                            callbackCopy,
                            externalCallback,
                            modifier,
                            caller,
                            0);
                } else {
                    caller.skipToGroupEnd();
                }

                return Unit.INSTANCE;

        }
    }

    public MissionComposableLambda(ImageSource imageSource, String text, PopularLeagueItem league, Modifier modifier, int changed) {
        this.kind = 1;
        this.extra = imageSource;
        this.state = text;
        this.callback = league;
        this.value = modifier;
    }

    public MissionComposableLambda(SbMissionDialogState state, Function0 callback, Function1 onClick, MutableState outParams) {
        this.kind = 7;
        this.state = state;
        this.callback = callback;
        this.extra = onClick;
        this.value = outParams;
    }

    /**
     * Stores the kind it is given without checking it, so the caller must pass a kind whose branch
     * casts these fields correctly.
     */
    public MissionComposableLambda(Object state, Object extra, Object value, kotlin.Function callback, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Suits kinds whose branch reads a Function0 from callback and a Modifier from value, such as
     * 0, 2 and 6.
     */
    public MissionComposableLambda(Object state, Object extra, Function0 callback, Modifier value, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
        this.value = value;
    }

    public MissionComposableLambda(MasterV2DialogState dialogState, Function0 callback, Function0 callback2, Function0 callback3) {
        this.kind = 8;
        this.state = dialogState;
        this.callback = callback;
        this.extra = callback2;
        this.value = callback3;
    }
}
