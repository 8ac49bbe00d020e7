/*
 * Composes the chat screen from the session's login status: a loading label, the bet insights
 * content once logged in, an error view that also clears chat and match state, or nothing when
 * logged out. Side effects start a sync job whenever channelId changes and a channel init job
 * whenever the login status changes. A lifecycle observer registered on the current owner logs in
 * again on resume and starts a one-minute logout timer on pause.
 */
@file:JvmName("ChatScreen")

package chat.ui

import ag.obraria.virtualstadium.datasdk.model.LanguageCode
import ag.obraria.virtualstadium.datasdk.model.LoginStatus
import ag.obraria.virtualstadium.braleria.settings.UISettings
import ag.obraria.virtualstadium.braleria.settings.UISettingsProvider
import ag.obraria.virtualstadium.braleria.state.FlashBetState
import ag.obraria.virtualstadium.braleria.state.MatchStateStore
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState
import analytics.ChatViewModel2
import analytics.SessionViewModel
import app.compose.holders.SnapshotStateHolder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import braleria.BetShareLabel
import braleria.NetworkErrorState

@Composable
fun ChatContent(
    modifier : Modifier,
    jwtToken :String,
    channelId : String,
    uiSettings : UISettings,
    matchStatusState: MatchStatusBehaviorState,
    flashBetState : FlashBetState,
    betInsightsState: MatchStateStore,
    onSelect: ((Any?) -> Unit)?,
    onDismiss: () -> Unit,
    onChange: (Any?) -> Unit,
    onTagClicked: (Any?) -> Unit,
    languageCode: LanguageCode,
    sessionViewModel: SessionViewModel = viewModel(),
    chatViewModel: ChatViewModel2
)
{

    val analytics = SnapshotStateHolder.snapshotState.current
    val owner = LocalLifecycleOwner.current
    val opisettings = UISettingsProvider.defaultSettingsState.current.otherSettings
    // Read in the when below and passed to the init job, so each status change both recomposes
    // this screen and restarts that job; collection pauses while the lifecycle is below STARTED.
    val sessionStatusUpdates = sessionViewModel.statusUpdates.collectAsStateWithLifecycle()
    // Starts at the first channelId; each sync then stores the channelId it ran for.
    val errorJobChannelId = remember {  mutableStateOf(channelId) }
    // A new channelId cancels the running sync and starts another; errorJobChannelId is remembered
    // without a key, so the same state object is shared across those runs.
    LaunchedEffect(channelId) {
        ChatSessionSyncJob(channelId ,chatViewModel ,sessionViewModel ,matchStatusState ,flashBetState ,betInsightsState ,jwtToken = jwtToken,errorJobChannelId).sync()
    }
    // Keyed on owner: when the owner changes or this leaves composition, the effect is disposed
    // through the value built on its last line, and a new owner gets a fresh observer.
    DisposableEffect(owner) {
        val logoutObserver = LogoutLifecycleObserver(chatViewModel,sessionViewModel,jwtToken,matchStatusState,flashBetState)
        owner.lifecycle.addObserver(logoutObserver)
       LifecycleObserverDisposable(owner,logoutObserver)
    }

   // Keyed on the status, so a change cancels any unfinished init run and starts a new one after
   // each login, error or logout.
   LaunchedEffect(sessionStatusUpdates.value.loginStatus) {
       ChatChannelInitJob(chatViewModel, channelId, languageCode, opisettings, uiSettings, sessionStatusUpdates,betInsightsState).run()
   }

    when(sessionStatusUpdates.value.loginStatus){
        LoginStatus.LOADING -> {
            BetShareLabel(modifier = Modifier.fillMaxSize())
        }
         LoginStatus.LOGGED_IN-> {

            // The flag passed before onSelect is whether an onSelect callback was given at all;
            // the callback itself still goes through as nullable.
            BetInsightsContent(modifier,uiSettings, matchStatusState, flashBetState,betInsightsState,onSelect!=null,
                onSelect, onChange, onDismiss, onTagClicked,sessionViewModel, chatViewModel)
        }
        // The analytics event and the state resets run once each time the status becomes ERROR.
        LoginStatus.ERROR -> {
            LaunchedEffect(Unit) {
            // When analyticsSink is null no event is sent, but the resets below still run.
            analytics.analyticsSink?.sendAnalyticsEvent { analyticsSession ->
                sendFailedWebsocketEvent(session = analyticsSession,
                    errorMessage = "Login Error"
                )
            }
                chatViewModel.clearStates()
                matchStatusState.reset()
                flashBetState.reset()
                betInsightsState.clearState()
            }
                // This error view stays on screen until the login status changes.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    NetworkErrorState()
                    Spacer(modifier = Modifier.height(56.dp))
                }

        }
        // Nothing is drawn while logged out, though the init job keyed on the status still runs
        // for this state.
        LoginStatus.LOGGED_OUT ->  {

        }
    }

}
