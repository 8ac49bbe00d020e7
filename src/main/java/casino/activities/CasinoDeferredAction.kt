package casino.activities

import android.view.View
import com.betano.sportsbook.R

// id 0 looks up the split-screen toolbar view; any other id notifies the player area change service.
class CasinoDeferredAction(
    private val activity: CasinoActivity,
    private val id: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Only id 0 returns a view, and it may be null when the toolbar is absent. Every other id
        // clears the service and yields Unit.
        return when (id) {
            0 -> activity.findViewById<View>(R.id.v_split_screen_toolbar)
            else -> {
                activity.playerAreaChangeService.clear()
                Unit
            }
        }
    }
}
