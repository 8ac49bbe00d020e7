/*
 * Hosts the virtual stadium chat screen. Chat obtains analytics, chat and session view models and
 * configures the analytics model once. It then hands theme, colors and composition-local bindings
 * for UI settings, an analytics tracker and defaults to c.j, whose trailing lambda renders
 * ComposableContentLambda. The analytics sample rate comes from shouldSample, which stores a
 * random value in shared preferences on first use and returns the stored value afterwards, so one
 * installation keeps the same rate across launches.
 */
package ag.obraria.virtualstadium.braleria.composables

import ag.obraria.virtualstadium.datasdk.model.LanguageCode
import ag.obraria.virtualstadium.braleria.settings.AnalyticsCallbacks
import ag.obraria.virtualstadium.braleria.settings.LocalUISettings
import ag.obraria.virtualstadium.braleria.settings.UISettings
import ag.obraria.virtualstadium.braleria.state.FlashBetState
import ag.obraria.virtualstadium.braleria.state.MatchStateStore
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState
import analytics.AnalyticsViewModel
import analytics.ChatViewModel
import analytics.SessionViewModel
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import defaults.Defaults
import defaults.LocalDefaults
import app.compose.holders.AnalyticsTracker
import tracking.LocalAnalyticsTracker
import kotlin.random.Random

/**
 * Reads the stored analytics sample rate; on first use a new one is drawn and stored.
 */
private fun shouldSample(context: Context) =
    context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE).getFloat("sample_rate", -1f).let {
        when {
            // The value -1 marks a missing entry, and nextFloat returns a value in [0, 1), so a
            // drawn rate can never collide with it. For example, the first call stores 0.42 and
            // every later call reads 0.42 back.
            it == -1f -> {
                val newSample = Random(System.currentTimeMillis()).nextFloat()
                // apply writes in the background, and the new value is returned directly, so the
                // first caller does not wait for the write.
                context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE).edit().putFloat("sample_rate", newSample).apply()
                newSample
            }

            else -> it
        }
    }

/**
 * Chat screen of the virtual stadium: sets up analytics for the channel and
 * provides the UI settings to its content.
 */
@Composable
fun Chat(
    jwtToken: String,
    channelId: String,
    modifier: Modifier = Modifier,
    matchStatusState: MatchStatusBehaviorState,
    flashBetState: FlashBetState,
    betInsightsState: MatchStateStore,
    settings: UISettings,
    languageCode: LanguageCode,
    onAction: ((() -> Unit) -> Unit)?,
    onDismiss: () -> Unit,
    onSelect: (MatchHeader) -> Unit,
    analyticsCallbacks: AnalyticsCallbacks,
    onChange: (MatchStatusInfo) -> Unit
) {
    val context = LocalContext.current

    // viewModel() scopes each model to the current ViewModelStoreOwner, so recompositions reuse
    // the same instances.
    val analyticsViewModel: AnalyticsViewModel = viewModel()
    val chatViewModel: ChatViewModel = viewModel()
    val sessionViewModel: SessionViewModel = viewModel()

    // Keyed on the analytics model, so it runs once per model instance; channelId and settings are
    // read as they were at that launch, and later changes are not reapplied.
    LaunchedEffect(analyticsViewModel) {
        // Falls back to "Unknown" if the package is not found; a null versionName would reach
        // toString below and become the text "null".
        val version = try { context.packageManager.getPackageInfo(context.packageName, 0).versionName } catch (e: PackageManager.NameNotFoundException) { "Unknown" }
        analyticsViewModel.apply {
            customerId = "6666"
            // Encodes three settings as a query-style string, e.g.
            // oddsType=A&betShareInBottomSheet=true&newBetSharePosition=B.
            inputSource = settings.otherSettings.run { "oddsType=${this@run.oddsType}&betShareInBottomSheet=${this@run.presentedInBottomSheet}&newBetSharePosition=${this@run.newBetSharePosition}" }
            matchId = channelId
            buildVersion = version.toString()
            sampleRate = shouldSample(context = context)
        }
    }

    // No reset callback is supplied, so this effect has nothing to invoke.
    val onReset: ((() -> Unit) -> Unit)? = null
    LaunchedEffect(Unit) {
        // A receiver here would get the kind-0 ActionRunner to call later, resetting session
        // status, chat, match status and flash-bet state.
        onReset?.invoke(ActionRunner(sessionViewModel, chatViewModel, matchStatusState, flashBetState, 0))
    }

    c.j(
        settings.theme,
        settings.appearance.colors,
        LocalUISettings provides settings,
        LocalAnalyticsTracker provides AnalyticsTracker(analyticsCallbacks, analyticsViewModel),
        LocalDefaults provides Defaults
    ) {
        // Receives the same chatViewModel that Chat obtained, so the content and the reset action
        // share one chat state.
        ComposableContentLambda(
            modifier,
            jwtToken,
            channelId,
            settings,
            matchStatusState,
            flashBetState,
            betInsightsState,
            onAction,
            onDismiss,
            onSelect,
            onChange,
            languageCode,
            chatViewModel
        )
    }
}
