/*
 * Touch listener tied to one story fragment; a null activity throws at construction.
 */
package stories.fragments

import androidx.fragment.app.FragmentActivity
import stories.utils.StoryTouchListener

class StoryFragmentHost(
    val fragment: AbstractStoryFragment,
    activity: FragmentActivity?
) : StoryTouchListener(activity!!)
