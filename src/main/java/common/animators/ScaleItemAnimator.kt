/*
 * Item animator that animates only additions and removals: added rows pop in from zero size one
 * after another, removed rows vanish at once, and moves and changes get no animation. Every
 * animate method returns false, so RecyclerView never calls runPendingAnimations for them, and
 * each animation runs directly on its view.
 */
package common.animators

import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

class ScaleItemAnimator : SimpleItemAnimator() {

    override fun runPendingAnimations() {}

    override fun animateMove(holder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int) = false

    override fun isRunning() = false

    override fun endAnimation(viewHolder: RecyclerView.ViewHolder) {}

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromLeft: Int,
        fromTop: Int, toLeft: Int, toTop: Int
    ) = false

    override fun endAnimations() {}

    override fun animateAdd(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Scales both axes from 0 to 1 around the view's center.
        val startAnimation = ScaleAnimation(
            0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // fillAfter keeps the final scale once the animation ends.
        startAnimation.fillAfter = true
        startAnimation.duration = 50
        val decelerateInterpolator = DecelerateInterpolator()
        startAnimation.interpolator = decelerateInterpolator
        // Staggers rows by 50 ms after a 200 ms base, so position 0 starts at 200 ms and position
        // 3 at 350 ms.
        startAnimation.startOffset = (200 + viewHolder.adapterPosition * 50).toLong()
        viewHolder.itemView.startAnimation(startAnimation)
        return false
    }

    override fun animateRemove(viewHolder: RecyclerView.ViewHolder): Boolean {
        val startAnimation = ScaleAnimation(
            1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        startAnimation.fillAfter = true
        // A zero duration with fillAfter leaves the removed view scaled to nothing at once.
        startAnimation.duration = 0
        viewHolder.itemView.startAnimation(startAnimation)
        return false
    }

}
