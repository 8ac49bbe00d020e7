package casino.fragments

import casino.viewModels.BetanoJackpotsExitIntentViewModel
import casino.viewModels.reliablefreespins.ReliableFreeSpinsEntryInfo
import casino.viewModels.reliablefreespins.RfsEligibilitiesViewModel

class ViewModelFactoryLambda(
    private val value: Any,
    private val kind: Int,
) : (Any) -> Any {

    override fun invoke(factory: Any): Any {
        // Kind 0 expects a String game id and a BetanoJackpotsExitIntentViewModel factory; any other
        // kind expects ReliableFreeSpinsEntryInfo and an RfsEligibilitiesViewModel factory, and
        // mismatches throw.
        return when (kind) {
            0 -> {
                val gameId = value as String
                (factory as BetanoJackpotsExitIntentViewModel.Factory).create(gameId)
            }
            else -> {
                val entryInfo = value as ReliableFreeSpinsEntryInfo
                (factory as RfsEligibilitiesViewModel.Factory).create(entryInfo)
            }
        }
    }
}
