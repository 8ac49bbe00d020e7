package chat.ui;

import ag.obraria.virtualstadium.datasdk.model.BannerData;
import ag.obraria.virtualstadium.datasdk.state.InsightsState;
import ag.obraria.virtualstadium.datasdk.state.MessagesState;
import ag.obraria.virtualstadium.datasdk.state.UserState2;
import ag.obraria.virtualstadium.braleria.state.FlashBetState;
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import analytics.ChatViewModel2;
import analytics.SessionViewModel;

import bet.action.ListEntries;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures all twenty-two arguments of one ChatScreen2.RenderChatScreen call and repeats that call
 * whenever invoked with a Composer. The view models, message, match, flash-bet, insight and user
 * states, the sheet state, both lists and every callback stay as they were at construction, so a
 * repeat redraws the chat screen from the same inputs. Twenty-two arguments exceed what two
 * ten-argument masks hold, so three change masks are kept and forwarded in order after the
 * Composer.
 */
public final class PanelContent implements Function2 {

    public final ChatViewModel2 config;
    public final SessionViewModel callbacks;
    public final MessagesState dataSource;
    public final MatchStatusBehaviorState uiState;
    public final FlashBetState uiState2;
    public final BannerData matchInfo;
    public final List items;
    public final InsightsState dataState;
    public final ListEntries scoreboard;
    public final SheetState theme;
    public final boolean compact;
    public final boolean visible;
    public final List events;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function1 onSelect;
    public final Function2 content;
    public final Function1 onSwipe;
    public final Function1 onToggle;
    public final UserState2 filterState;
    public final Function1 onFilter;
    /**
     * Mask for arguments one to ten, config through scoreboard and theme.
     */
    public final int changedFlags;
    /**
     * Mask for arguments eleven to twenty, compact through onToggle.
     */
    public final int changedFlags2;
    /**
     * Mask for the last two arguments, filterState and onFilter.
     */
    public final int changedFlags3;

    public PanelContent(ChatViewModel2 chatViewModel2, SessionViewModel sessionViewModel, MessagesState messagesState, MatchStatusBehaviorState matchStatusBehaviorState, FlashBetState flashBetState, BannerData bannerData, List list, InsightsState insightsState, ListEntries listEntries, SheetState v8Var, boolean z, boolean z2, List list2, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function2 function2, Function1 function12, Function1 function13, UserState2 userState2, Function1 function14, int i, int i2, int i3) {
        this.config = chatViewModel2;
        this.callbacks = sessionViewModel;
        this.dataSource = messagesState;
        this.uiState = matchStatusBehaviorState;
        this.uiState2 = flashBetState;
        this.matchInfo = bannerData;
        this.items = list;
        this.dataState = insightsState;
        this.scoreboard = listEntries;
        this.theme = v8Var;
        this.compact = z;
        this.visible = z2;
        this.events = list2;
        this.onRetry = function0;
        this.onBack = function02;
        this.onRefresh = function03;
        this.onSelect = function1;
        this.content = function2;
        this.onSwipe = function12;
        this.onToggle = function13;
        this.filterState = userState2;
        this.onFilter = function14;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.changedFlags3 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is cast and dereferenced only so a null fails; the three stored masks
        // are used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0; a stored first mask of 0 is normalized from 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second and third masks are normalized as stored.
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags3);
        // Arguments are passed in the same order the constructor received them, so each mask still
        // lines up with its arguments.
        ChatScreen2.RenderChatScreen(config, callbacks, dataSource, uiState, uiState2, matchInfo, items, dataState, scoreboard, theme, compact, visible, events, onRetry, onBack, onRefresh, onSelect, content, onSwipe, onToggle, filterState, onFilter, composer, updatedFlags, updatedFlags2, updatedFlags3);
        return Unit.INSTANCE;
    }
}
