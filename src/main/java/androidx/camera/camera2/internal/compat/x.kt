package androidx.camera.camera2.internal.compat




import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter

/**
 * Runs one of several posted actions on the two captured objects; [a] selects the action.
 */
class x(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            else -> {
                val virtualSportsAdapter = b as VirtualSportsAdapter
                val eventPickerSection = c as VirtualSportsAdapter.EventPickerSection
                val positions = virtualSportsAdapter.sectionPositions
                // Nothing changes until positions is set; index 3 is the row that is refreshed for
                // this section.
                if (positions != null) {
                    eventPickerSection.expandedState = 1
                    virtualSportsAdapter.notifyItemChanged(positions.get(3))
                }
            }
        }
    }
}
