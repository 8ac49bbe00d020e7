package arena.presentation.screens.battle

/**
 * Forwards screen intents to the ViewModel.
 */
internal class BattleScreenRouteCallback(private val receiver: BattleScreenViewModel) :
	(BattleScreenIntent) -> Unit {
	/**
	 * Every intent goes straight to the view model with no filtering or reordering.
	 */
	override fun invoke(intent: BattleScreenIntent) {
		receiver.onEvent(intent)
	}
}
