/*
 * Builds a themed Material alert dialog for an offer popup. It inflates the given layout under the
 * KDS light theme, lets the caller fill it in, and adds a read-more button handled by
 * NavigateOnDialogClick. It returns null without building anything when the context or inflater is
 * null, and it creates the dialog without showing it.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.enums.getThemedContext
import common.helpers.ThemeDataStore
import common.interfaces.LabelProvider
import gr.valdelor.sportsbook.navigationcomponent.NavigationHandler

object OffersPopupFactory {
    @JvmStatic
    fun createOffersPopupDialog(
        context: Context?,
        inflater: LayoutInflater?,
        offersPopupWebViewArticle: LabelProvider,
        fragmentManager: FragmentManager,
        sportsBookFlow: NavigationHandler,
        themeDataStoreHelper: ThemeDataStore,
        @LayoutRes layoutResId: Int,
        onBind: (View) -> Unit,
        onConfirm: (() -> Unit)?
    ): AlertDialog? = if (context != null && inflater != null) {
        // Inflated with a null parent, so the root's layout params are not resolved against any
        // container here.
        val dialogRoot = inflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false).inflate(layoutResId, null)
        // onBind runs before the view goes to the builder, so it can fill in content but has no
        // dialog to work with yet.
        onBind(dialogRoot)
        // Uses the same theme as the inflated view, so the dialog frame matches its content.
        val builder = MaterialAlertDialogBuilder(getThemedContext(context, R.style.AppTheme_NoActionBar_KDS_Light, themeDataStoreHelper, false), R.style.KdsMaterialAlertDialogTheme)
        builder.setView(dialogRoot)
        // The click handler gets the optional onConfirm together with the navigation inputs; no
        // negative button is added.
        builder.setPositiveButton(R.string.dialog_offer_read_more, NavigateOnDialogClick(onConfirm, sportsBookFlow, fragmentManager, offersPopupWebViewArticle))
        builder.create()
    } else null
}
