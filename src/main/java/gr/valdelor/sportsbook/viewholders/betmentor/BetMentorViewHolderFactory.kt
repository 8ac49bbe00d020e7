/*
 * Creates bet mentor rows by inflating the row layout through an inflater themed with a dark
 * no-action-bar style, then wrapping the view with the click callback.
 */
package gr.valdelor.sportsbook.viewholders.betmentor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.betano.sportsbook.R
import common.helpers.ThemeDataStoreHelper
import casino.views.extentions.inflateWithTheme

object BetMentorViewHolderFactory {
    fun create(
        parent: ViewGroup,
        themeDataStoreHelper: ThemeDataStoreHelper,
        onBetMentorClickedCallback: () -> Unit
    ): BetMentorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layoutInflaterThemed =
            inflater.inflateWithTheme(R.style.AppTheme_NoActionBar_KDS_Dark, themeDataStoreHelper, true)
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        val view = layoutInflaterThemed.inflate(R.layout.row_bet_mentor, parent, false)
        return BetMentorViewHolder(view, onBetMentorClickedCallback)
    }
}
