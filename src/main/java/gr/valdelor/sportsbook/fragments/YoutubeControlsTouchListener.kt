/*
 * Toggles the YouTube controls overlay on every press. A press while the overlay is hidden shows
 * it with a fade, binds the fullscreen action and schedules a hide, and a press while it is shown
 * hides it and clears the fullscreen click handler.
 */
package gr.valdelor.sportsbook.fragments

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.betano.sportsbook.R
import common.helpers.AnimationUtils2

class YoutubeControlsTouchListener(val fragment: LiveEventFragment, val streamId: String) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        val youtubeFrameLayout = fragment.youtubeHolder.findViewById<FrameLayout>(R.id.fl_youtube_controls)
        val youtubeFullscreenButton = youtubeFrameLayout.findViewById<ImageButton>(R.id.btn_youtube_fullscreen)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (youtubeFrameLayout.visibility == View.GONE) {
                    youtubeFrameLayout.visibility = View.VISIBLE
                    AnimationUtils2.animateFadeDefault(youtubeFrameLayout, binder = YoutubeFullscreenBinder(fragment, streamId))
                    // The hide is posted on the holder 1500 ms later whether or not the user
                    // touches again in the meantime.
                    fragment.youtubeHolder.postDelayed({ fragment.hideYoutubeControls() }, 1500)
                } else {
                    youtubeFrameLayout.visibility = View.GONE
                    youtubeFullscreenButton.setOnClickListener(null)
                }
            }
        }
        // Returning false leaves the touch unconsumed, so the view's other handlers still receive
        // it.
        return false
    }
}
