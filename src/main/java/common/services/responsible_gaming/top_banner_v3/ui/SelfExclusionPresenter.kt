/*
 * Shows the self-exclusion pre-confirmation bottom sheet when a sign-in callback is requested. The
 * palette is picked from the current product on each call, and each button passes the caller's
 * callback to the sheet's dismiss function instead of calling it directly. handleSignIn returns
 * whatever showSelfExclusionBottomSheet returns.
 */
package common.services.responsible_gaming.top_banner_v3.ui

import androidx.compose.material3.p2
import com.betano.sportsbook.R
import com.raltefen.kds.KdsPalette
import com.selrinix.utils.enums.Product
import common.activities.CommonActivity
import common.services.responsible_gaming.self_exclusion.ui.SignInCallback
import common.services.responsible_gaming.self_exclusion.ui.showSelfExclusionBottomSheet
import common.services.responsible_gaming.top_banner_v3.composables.pre_confirmation.PreConfirmationContent

class SelfExclusionPresenter(
    private val activity: CommonActivity,
    private val currentProduct: () -> Product,
) : SignInCallback {

    override fun handleSignIn(
        title: String,
        message: String,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ): Boolean {
        // The product is read on each call, not at construction, so a product change between calls
        // picks up the new palette.
        val product = currentProduct()
        // SPORTSBOOK gets DesignPalette; every other Product value falls into the else branch and
        // gets KdsButtonConfig.
        val colorPalette = if (product == Product.SPORTSBOOK) {
            KdsPalette.DesignPalette(0)
        } else {
            KdsPalette.KdsButtonConfig(0)
        }

        // The content lambda receives the sheet's dismiss function, so confirm and cancel both
        // leave through the sheet's own dismissal path with the matching callback.
        return showSelfExclusionBottomSheet(
            activity,
            R.id.self_exclusion_pre_confirmation_bottom_sheet,
            colorPalette,
            null,
            p2(18),
        ) { dismiss ->
            PreConfirmationContent(
                title = title,
                message = message,
                onConfirm = { dismiss(onConfirm) },
                onCancel = { dismiss(onCancel) },
            )
        }
    }
}
