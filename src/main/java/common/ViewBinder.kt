/*
 * Keeps a ViewGroup's children in step with a data list. BinderBuilder collects a layout id and
 * optional callbacks, and ViewBinder copies them once at construction. updateViews first adds or
 * removes children until their count matches the list, then binds each item to the child at the
 * same position.
 */
package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.helpers.extensions.makeInvisible
import common.helpers.extensions.makeVisible

class ViewBinder<T>(builder: BinderBuilder<T>) {
    val layoutId: Int = builder.layoutId
    val bindCallback: ((T, index: Int, root: View) -> Unit)? =
        builder.bindCallback
    val inflateCallback: ((index: Int) -> View)? =
        builder.inflateCallback

    fun updateViews(viewGroup: ViewGroup, dataList: List<T>) {
        val rootSize = dataList.size
        val diff = viewGroup.childCount - rootSize
        // When there are too few children, each missing view comes from inflateCallback, which is
        // passed 0 for the first new view rather than its child position. Without that callback,
        // the view is inflated from layoutId with attachToRoot false so that addView attaches it.
        if (diff < 0) {
            (0 until Math.abs(diff)).forEach {
                //try create view
                val view = inflateCallback?.invoke(it) ?: LayoutInflater.from(viewGroup.context)
                    .inflate(layoutId, viewGroup, false)
                //add view to viewGroup
                viewGroup.addView(view)
            }
        } else if (diff > 0) {
            // Extra children are dropped from the front. For example, 5 children and 3 items give
            // diff 2, which removes children 0 and 1.
            viewGroup.removeViews(0, diff)
        }
        (0 until viewGroup.childCount).forEach {
            val child = viewGroup.getChildAt(it)
            if (it < rootSize) {
                child.makeVisible()
                bindCallback?.invoke(dataList[it], it, child)
            } else {
                child.makeInvisible()
            }
        }
    }

    class BinderBuilder<T>() {
        var layoutId = 0
        var bindCallback: ((T, index: Int, root: View) -> Unit)? = null
        var inflateCallback: ((index: Int) -> View)? = null

        constructor(viewInflationCallBack: (index: Int) -> View):this(){
            inflateCallback=viewInflationCallBack
        }
    }
}
