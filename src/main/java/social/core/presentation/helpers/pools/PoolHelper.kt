/*
 * Stores recycled TextureView instances in per-class lists keyed by qualified class name, keeping
 * at most maxPerType views in each list.
 */
package social.core.presentation.helpers.pools

import android.view.TextureView
import android.view.View
import androidx.collection.ArrayMap
import com.selrinix.logging.Logger3
import java.util.LinkedList

class PoolHelper {

    internal val viewsByType = ArrayMap<String?, LinkedList<View>>()
    val maxPerType = 3

    fun recycle(item: TextureView) {

        Logger3.warn("Releasing view of type ${item::class.qualifiedName}")



        val key = item::class.qualifiedName

        val pool = viewsByType.getOrPut(key) { LinkedList() }

        // A full list drops its head, the oldest view, before the new one is appended, so with
        // maxPerType 3 a fourth recycle keeps views two to four.
        if (pool.size >= maxPerType) {
            Logger3.warn("Removing view of type ${item::class.qualifiedName}")
            pool.removeAt(0)
        }

        Logger3.warn("Adding view of type ${item::class.qualifiedName}")


        pool.add(item)
    }

}
