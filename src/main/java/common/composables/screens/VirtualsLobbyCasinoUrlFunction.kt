package common.composables.screens

import casino.viewModels.virtualslobby.VirtualsLobbyCasinoViewModel

/**
 * Function reference to the view model's player lookup for a video url.
 */
private class VirtualsLobbyCasinoUrlFunction(
    private val receiver: VirtualsLobbyCasinoViewModel
) : (String) -> Any? by receiver::getPlayer
