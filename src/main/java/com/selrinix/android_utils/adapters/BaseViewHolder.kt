package com.selrinix.android_utils.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of one list row: the adapter hands it the row's item through bind. Some holders pass the
 * view type they were made for as the second argument.
 */
abstract class BaseViewHolder<T>(
    itemView: View,
    val viewType: Int = 0
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}
