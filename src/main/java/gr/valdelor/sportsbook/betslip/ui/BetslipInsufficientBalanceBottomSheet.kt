/*
 * Bottom sheet dialog fragment that shows insufficient-balance content in Compose for a warning
 * type read from its arguments. Its dialog opens expanded through BottomSheetExpandListener, and
 * the action button dismisses it. A cancel reports CancelClicked to the parent fragment manager.
 */
package gr.valdelor.sportsbook.betslip.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.helpers.extensions.createComposeView
import gr.valdelor.sportsbook.betslip.model.BetslipInsufficientBalanceWarningType

internal class BetslipInsufficientBalanceBottomSheet : BottomSheetDialogFragment() {
    /**
     * Read once on first access; null when there are no arguments or no parcelable under the key.
     */
    val warningType: BetslipInsufficientBalanceWarningType? by lazy { arguments?.getWarningType() }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancel runs on back press or outside tap but not on dismiss(), so the action button
        // sends no result.
        parentFragmentManager.setFragmentResult(CancelClicked, Bundle.EMPTY)
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetExpandListener())
        } as BottomSheetDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            // A null warning type leaves the Compose view empty.
            warningType?.let {
                BetslipInsufficientBalanceSheetContent(
                    warningType = it,
                    onActionClicked = ::dismiss,
                )
            }
        }

    companion object {
        const val CancelClicked = "cancel_clicked"

        private fun Bundle.getWarningType(): BetslipInsufficientBalanceWarningType? {
            // From API 33 the typed getParcelable is used; older versions use the deprecated
            // untyped call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(WARNING_TYPE_KEY, BetslipInsufficientBalanceWarningType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(WARNING_TYPE_KEY)
            }
        }

        private const val WARNING_TYPE_KEY = "warning_type"
    }
}
