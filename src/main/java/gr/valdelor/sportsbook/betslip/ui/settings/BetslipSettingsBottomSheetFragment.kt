package gr.valdelor.sportsbook.betslip.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.fragment.app.viewModels
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import common.helpers.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet with the betslip settings (odds-change switches and quick stakes), opened from the
 * betslip's settings action; its content is [BetslipSettingsComposable].
 */
@AndroidEntryPoint
class BetslipSettingsBottomSheetFragment : Hilt_BetslipSettingsBottomSheetFragment() {

    val viewModel: BetslipSettingsViewModel by viewModels()

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored settings are loaded once; a recreated sheet keeps its view model's state.
        if (savedInstanceState == null) {
            viewModel.onEvent(BetslipSettingsContract.Event.InitializeEvent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            KdsTheme(ColorPalette.DesignPalette(0)) {
                val content = BetslipSettingsComposable(this)
                @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(currentComposer, 1)
            }
        }
    }

    /** A tap on the sheet outside a text field clears the focus, closing the stake keyboard. */
    class TapGestureHandler(val focusManager: FocusManager) : PointerInputEventHandler {
        override suspend fun PointerInputScope.invoke() {
            detectTapGestures(onTap = { focusManager.clearFocus() })
        }
    }
}
