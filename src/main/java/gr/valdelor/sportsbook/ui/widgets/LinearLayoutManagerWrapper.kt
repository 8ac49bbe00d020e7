package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.helpers.ResultCallbackTask

/**
 * A vertical LinearLayoutManager that does not let an index error during layout (the adapter's
 * data changed under the RecyclerView) crash the screen: the exception goes to errorCallback,
 * whose owner logs it or reloads its list.
 */
class LinearLayoutManagerWrapper @JvmOverloads constructor(
    context: Context?,
    private val errorCallback: ResultCallbackTask<in Exception>? = null,
) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            errorCallback?.onResult(e)
        }
    }
}
