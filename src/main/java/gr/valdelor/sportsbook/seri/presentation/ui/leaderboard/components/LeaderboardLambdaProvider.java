/*
 * Maps an integer chosen at construction to one of several fixed results returned by invoke: Unit,
 * shared default objects, serializers, a coroutine scope, a boolean Compose state, a sportsbook
 * state object, or null. The selector is final, so one instance always returns the same kind of
 * result. The scope, state and state-object cases allocate anew on each call.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import io.getstream.chat.android.client.ChatClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.s0;

import social.core.domain.models.posts.PostCounterType;
import social.followers.navigation.FollowersScreen;
import social.ui.components.feed.FeedLocalHolder;
import social.ui.components.posts.common.ActivePostKey;

// Several no-argument lambdas share this class; the type picks which one runs.
public final class LeaderboardLambdaProvider implements Function0 {
    /**
     * Fixed for the life of the instance; any value outside 0 to 16, negatives included, reaches
     * the default branch of invoke.
     */
    public final int type;

    public LeaderboardLambdaProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            // Each call builds a separate CoroutineScope, so two calls never share one.
            case 2:
                {
                    kotlinx.coroutines.scheduling.b_2 defaultDispatcher = s0.a;
                    return CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.internal.p.a);
                }
            case 3:
                return ChatClient.J();
            case 4:
                return master.details.ui.defaults.MasterDetailsDefaults.INSTANCE;
            case 5:
                return notificationCenter.features.notificationDetails.presentation.defaults.NotificationDetailsDefaults.INSTANCE;
            case 6:
                return PostCounterType.createSerializer();
            case 7:
                return FollowersScreen.createSerializer();
            case 8:
                // A new MutableState starting at false on every call; structural equality means
                // writing an equal value does not count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            // Touching the static field makes its holder class initialize before this case returns
            // null, as case 13 does for its own key.
            case 12:
                {
                    StaticProvidableCompositionLocal feedLocal = FeedLocalHolder.local;
                    return null;
                }
            case 13:
                {
                    androidx.compose.runtime.c0 activePostLocal = ActivePostKey.local;
                    return null;
                }
            case 14:
                // A new TelnoFenState on every call, unlike the shared INSTANCE objects returned
                // by the defaults cases.
                return new telnoFen.sportsbook.ui.state.TelnoFenState();
            case 15:
                return tournaments.casino.presentation.screens.details.defaults.TournamentDetailsDefaults.INSTANCE;
            case 16:
                return tournaments.casino.presentation.screens.home.defaults.TournamentHomeDefaults.INSTANCE;
            default:
                return cyroVan.available.ui.defaults.CyroVanDefaults.INSTANCE;
        }
    }
}
