/*
 * Shows offer progress as a row of step views. A ViewBinder inflates one child per list entry and
 * binds each through MissionViewHelpers.fillProgress with themed track and done colours.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.betano.sportsbook.R
import com.google.android.material.color.MaterialColors
import com.selrinix.rewards.common.models.OfferProgress
import common.ViewBinder
import gr.valdelor.sportsbook.ui.extensions.missions.MissionViewHelpers

class OfferProgressView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val progressList: ViewBinder<OfferProgress>

    init {
        val builder = ViewBinder.Builder<OfferProgress> {
            // attachToRoot is false, so inflation returns the child without adding it to this
            // layout here.
            LayoutInflater.from(context).inflate(R.layout.sb_missions_progress_view, this, false)
        }
        builder.bindCallback = { _, view, model ->
            val bg = MaterialColors.getColor(view, R.attr.bgContainerNeutralDefault)
            val done = MaterialColors.getColor(view, R.attr.bgLoyaltyDoneGradientEnd)
            MissionViewHelpers.fillProgress(this, view, model, bg, done)
        }
        progressList = ViewBinder(builder)
    }

    fun setProgress(progress: OfferProgress) {
        // The same progress object repeats once per step; for example, steps = 4 gives four
        // entries, and a negative count makes List throw.
        val list = List<OfferProgress>(progress.steps) { progress }
        progressList.updateViews(this, list)
    }
}
