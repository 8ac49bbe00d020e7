/*
 * Gives each user status a fixed integer code from 0 to 4; the companion map, built lazily from
 * entries, turns a code back into its status and yields null for an unknown code.
 */
package master.details.ui.questions.models

enum class MasterV2DetailsUserStatus(val value: Int) {
    NOT_SUBMITTED(0),
    SUBMITTED(1),
    WON(2),
    LOST(3),
    VOID(4);

    companion object {
        val map: Map<Int, MasterV2DetailsUserStatus> by lazy {
            entries.associateBy { it.value }
        }
    }
}
