package gr.valdelor.sportsbook.preeventpage

/**
 * Supplies the fragment itself as the owner of its view model.
 */
@Suppress("FunctionName")
internal class PreEventFragmentOwnerProducer(
    private val fragment: PreEventFragment
) : () -> PreEventFragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): PreEventFragment = fragment
}
