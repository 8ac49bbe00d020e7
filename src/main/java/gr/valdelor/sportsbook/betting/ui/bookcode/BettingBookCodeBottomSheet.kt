/*
 * Hosts the book code tabs in a draggable bottom sheet dialog. The Compose content renders the
 * view model's state with a tab list taken from the fragment arguments, and forwards user events
 * to the view model's onEvent. It closes the sheet when the view model emits a Dismiss effect. The
 * view model is obtained with viewModels(), so it is scoped to this fragment and its state lasts
 * as long as the sheet does.
 */
package gr.valdelor.sportsbook.betting.ui.bookcode

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.raltefen.kds.BottomSheetContainer
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.mvi.CollectEffectsFromComposable
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeEffect
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabType
import com.selrinix.sportsbook.betting_common.presentation.bookcode.BookCodeTabs
import common.helpers.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import gr.valdelor.sportsbook.helpers.dialogs.ExistingSelectionsPopup
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow

@AndroidEntryPoint
class BettingBookCodeBottomSheet : Hilt_BettingBookCodeBottomSheet() {

    /**
     * The superclass's onCreateDialog builds the dialog with this theme, so the style applies to
     * the bottom sheet window.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // The state is collected only while the lifecycle is at least started, so updates
            // pause while the sheet is in the background.
            val state = viewModel.stateFlow.collectAsStateWithLifecycle()
            // remember computes the list once and keeps it across recompositions. A missing
            // argument, or a null or empty list under book_code_available_tabs, falls back to
            // every BookCodeTabType entry, so a sheet opened without arguments shows all tabs.
            val tabs = remember {
                arguments
                    ?.let {
                        // From API 33 the class-typed getter is used; older releases only offer
                        // the deprecated untyped one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableArrayList(
                                "book_code_available_tabs",
                                BookCodeTabType::class.java
                            )
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableArrayList<BookCodeTabType>("book_code_available_tabs")
                        }
                    }
                    .takeIf { !it.isNullOrEmpty() }
                    ?: BookCodeTabType.entries.toList()
            }

            KdsTheme(ColorPalette.Sportsbook(0)) {
                BottomSheetContainer {
                    BookCodeTabs(
                        state.value,
                        tabs,
                        viewModel::onEvent,
                        null
                    )
                }
            }

            // Effects arrive one at a time from the view model's channel. Only Dismiss is acted on
            // here, and every other effect is ignored by this sheet.
            CollectEffectsFromComposable(
                viewModel.effectChannel.receiveAsFlow()
            ) { effect ->
                when (effect) {
                    BookCodeEffect.Dismiss -> dismiss()
                    else -> Unit
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the superclass returns a BottomSheetDialog. Dragging is switched on in
        // the show listener, after the dialog has been shown.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { shownDialog ->
                (shownDialog as BottomSheetDialog).behavior.isDraggable = true
            }
        }
    }

    @Inject
    lateinit var toaster: ToastManager

    @Inject
    lateinit var dialogHelper: ExistingSelectionsPopup

    val viewModel: BettingBookCodeViewModel by viewModels()
}
