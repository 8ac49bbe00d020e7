/*
 * Gives walkthrough pages a parallax effect while the ViewPager swipes. Each child found by id is
 * shifted by the page's position times a width, and each child moves at its own rate, so parts of
 * one page drift apart as it slides. Children that a page's layout lacks are skipped by the safe
 * calls, so one transformer serves every page.
 */
package gr.valdelor.sportsbook.transformers

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.betano.sportsbook.R
import kotlin.math.abs

class WalkthroughPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(view: View, position: Float) {
        //  here, view is the inflated layout - position is the page's offset from the centre of the screen;
        //  only pages within one page width of it are transformed
        if (position < -1f || position > 1f) return

        // The rates differ per view. At position 0.5 on a 1000 px page, the top image moves 500
        // px, the title 750 px and the subtitle 1000 px.
        view.findViewById<View>(R.id.iv_walkthrough_top)?.translationX = (1f * position * view.width)
        view.findViewById<View>(R.id.tv_walkthrough_notification_title)?.translationX = (1.5f * position * view.width)
        view.findViewById<View>(R.id.tv_walkthrough_notification_subtitle)?.translationX = (2f * position * view.width)

        // The logo moves on a diagonal, down and to the left as the position grows positive.
        view.findViewById<AppCompatImageView>(R.id.iv_logo)?.run {
            translationY = (1f * position * view.width)
            translationX = (-1f * position * view.width)
        }

        // These four blocks scale by the child's own width, not the page width, because width here
        // belongs to the run receiver. Alpha is 1 at the centre and 0 at half a page away; at
        // position 0.25 it is 0.5.
        view.findViewById<View>(R.id.casino_walkthrough_left)?.run {
            translationX = -2f * position * width
            alpha = 1- abs(position)*2
        }
        view.findViewById<View>(R.id.casino_walkthrough_right)?.run {
            translationX = 2f * position * width
            alpha = 1- abs(position)*2
        }
        view.findViewById<View>(R.id.mylive_walkthrough_menu)?.run {
            translationX = -2f * position * width
            alpha = 1- abs(position)*2
        }
        view.findViewById<View>(R.id.mylive_walkthrough_group)?.run {
            translationX = (1.5f * position * width)
            alpha = 1- abs(position)*2
        }
        view.findViewById<View>(R.id.walkthrough_speedbet_menu)?.translationY = (-2f * position * view.width)

        view.findViewById<View>(R.id.walkthrough_more_tv1)?.translationX = (1.5f * position * view.width)
        view.findViewById<View>(R.id.walkthrough_more_tv2)?.translationX = (2f * position * view.width)
        view.findViewById<View>(R.id.walkthrough_more_tv3)?.translationX = (2.5f * position * view.width)
        view.findViewById<View>(R.id.walkthrough_more_button)?.translationY = (1f * position * view.width)
    }

}
