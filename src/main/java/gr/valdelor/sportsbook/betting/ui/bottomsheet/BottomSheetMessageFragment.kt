/*
 * Shows a bottom-sheet dialog with a required title and primary button plus an optional message
 * and secondary button, rendered through Compose. The launcher object puts each text into the
 * arguments bundle as a BottomSheetText, assigns the listener and shows the fragment; onCreateView
 * reads the texts back under the same keys. Button clicks and cancellation report to the listener,
 * and the button handlers then dismiss. The listener lives only in a field, so a fragment
 * recreated by the system has a null listener and its callbacks are skipped.
 */
package gr.valdelor.sportsbook.betting.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.helpers.extensions.createComposeView

class BottomSheetMessageFragment : BottomSheetDialogFragment() {

    var listener: BottomSheetCallback? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Returns null when there are no arguments or the key was never put.
     */
    fun getTextArgument(key: String): BottomSheetText? =
        arguments?.let { BundleCompat.getParcelable(it, key, BottomSheetText::class.java) }

    /**
     * A Res with resId 0 yields an empty string instead of a resource lookup.
     */
    fun BottomSheetText.resolveText(): String {
        return when (this) {
            is BottomSheetText.Plain -> this.value    // dynamic, used as is
            is BottomSheetText.Res -> if (resId != 0) getString(resId) else ""    // static, resolve resource ID
        }
    }

    /**
     * Cancel from back press or an outside touch goes to onCancel, not to the button callbacks.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Mode 0 opens the sheet fully expanded and skips the collapsed state, but keeps
            // dragging and the dim.
            setOnShowListener(BottomSheetShowListener(0))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View =
        createComposeView {
            // Title and primary button use !!, so a missing argument throws here; message and
            // secondary button may be absent and become null.
            BottomSheetMessageContent(
                title = getTextArgument(BundleKeys.KEY_TITLE)!!.resolveText(),
                message = getTextArgument(BundleKeys.KEY_MESSAGE)?.resolveText(),
                primaryButtonText = getTextArgument(BundleKeys.KEY_PRIMARY_BUTTON)!!.resolveText(),
                secondaryButtonText = getTextArgument(BundleKeys.KEY_SECONDARY_BUTTON)?.resolveText(),
                onPrimaryButtonClick = {
                    listener?.onConfirm()
                    dismiss()
                },
                onSecondaryButtonClick = {
                    listener?.onDismiss()
                    dismiss()
                }
            )
        }

    /**
     * Shared by the launcher when writing arguments and by getTextArgument when reading them.
     */
    private object BundleKeys {
        const val KEY_TITLE = "title"
        const val KEY_PRIMARY_BUTTON = "primary_button_text"
        const val KEY_SECONDARY_BUTTON = "secondary_button_text"
        const val KEY_MESSAGE = "message"
    }

    object BottomSheetMessageFragmentLauncher {

        fun show(
            fragmentManager: FragmentManager,
            title: BottomSheetText,
            primaryButtonText: BottomSheetText.Res,
            secondaryButtonText: BottomSheetText.Res? = null,
            message: BottomSheetText,
            listener: BottomSheetCallback
        ) {
            // Showing after the state is saved would throw on commit, so the request is silently
            // dropped.
            if (fragmentManager.isStateSaved) {
                return
            }
            BottomSheetMessageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BundleKeys.KEY_TITLE, title)
                    putParcelable(BundleKeys.KEY_PRIMARY_BUTTON, primaryButtonText)
                    secondaryButtonText?.let {
                        putParcelable(BundleKeys.KEY_SECONDARY_BUTTON, it)
                    }
                    putParcelable(BundleKeys.KEY_MESSAGE, message)
                }
                this.listener = listener
            }.let { it.show(fragmentManager, it.tag) }
        }

        fun showInformative(
            fragmentManager: FragmentManager,
            title: BottomSheetText.Plain,
            message: BottomSheetText.Plain,
        ) {
            val informativeTag = "BottomSheetInformativeMessage"
            // The fixed tag lets a second informative sheet be refused while one is still
            // attached.
            if (fragmentManager.isStateSaved ||
                fragmentManager.findFragmentByTag(informativeTag) != null
            ) return
            BottomSheetMessageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BundleKeys.KEY_TITLE, title)
                    // Only an OK primary button is set; with no secondary text, none is shown.
                    putParcelable(
                        BundleKeys.KEY_PRIMARY_BUTTON,
                        BottomSheetText.Res(R.string.generic___ok_caps)
                    )
                    putParcelable(BundleKeys.KEY_MESSAGE, message)
                }
                this.listener = NoOpBottomSheetCallback()
            }.show(fragmentManager, informativeTag)
        }
    }
}
