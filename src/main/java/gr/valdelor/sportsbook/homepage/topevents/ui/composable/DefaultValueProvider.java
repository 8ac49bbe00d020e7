/*
 * Returns one fixed value per call, chosen by the integer kind set at construction, so a single
 * Function0 class serves many zero-argument default or factory lambdas. Several kinds return
 * Unit.INSTANCE. Others return a singleton effect or action object, a map or serializer from a
 * static accessor, a new Compose MutableState, or the current time.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import androidx.compose.runtime.SnapshotStateKt;

import gr.valdelor.sportsbook.myBets.models.CashoutErrorCode;
import gr.valdelor.sportsbook.viewModels.missions.MissionSideEffect;

import io.getstream.chat.android.client.ChatClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import loyalty.customviews.howtoplay.tc.HowToPlayTermsView;

import social.core.domain.models.posts.PostInteractionCount;
import social.followers.navigation.FollowersScreen;
import social.profileSettings.presentation.actions.editAvatar.AvatarEditAction;
import social.ui.components.posts.common.PostCommonLocals;

import tournaments.casino.presentation.screens.details.TournamentDetailsEffect;

import prireNia.ui.viewmodel.UiEffect;

/** Supplies a fixed value; {@code kind} selects which one. */
public final class DefaultValueProvider implements Function0<Object> {
    /**
     * Selects the branch in invoke; negative values and values of 20 or more fall to the default
     * branch, which returns UiEffect.NavigateBack.INSTANCE.
     */
    public final int kind;

    /**
     * The view argument is not kept; this constructor always produces kind 10, whose invoke
     * returns Unit.INSTANCE.
     */
    public DefaultValueProvider(HowToPlayTermsView howToPlayTermsView) { this.kind = 10; }
    public DefaultValueProvider(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return Unit.INSTANCE;
            case 1: return 12;
            case 2: return CashoutErrorCode.getCashoutErrorMap();
            // Kinds 3 and 19 create a new MutableState on every call, starting at null and false
            // respectively, with structural equality so assigning an equal value is not treated as
            // a change.
            case 3: return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 4: return Unit.INSTANCE;
            case 5: return Unit.INSTANCE;
            case 6: return Unit.INSTANCE;
            case 7: return Unit.INSTANCE;
            case 8: return MissionSideEffect.Dismiss.INSTANCE;
            case 9: return ChatClient.Q();
            case 10: return Unit.INSTANCE;
            case 11: return PostInteractionCount.getMap();
            case 12: return FollowersScreen.followerTabItemSerializer();
            case 13: return AvatarEditAction.AvatarEditing.INSTANCE;
            case 14: return Unit.INSTANCE;
            case 15: {
                // Reads the local so PostCommonLocals is initialised; the value itself is not used.
                androidx.compose.runtime.c0 postLocal = PostCommonLocals.postLocal;
                return Boolean.FALSE;
            }
            case 16: return Unit.INSTANCE;
            // Kind 17 is read at call time, so each invocation returns the current wall-clock
            // milliseconds boxed as a Long rather than a value fixed at construction.
            case 17: return System.currentTimeMillis();
            case 18: return TournamentDetailsEffect.Close.INSTANCE;
            case 19: return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default: return UiEffect.NavigateBack.INSTANCE;
        }
    }
}
