/*
 * Base for bottom sheet dialogs. It applies a shared sheet style on creation and can swap in a
 * dark-themed inflater when the arguments ask for one. It logs, rather than rethrows, exceptions
 * raised while the superclass tears down the view. On dismissal it removes itself from the
 * bottomSheets collection of the host activity's navigation controller.
 */
package gr.valdelor.sportsbook.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import casino.views.extentions.inflateDarkTheme
import com.betano.sportsbook.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrinix.logging.Logger3
import common.activities.CommonActivity
import BranoLio.ui.models.ModelUtils

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, or the theme would not reach
        // it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Only an explicit true under "force_dark_theme" switches the theme; missing arguments or
        // a missing key keep the normal inflater.
        return if (arguments?.getBoolean("force_dark_theme", false) == true) {
            inflater.inflateDarkTheme()
        } else {
            inflater
        }
    }

    override fun onDestroyView() {
        try {
            // Exceptions from the superclass are logged instead of rethrown
            super.onDestroyView()
        } catch (e: Exception) {
            ModelUtils.logMessage(
                Log.INFO,
                "Exception thrown while trying to destroy view: ",
                e.message.toString(),
                "BottomSheetDialogFragment"
            )
            Logger3.logException(
                Log.INFO,
                "BottomSheetDialogFragment",
                e
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (requireActivity() as CommonActivity).navigationController?.let { navigationController ->
            navigationController.bottomSheets.remove(this)
        }
    }
}
