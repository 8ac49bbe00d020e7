/*
 * Hosts the quick stats popup in the ComposeView of a StatisticsView and observes the given
 * lifecycle from construction onward. show stores the state, palette and dismiss callback in
 * Compose state, and it sets the content only when the popup should be visible. Content then reads
 * those values on every recomposition and passes the view itself to
 * QuickStatsPopupPositionProvider. onDestroy clears the stored values and stops observing.
 */
package gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.raltefen.kds.ColorPalette
import common.activities.QuickStatsPopupPositionProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.live.delegates.QuickStatsState
import gr.valdelor.sportsbook.statistics.StatisticsView

class QuickStatsDialogView @AssistedInject constructor(
    @Assisted statisticsViewContext: StatisticsView,
    @Assisted viewLifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    private val composeView: ComposeView? = statisticsViewContext.composeView

    private var onDismissClicked: ((String) -> Unit)? = null

    var packedSize: Long = 0L
    var pageIndex: Int = 0
    var needsUpdate: Boolean = true

    /**
     * neverEqualPolicy makes every assignment count as a change, so assigning the same or an equal
     * value again still recomposes Content.
     */
    private var stateValue by mutableStateOf<QuickStatsState?>(null, neverEqualPolicy())
    private var paletteValue by mutableStateOf<ColorPalette?>(null, neverEqualPolicy())

    /**
     * One lambda instance is kept so that every setContent call receives the same content.
     */
    private val content: @Composable () -> Unit = { Content() }

    init {
        viewLifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Example: a width of 2 and a height of 3 give 0x0000000200000003. The mask stops a negative
     * height, which sign-extends when widened to Long, from overwriting the width bits.
     */
    fun setSizeAndFlags(width: Int, height: Int, pageIndex: Int, needsUpdate: Boolean) {
        // Width goes into the high 32 bits, height into the low 32 bits.
        packedSize = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        this.pageIndex = pageIndex
        this.needsUpdate = needsUpdate
    }

    @Composable
    fun Content() {
        val composeView = composeView ?: return
        val state = stateValue ?: return
        val palette = paletteValue ?: return
        if (state.showPopup) {
            val popupPositionProvider =
                QuickStatsPopupPositionProvider(this@QuickStatsDialogView, composeView)

            // The callback is remembered per view instance and reads stateValue when it is
            // invoked. It therefore reports the unique id of the latest state, not the state from
            // first composition.
            val onDismissCallback: () -> Unit = remember(this@QuickStatsDialogView) {
                { stateValue?.let { onDismissClicked?.invoke(it.bootstrap.getStatsUniqueId()) } }
            }

            QuickStatsDialog(
                popupPositionProvider = popupPositionProvider,
                retroPalette = palette,
                onDismiss = onDismissCallback,
            ) {
                QuickStatsDialogContent(state = state)
            }
        }
    }

    fun show(
        state: () -> QuickStatsState,
        onDismissClicked: (String) -> Unit,
        retroPalette: ColorPalette,
    ) {
        composeView ?: return
        val quickState = state()
        this.onDismissClicked = onDismissClicked
        paletteValue = retroPalette
        stateValue = quickState
        // When showPopup is false the stored values still update, and any content already set
        // recomposes to nothing.
        if (quickState.showPopup) composeView.setContent(content)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onDismissClicked = null
        stateValue = null
        paletteValue = null
        owner.lifecycle.removeObserver(this)
    }

    @AssistedFactory
    interface Factory {
        fun create(statisticsView: StatisticsView, viewLifecycleOwner: LifecycleOwner): QuickStatsDialogView
    }
}
