/*
 * Resets the fragment's regulatory adapter by emptying its text and submitting a null list.
 */
package casino.fragments

class AllCasinoGamesRegulatoryResetRunnable(
    val fragment: AllCasinoGamesFragment
) : Runnable {
    override fun run() {
        with(fragment.regulatoryItemsAdapter) {
            regulatoryText = ""
            submitList(null)
        }
    }
}
