/*
 * Runs one deferred UI action chosen by kind and casts its three arguments to whatever types that
 * kind needs. Kinds 2 and 3 post a further runnable, built from the game, the holder and its
 * category, to a casino holder's games list. Kind 4 opens a casino game, and kind 5 shows a custom
 * toast below a bet mentor preview. Every other kind hides a toolbar's balance text inside a
 * delayed transition. Arguments that do not match their kind fail with ClassCastException when
 * run.
 */
package androidx.camera.video

import android.view.Gravity
import com.betano.sportsbook.R
import casino.viewholders.CategoryViewHolder
import common.helpers.AppUtils
import common.helpers.extensions.makeInvisible
import common.views.betmentor.BetMentorViewHolder

class r0(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val self = first as CategoryViewHolder
                val game = second as com.selrinix.casino.model.CasinoGameViewModel
                val gameCategory = third as com.selrinix.casino.model.CasinoCategory
                // Posting defers the follow-up runnable to the list view's message queue instead
                // of running it inside this one.
                self.gamesRecyclerView.post(androidx.camera.video.internal.encoder.w(game, 1, self, gameCategory))
            }
            3 -> {
                val self = first as casino.viewholders.CasinoCategoryViewHolder4
                val game = second as com.selrinix.casino.model.CasinoGameViewModel
                val gameCategory = third as com.selrinix.casino.model.CasinoCategory
                self.games.post(androidx.camera.core.impl.a_2(game, 1, self, gameCategory))
            }
            4 -> {
                val self = first as common.fragments.GenericGamesContainerFragment
                val game = second as com.selrinix.casino.model.CasinoGameViewModel
                val gameCategory = third as android.view.ViewGroup

                self.openCasinoGame(common.models.GenericGameParcel.CasinoGameParcel(game), gameCategory)
            }
            5 -> {
                val self = first as BetMentorViewHolder
                val toastText = second as String?
                val androidContext = third as android.content.Context
                val anchorCoordinates = IntArray(2)
                // Fills anchorCoordinates with the preview's on-screen x and y; only the y value
                // feeds the offset.
                self.previewLayout.getLocationOnScreen(anchorCoordinates)
                
                val toastView = self.layoutInflater.inflate(R.layout.toast_custom_view, null)
                val errorTextView = toastView.findViewById<android.widget.TextView>(R.id.tv_error)
                errorTextView.text = toastText

                // The toast is created with empty text because its visible content comes from the
                // custom view set below.
                val toast = android.widget.Toast.makeText(androidContext, "", android.widget.Toast.LENGTH_LONG)

                // The toast is placed below the preview: its top offset is the preview height in
                // pixels plus the preview's y coordinate on screen, for example 40 + 300 = 340.
                val offset = self.previewLayout.height + anchorCoordinates[1]
                toast.setGravity(Gravity.TOP, 0, offset)
                toast.view = toastView
                toast.show()
            }
            else -> {
                val self = first as android.view.ViewGroup
                val externalHandler = second as common.views.toolbar.NativeToolbarView
                val onAnimLoaded = third as () -> Unit

                // The transition has to begin before the visibility change, or the change is not
                // animated; onAnimLoaded is handed to the fade transition.
                androidx.transition.TransitionManager.beginDelayedTransition(self, common.views.toolbar.NativeToolbarView.createFadeTransition(onAnimLoaded))

                // If balanceText is null, nothing is hidden, although the transition has already
                // begun.
                externalHandler.balanceText?.makeInvisible()
            }
        }
    }
}
