/*
 * Reducer copying the screen state with aliasRange set to the inclusive range start..end.
 */
package social.onboarding.presentation.createAlias

class HighlightRangeUpdate(val start: Int, val end: Int) : (AliasScreenState) -> AliasScreenState {

    override fun invoke(state: AliasScreenState) : AliasScreenState {
        return state.copy(
            aliasRange = IntRange(start, end)
        )
    }
}
