/*
 * Reducer function object that returns a copy of ScreenState with only scrollOffset replaced by
 * the given offset.
 */
package casino.viewModels.reliablefreespins

class ScrollOffsetReducer(
    private val offset: Float,
) : (ScreenState) -> ScreenState {
    override fun invoke(state: ScreenState): ScreenState =
        state.copy(
            scrollOffset = offset,
        )
}
