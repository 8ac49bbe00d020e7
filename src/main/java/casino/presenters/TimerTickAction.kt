package casino.presenters

/**
 * applies when "Tick" action is triggered by the timer
 */

class TimerTickAction(
    private val model: CasinoProviderViewModel,
) {
    /**
     * Each timer tick is handed to the view model's clock handler.
     */
    operator fun invoke() = with(model) {
        model.onClockTick()
    }
}
