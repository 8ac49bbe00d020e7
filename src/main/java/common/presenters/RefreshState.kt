/*
 * Runs refreshStateInner on the IO dispatcher. Coroutines started in the passed scope must finish
 * before this returns.
 */
package common.presenters

import kotlinx.coroutines.withContext

suspend fun VirtualSportsViewModelV2.refreshState(wasOnLobby: Boolean) {
	withContext(dispatcherProvider.ioDispatcher) {
		refreshStateInner(this, wasOnLobby)
	}
}
