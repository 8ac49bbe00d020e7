/*
 * Shows a bottom sheet whose body is a Compose tree. The base sheet class reads the compact
 * SheetConfig through getConfig and builds the binding with inflateBinding. It then passes that
 * binding to bindViews, which reads the betId argument, renders RenlaFenModalContent and wires its
 * dismiss callback to close the sheet.
 */
package renlaFen.presentation.fragment

import android.view.LayoutInflater
import androidx.camera.core.featuregroup.a_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import gr.valdelor.sportsbook.databinding.FragmentRenlaFenLayoutBinding
import social.onboarding.helpers.AnimatedConfigurableBottomSheet

class RenlaFenModalFragment : AnimatedConfigurableBottomSheet<FragmentRenlaFenLayoutBinding>() {

    @JvmField
    var action: a_2? = null

    @JvmField
    val sheetConfig = SheetConfig(SheetConfig.MODE_COMPACT)

    override fun getConfig(): social.onboarding.helpers.SheetConfig = sheetConfig

    override fun inflateBinding(inflater: LayoutInflater): FragmentRenlaFenLayoutBinding =
        FragmentRenlaFenLayoutBinding.inflate(inflater)

    override fun bindViews(binding: FragmentRenlaFenLayoutBinding) {
        val b = binding
        // requireArguments throws if the fragment has no arguments bundle, and a missing betId
        // becomes an empty string rather than null.
        val betId = requireArguments().getString("betId").orEmpty()

        b.composeView.apply {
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
