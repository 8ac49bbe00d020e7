/*
 * Inflates the multibet screen and inflates a bet mentor header into it with a dark KDS theme,
 * then looks up the views callers drive as fields. Property initializers run in declaration order,
 * so rootView must be created before headerView, and both must exist before the lookups that
 * search them. getView returns the root. setLoadingState switches between the swipe-refresh
 * spinner and a shimmer placeholder.
 */
package common.views.betmentor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.camera2.internal.o0
import androidx.camera.camera2.internal.r0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import casino.views.extentions.inflateWithTheme
import com.betano.sportsbook.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.raltefen.kds.view.components.buttonXmlComponent.KdsButtonView
import common.helpers.animateFade
import common.helpers.ThemeDataStoreHelper
import common.views.common.ListenerRegistry

class BetMentorViewHolder(
    val layoutInflater: LayoutInflater,
    themeDataStoreHelper: ThemeDataStoreHelper,
    parent: ViewGroup?
) : ListenerRegistry<BetMentorView, Nothing>() {

    /**
     * attachToRoot is false, so parent supplies only layout params and the caller must add the
     * view itself.
     */
    val rootView: View = layoutInflater.inflate(
        R.layout.fragment_multibet,
        parent,
        false
    )

    /**
     * With attachToRoot true, inflate returns the container it attached to, so headerView is
     * bet_mentor_container and the lookups below search the header inside it. If the container is
     * not found, the cast gives null and the inflated header itself is returned.
     */
    val headerView: View = layoutInflater.inflateWithTheme(
        R.style.AppTheme_NoActionBar_KDS_Dark,
        themeDataStoreHelper,
        false
    ).inflate(
        R.layout.bet_mentor_header,
        rootView.findViewById<View>(R.id.bet_mentor_container) as ConstraintLayout?,
        true
    )

    val refreshLayout: SwipeRefreshLayout = rootView.findViewById(R.id.srl_refresh)
    val closeButton: KdsButtonView = headerView.findViewById(R.id.ib_close)
    val addButton: KdsButtonView = rootView.findViewById(R.id.bnt_multibet_add)
    val placeButton: AppCompatButton = rootView.findViewById(R.id.bnt_multibet_place)
    val stakeButton: AppCompatButton = headerView.findViewById(R.id.btn_stake)
    val stakeEditText: AppCompatEditText = headerView.findViewById(R.id.et_stake)
    val winningsButton: AppCompatButton = headerView.findViewById(R.id.btn_winnings)
    val suggestionsList: RecyclerView = rootView.findViewById(R.id.rv_suggestions)
    val rangesList: RecyclerView = headerView.findViewById(R.id.rv_ranges)

    /**
     * The three amount texts are looked up inside this holder rather than in the whole header.
     */
    val amountHolder: LinearLayout = headerView.findViewById<View>(R.id.fl_amount_holder) as LinearLayout
    val amountOneText: TextView = amountHolder.findViewById(R.id.tv_amount_one)
    val amountTwoTextView: TextView = amountHolder.findViewById(R.id.tv_amount_two)
    val amountThreeText: TextView = amountHolder.findViewById(R.id.tv_amount_three)
    val stakeLayout: LinearLayout = headerView.findViewById(R.id.et_layout)
    val previewLayout: ConstraintLayout = headerView.findViewById(R.id.cl_preview)

    override fun getView(): View {
        return rootView
    }

    fun setAddButtonEnabled(enabled: Boolean) {
        addButton.isEnabled = enabled
    }

    /**
     * When animated is true, only the refresh spinner changes and the shimmer is left as it is.
     * When it is false, loading hides the suggestion list and shows the shimmer. Not loading fades
     * the shimmer out, with 350 as the last argument to animateFade. This method never makes the
     * suggestion list visible again.
     */
    fun setLoadingState(loading: Boolean, animated: Boolean) {
        if (animated) {
            refreshLayout.isRefreshing = loading
        } else {
            val shimmer = rootView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

            if (loading) {
                suggestionsList.visibility = View.GONE
                shimmer.visibility = View.VISIBLE
            } else if (shimmer.visibility == View.VISIBLE) {
                shimmer.animateFade(
                    false,
                    o0(shimmer, 14),
                    r0(shimmer, 11),
                    350
                )
            }
        }
    }


}
