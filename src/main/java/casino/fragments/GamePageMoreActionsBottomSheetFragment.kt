/*
 * Shows a bottom sheet with one view per GamePageMainAction, taken from the fragment arguments
 * under "options_list" and arranged by a Flow helper in a ConstraintLayout. onCreate reads the
 * list, using the typed getter on Android 13 and later, and dismisses the sheet at once if the
 * list is empty or missing. onCreateView then builds one view for each action. Tapping a view
 * dismisses the sheet and then passes that action to actionListener, which callers set directly.
 */
package casino.fragments

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import casino.enums.GamePageMainAction

import com.google.android.material.bottomsheet.BottomSheetDialog

import common.helpers.AppUtils
import common.image_processing.ImageUtilsIf

import dagger.hilt.android.AndroidEntryPoint

import gr.valdelor.sportsbook.databinding.FlowBinding

import javax.inject.Inject

@AndroidEntryPoint
class GamePageMoreActionsBottomSheetFragment : Hilt_GamePageMoreActionsBottomSheetFragment() {
    var binding: FlowBinding? = null
    var actionListener: OnActionSelectedListener? = null
    var actions: List<GamePageMainAction> = emptyList()

    @Inject lateinit var imageUtils: ImageUtilsIf

    companion object {
        private const val EXTRA_BUNDLE_OPTIONS_LIST = "options_list"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key gives null, and orEmpty turns that into an empty list.
        actions = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList(EXTRA_BUNDLE_OPTIONS_LIST, GamePageMainAction::class.java)
            } else {
                bundle.getParcelableArrayList(EXTRA_BUNDLE_OPTIONS_LIST)
            }
        }.orEmpty()
        if (actions.isEmpty()) {
            // With no actions to show, the sheet closes before any view is built.
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetSkipCollapsedListener())
        } as BottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without the container because the bottom sheet dialog hosts the returned root.
        val inflated = FlowBinding.inflate(layoutInflater)
        binding = inflated

        val viewIds = mutableListOf<Int>()

        actions.forEach { action ->
            val actionView = action.createView(layoutInflater, inflated.root)
            // The Flow helper finds its children by id, so each view needs a unique one. viewIds
            // keeps the ids in the same order as actions.
            actionView.id = View.generateViewId()
            viewIds.add(actionView.id)
            actionView.setOnClickListener {
                // The sheet is dismissed before the callback runs. If actionListener is null, a
                // tap only dismisses the sheet.
                dismiss()
                actionListener?.onActionSelected(action)
            }
            inflated.root.addView(actionView)
            // Layout params exist only after addView. Width 0 means match constraint, so the Flow
            // sizes each view up to 126dp, with a fixed height of 56dp.
            actionView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxWidth = AppUtils.dpToPx(126)
                width = 0
                height = AppUtils.dpToPx(56)
            }
        }

        // Gives the ids to the Flow, which lays out the added views in that order.
        binding?.flow?.referencedIds = viewIds.toIntArray()

        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    interface OnActionSelectedListener {
        fun onActionSelected(action: GamePageMainAction)
    }
}
