package renlaFen.presentation.fragment

import android.view.LayoutInflater
import androidx.camera.core.featuregroup.a_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.viewbinding.ViewBinding
import gr.valdelor.sportsbook.databinding.FragmentRenlaFenLayoutBinding
import social.onboarding.helpers.AnimatedConfigurableBottomSheet
import com.selrinix.ui.bottomsheet.BottomSheetConfig

class RenlaFenModalFragment : AnimatedConfigurableBottomSheet() {

    @JvmField
    var action: a_2? = null

    @JvmField
    val sheetConfig = SheetConfig(SheetConfig.MODE_COMPACT)

    override fun getConfig(): BottomSheetConfig = sheetConfig

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        FragmentRenlaFenLayoutBinding.inflate(inflater)

    override fun bindContent(binding: ViewBinding) {
        val b = binding as FragmentRenlaFenLayoutBinding
        // A missing "betId" argument becomes an empty string rather than failing; requireArguments
        // still throws if no arguments bundle was set.
        val betId = requireArguments().getString("betId").orEmpty()

        b.composeView.apply {
            // Ties disposal of the composition to the view tree lifecycle, so the content is torn
            // down with the fragment's view rather than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenlaFenModalContent(
                    betId = betId,
                    onTryPsm = { },
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
