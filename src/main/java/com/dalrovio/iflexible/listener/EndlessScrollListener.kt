package com.dalrovio.iflexible.listener

import com.dalrovio.iflexible.adapter.FlexibleAdapter

interface EndlessScrollListener {
    /**
     * The list came near its end: load the next page and hand it to
     * [FlexibleAdapter.onLoadMoreComplete].
     */
    fun onLoadMore(adapter: FlexibleAdapter<*>, lastPosition: Int, currentPage: Int)

    /**
     * A page came back with fewer items than a page holds, so no more pages are asked for.
     */
    fun noMoreLoad(adapter: FlexibleAdapter<*>, newItemsSize: Int)
}
