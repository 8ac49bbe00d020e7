package casino.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import casino.viewModels.missions.inner.CasinoMissionInnerScreenViewModel
import dagger.hilt.android.lifecycle.withCreationCallback

// Adds the Hilt creation callback for the assisted view model factory to the fragment's default extras.
internal class CreationExtrasProducer(
    private val fragment: CasinoMissionInnerFragment,
    private val creationCallback: (CasinoMissionInnerScreenViewModel.Factory) -> ViewModel,
) :
    Function0<CreationExtras> {
    /**
     * Keeps the fragment's default extras, such as the arguments and saved state, and adds only
     * the Hilt callback, so the factory is created with them.
     */
    override fun invoke(): CreationExtras =
        fragment.defaultViewModelCreationExtras.withCreationCallback(creationCallback)
}
