/*
 * Parcelable display model of a story thumbnail, with reward pills, used as a diffable recycler
 * item.
 */
package stories.domain.model

import android.os.Parcelable
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.models.rewards.domain.reward.RewardPill
import kotlinx.parcelize.Parcelize

@Parcelize
data class Thumbnail(
    val enhanced: Boolean,
    val landscapeBackgroundImage: String,
    val backgroundImage: String,
    val logoImage: String,
    val profileIcon: String,
    val title: String,
    val subTitle: String,
    val rewards: List<RewardPill>
) : RecyclerItemDiff, Parcelable {
    /**
     * Returns true for any Thumbnail whatever its fields, so any two thumbnails count as the same
     * item.
     */
    override fun equalsItem(obj: RecyclerItemDiff) = obj is Thumbnail
    /**
     * Uses data-class equality, so a change in any of the eight properties, rewards included,
     * counts as changed content.
     */
    override fun equalsContent(obj: RecyclerItemDiff) = obj == this
}
