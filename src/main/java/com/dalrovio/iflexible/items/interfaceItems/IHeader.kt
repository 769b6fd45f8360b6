package com.dalrovio.iflexible.items.interfaceItems

import androidx.recyclerview.widget.RecyclerView

/**
 * The interface that represents an item to be displayed as a section header.
 *
 * @param VH the type of [RecyclerView.ViewHolder]
 */
interface IHeader<VH : RecyclerView.ViewHolder> : IFlexible<VH>
