/*
 * Shows the loyalty popup as a dialog and fills it from the view model's timeline effect flow. The
 * view is inflated with a dark theme chosen by where the popup is hosted. The dialog window is
 * made transparent and full width, then the flow is collected while the fragment is at least
 * STARTED. A null emission closes the dialog, and every dismissal is reported back to the view
 * model. The binding is cleared when the view is destroyed, which is why later access goes through
 * null-checked calls.
 */
package loyalty.ui.popup

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import casino.views.extentions.inflateDarkTheme
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import common.helpers.ThemeDataStoreHelper
import common.helpers.CurrencyFormatter
import common.helpers.extensions.repeatWithLifecycle
import common.image_processing.ImageUtils
import gr.valdelor.sportsbook.databinding.LoyaltyPopupBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import loyalty.analytics.LoyaltyAnalytics
import loyalty.ui.LoyaltyIntent
import loyalty.ui.LoyaltyViewModel

class LoyaltyPopupFragment : Hilt_LoyaltyPopupFragment() {

    @Inject
    lateinit var themeDataStoreHelper: ThemeDataStoreHelper
    @Inject
    lateinit var imageUtils: ImageUtils

    private var binding: LoyaltyPopupBinding? = null
    private val viewModel: LoyaltyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Widgets get the plain dark inflater. Other hosts get the KDS dark style applied through
        // themeDataStoreHelper.
        val themeInflater =
            if (viewModel.entryInfo.hostLocation == LoyaltyAnalytics.HostLocation.WIDGET) {
                layoutInflater.inflateDarkTheme()
            } else {
                layoutInflater.inflateWithTheme(
                    R.style.AppTheme_NoActionBar_KDS_Dark,
                    themeDataStoreHelper,
                    false
                )
            }
        binding = LoyaltyPopupBinding.inflate(themeInflater)
        // The not-null assertion holds because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive. Pending
        // collector code then reaches only null through the ?. calls.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for any dismissal, including the close button and a null effect, so the view model
        // learns of every close.
        viewModel.onEvent(LoyaltyIntent.OnPopupDismissed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window exists only when the fragment is shown as a dialog, so otherwise this styling
        // is skipped.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            attributes.windowAnimations = R.style.LoyaltyPopupDialogAnimation
        }

        binding?.bClose?.setOnClickListener {
            dismiss()
        }

        // Collection is cancelled below STARTED and restarts on returning, so each restart applies
        // the latest state again.
        this.repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel.timelineEffectFlow.collect {
                    // A null effect means there is nothing to show, so the popup closes instead of
                    // rendering.
                    if (it == null) {
                        dismiss()
                        return@collect
                    }
                    imageUtils.loadUrlWithContext(
                        context,
                        it.background,
                        binding?.ivBackground
                    )
                    // The header reuses myPointsIcon, the same URL later loaded into
                    // ivMyPointsIcon.
                    imageUtils.loadUrlWithContext(
                        context,
                        it.myPointsIcon,
                        binding?.ivHeader
                    )
                    binding?.run {
                        tvTitle.setText(it.title)
                        tvSubtitle.setText(it.subtitle)
                    }
                    imageUtils.loadUrlWithContext(
                        context,
                        it.myPointsIcon,
                        binding?.ivMyPointsIcon
                    )
                    binding?.tvMyPointsAmount?.setText(
                        CurrencyFormatter.formatDecimalDefaults(it.points, true)
                    )
                    // With a null reward the reward view is left as it was, not cleared.
                    it.reward?.let { reward ->
                        binding?.vReward?.setReward(reward)
                    }
                    binding?.run {
                        // Only the group's visibility depends on hasNudgeText. The text is
                        // assigned either way.
                        groupNudge.isVisible = it.hasNudgeText
                        tvNudge.setText(it.nudgeText)
                    }
                }
            }
        }
    }
}
