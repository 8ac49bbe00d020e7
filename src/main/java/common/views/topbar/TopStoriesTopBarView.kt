/*
 * Top-bar list whose root is labelled with the top stories string but is itself marked not
 * important for accessibility.
 */
package common.views.topbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.betano.sportsbook.R

class TopStoriesTopBarView(
    activity: FragmentActivity?,
    inflater: LayoutInflater,
    parent: ViewGroup?
) : TopBarRecyclerView(
    inflater, parent
) {
    init {
        // A null activity leaves the content description null.
        rootView.contentDescription = activity?.getString(R.string.Home___Top_stories_list)
        rootView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }


}
