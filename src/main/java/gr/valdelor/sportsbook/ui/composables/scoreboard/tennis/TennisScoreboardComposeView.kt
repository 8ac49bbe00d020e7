package gr.valdelor.sportsbook.ui.composables.scoreboard.tennis

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.ColorPalette
import common.views.scoreboard.ScoreboardCallbacks
import gr.valdelor.sportsbook.ui.composables.scoreboard.TennisScoreboardUiState

/**
 * Hosts the tennis scoreboard in Compose. The UI state and the callbacks are held in
 * snapshot state, so replacing either one recomposes the scoreboard.
 */
class TennisScoreboardComposeView(
    context: Context
) : AbstractComposeView(context, null, 0) {

    /**
     * Starts with empty player names so Content can compose before the first real state arrives.
     */
    var uiState: TennisScoreboardUiState by mutableStateOf(
        TennisScoreboardUiState(teamHome = "", teamAway = "")
    )
        private set

    /**
     * Held as snapshot state so setting callbacks after first composition rewires the click
     * handlers; while null every handler passed down is null.
     */
    private var _callbacks: ScoreboardCallbacks? by mutableStateOf(null)

    init {
        // The composition is disposed when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        // Each handler is null until callbacks are set.
        KdsTheme(ColorPalette.DesignPalette(0)) {
            TennisScoreboard(
                state = uiState,
                null,
                onIncidentClick = _callbacks?.let { it::onIncidentClick },
                onLeaguePickerClick = _callbacks?.let { it::onLeaguePickerClick },
                onNotificationIconClick = _callbacks?.let { it::onNotificationIconClick },
                onChatIconClick = _callbacks?.let { it::onChatIconClick },
                onSettingsIconClick = _callbacks?.let { callbacks -> { value -> callbacks.onSettingsIconClick(value) } },
                onBetBuilderBoosterClick = _callbacks?.let { it::onBetBuilderBoosterClick },
            )
        }
    }

    /** Height of the condensed sticky header (98dp), in pixels. */
    val stickyHeightPx: Int
        get() = (98 * resources.displayMetrics.density).toInt()

    /**
     * Replaces the whole state; recomposition follows because the property is snapshot-backed.
     */
    fun updateUiState(state: TennisScoreboardUiState) {
        uiState = state
    }

    fun setCallbacks(callbacks: ScoreboardCallbacks) {
        _callbacks = callbacks
    }
}
