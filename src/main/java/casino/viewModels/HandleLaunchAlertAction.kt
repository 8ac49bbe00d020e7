/*
 * Invoking asks the view model to emit an effect that shows the game launch alert for the stored
 * alert type.
 */
package casino.viewModels

import casino.viewModels.GenericGameViewModel.Effect
import com.selrinix.casino.model.enums.CasinoLaunchAlertType

class HandleLaunchAlertAction(
    private val model: GenericGameViewModel,
    private val alertType: CasinoLaunchAlertType
) {
    operator fun invoke() = model.setEffect(Effect.ShowGameLaunchAlert(alertType))
}
