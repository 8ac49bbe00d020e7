package common.views.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import gr.valdelor.sportsbook.databinding.BulletItemBinding

class BulletAdapter(
    private val recyclerView: RecyclerView,
    private val itemCount: Int,
    private val bulletHelper: BulletHelper,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter fails at construction unless the RecyclerView already has a LinearLayoutManager.
     */
    private val linearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
        ?: throw IllegalStateException("RecyclerView must use LinearLayoutManager")
    private var leftEdge = 0
    private var currentIndex = 0

    /** Set by the pager's page callback; the bullet at this index is drawn as selected. */
    var selectedPosition: Int
        get() = currentIndex
        set(value) { currentIndex = value }

    // Bullets between leftEdge and rightEdge are drawn at full size
    private var rightEdge = 5

    init {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Refresh the bullets once scrolling has settled
                val first = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val last = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                    leftEdge = first
                    rightEdge = last
                }
                recyclerView.post{notifyDataSetChanged()}
            }
        }
    })
}

    override fun getItemCount() = itemCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BulletViewHolder

        // Up to 6 items all bullets are full size; beyond that, bullets outside the edges shrink
        val bulletState = if (itemCount <= 6) {
            bulletHelper.activeState
        } else {

            when {
                //current item
                position == currentIndex -> bulletHelper.activeState
                // left edge bullet shrinks when more items lie before it
                position == leftEdge && leftEdge > 0 && position != currentIndex -> bulletHelper.inactiveState
                // right edge bullet shrinks when more items lie after it
                position == rightEdge && rightEdge < itemCount - 1 && position != currentIndex -> bulletHelper.inactiveState
                // before the left edge
                position < leftEdge -> bulletHelper.inactiveState
                // after the right edge
                position > rightEdge -> bulletHelper.inactiveState
                // inside the edges
                else -> bulletHelper.activeState
            }
        }
        // Selection sets only the drawable. Size and alpha come from bulletState.
        val isSelected = position == currentIndex

        val viewToUpdate = holder.binding.bulletView

        // The layoutParams are reassigned so the new size triggers a re-layout.
        viewToUpdate.layoutParams = viewToUpdate.layoutParams.apply {
            height = bulletState.size
            width = bulletState.size
        }
        viewToUpdate.alpha = bulletState.alpha
        viewToUpdate.setBackgroundResource(
            if (isSelected) R.drawable.bullet_selected else R.drawable.bullet_unselected
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BulletItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BulletViewHolder(binding)
    }
}
