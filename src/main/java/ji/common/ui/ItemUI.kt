package ji.common.ui

import androidx.recyclerview.widget.RecyclerView
import com.dalrovio.iflexible.items.abstractItems.AbstractFlexibleItem

/**
 * The base of the app's FlexibleAdapter items.
 */
abstract class ItemUI<VH : RecyclerView.ViewHolder> : AbstractFlexibleItem<VH>()
