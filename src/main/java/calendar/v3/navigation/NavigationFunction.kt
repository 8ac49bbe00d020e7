/*
 * Wraps an Android context as a single-argument function: code 0 launches the tournament screen
 * for a given id, and any other code returns a newly built reward view. The same context serves
 * every call for the instance's whole life.
 */
package calendar.v3.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import casino.activities.TournamentActivity

import com.betano.sportsbook.R

import gr.valdelor.sportsbook.ui.widgets.rewards.RewardSize
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView

/**
 * Kind 0 opens the tournament whose id is passed in; any other kind builds a medium [RewardView].
 */
class NavigationFunction(private val context: Context, private val kind: Int) : (Any) -> Any? {

    override fun invoke(item:Any): Any {
        when (kind) {
            0 -> {
                val id = item as String
                val intent = Intent(context, TournamentActivity::class.java).apply {
                    // The id travels under the key "id" in the intent extras.
                    val extras = Bundle().apply { putString("id", id) }
                    putExtras(extras)
                }
                // After starting, the slide transition is set only when the context is an
                // Activity; other contexts skip it.
                context.startActivity(intent)
                (context as? Activity)?.overridePendingTransition(
                    R.anim.slide_right_in,
                    R.anim.slide_hold
                )
                return Unit;
            }
            else -> {
                item as Int
                // Wrap-content margin params let the parent size the view to its content.
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val view = RewardView(context)
                view.setRewardSize(RewardSize.MEDIUM)
                view.layoutParams = params
                return view
            }
        }
    }

}
