package com.elvivik.socialcloud.sdk.extension.adapter

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the SDK's list adapters: a paged list adapter whose rows are matched and compared by the
 * diff callback that each subclass passes.
 */
abstract class AmityPagedListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, VH>(diffCallback)
