/*
 * Resets by running initializeVirtualSports again with an empty argument.
 */
package common.presenters

suspend fun VirtualSportsViewModelV2.resetVirtualSports() {
	initializeVirtualSports("")
}
