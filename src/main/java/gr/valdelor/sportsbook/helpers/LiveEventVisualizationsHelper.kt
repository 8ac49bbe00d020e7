/*
 * Builds four visualization buttons (stream, pitch, box score, stats) and shows them in the given
 * RecyclerView through a VisualizationButtonAdapter. initializeVisualizationButtons has to run
 * first, since it fills the shared button list and assigns the lateinit adapter that findButton
 * and selectButton depend on. A tap scrolls the list to the tapped button and runs the matching
 * callback. Pitch and stream taps also clear the selection flag of the other buttons and redraw
 * the list.
 */
package gr.valdelor.sportsbook.helpers

import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.selrinix.sportsbook.sport.SportIcons
import gr.valdelor.sportsbook.adapters.liveevent.VisualizationButtonAdapter
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationButtonUIModel
import gr.valdelor.sportsbook.viewModels.liveevent.VisualizationType
import java.util.ArrayList

class LiveEventVisualizationsHelper(
    private val mSportId: String,
    private val recyclerView: RecyclerView,
    private val onPitchClicked: () -> Unit,
    private val onStreamClicked: () -> Unit,
    private val onStatisticsClicked: () -> Unit,
    private val onBoxScoreClicked: () -> Unit,
    private val onDataSetChanged: () -> Unit,
) {

    lateinit var adapter: VisualizationButtonAdapter
    /**
     * Filled by initializeVisualizationButtons in the order stream, pitch, box score, stats; that
     * order gives the indexes used as scroll targets when a button is tapped.
     */
    private val visualizationButtons = ArrayList<VisualizationButtonUIModel>()

    fun findButton(type: VisualizationType): VisualizationButtonUIModel? {
        return visualizationButtons.firstOrNull { it.type == type }
    }

    fun initializeVisualizationButtons() {

        val streamButton = VisualizationButtonUIModel(
            R.drawable.ic_stream_play,
            R.string.live_event___visualizations_stream_button,
            VisualizationType.STREAM
        )

        // Get pitch icon and button text
        val pitchIconAndButton = SportIcons.getPitchIconAndButton(mSportId)
        // The sport id picks the icon and label as a pair: first is the drawable, second is the
        // text.
        val pitchButton = VisualizationButtonUIModel(
            pitchIconAndButton.first,
            pitchIconAndButton.second,
            VisualizationType.PITCH
        )

        val boxscoreButton = VisualizationButtonUIModel(
            R.drawable.ic_boxscore,
            R.string.live_event___visualizations_boxscore_button,
            VisualizationType.BOXSCORE
        )

        val statsButton = VisualizationButtonUIModel(
            R.drawable.ic_stats_live_default,
            R.string.live_event___visualizations_stats_button,
            VisualizationType.STATS
        )

        visualizationButtons.addAll(
            listOf(
                streamButton,
                pitchButton,
                boxscoreButton,
                statsButton
            )
        )

        adapter = VisualizationButtonAdapter(visualizationButtons, { visualizationOption ->
            val position = visualizationButtons.indexOf(visualizationOption)
            // indexOf returns -1 for a model not in the list, which equals NO_POSITION, so in that
            // case the list is not scrolled and only the callback runs.
            if (position != RecyclerView.NO_POSITION) {
                recyclerView.smoothScrollToPosition(position)
            }
            when (visualizationOption.type) {
                VisualizationType.PITCH -> {
                    onPitchClicked.invoke()
                    selectButton(visualizationOption)
                }

                VisualizationType.STREAM -> {
                    onStreamClicked.invoke()
                    selectButton(visualizationOption)
                }

                // Stats and box score only run their callbacks and leave the selection flags of
                // all buttons unchanged.
                VisualizationType.STATS -> {
                    onStatisticsClicked.invoke()
                }

                VisualizationType.BOXSCORE -> {
                    onBoxScoreClicked.invoke()
                }
            }
        }, onDataSetChanged)

        recyclerView.adapter = adapter
    }

    private fun selectButton(selectedButton: VisualizationButtonUIModel) {
        // Only the other buttons are cleared; the tapped button's isSelected is left as it is.
        visualizationButtons.forEach { button ->
            if (button != selectedButton) {
                button.isSelected = false
            }
        }
        try {
            adapter.notifyDataSetChanged()
        } catch (e: NullPointerException) {
            // ignored
        }
    }
}
