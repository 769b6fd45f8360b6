/*
 * Shows saved blood pressure readings as a paged list, opens a tapped reading for editing, and
 * deletes either every record or a selected subset after a confirmation dialog. On view creation
 * it resets paging in the view model, wires the toolbar, then observes the first page. Each
 * successful emission rebuilds the adapter and then a new ActionModeHelper bound to it. Scrolling
 * near the end requests the next page and appends it to the adapter. A long press starts a
 * selection action mode whose delete action reuses the same confirmation dialog in subset mode.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.history

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrovio.extensions.popBack
import com.dalrovio.extensions.safeNavigate
import com.dalrovio.extensions.viewBinding
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.dalrovio.iflexible.helpers.ActionModeHelper
import com.dalrovio.iflexible.listener.EndlessScrollListener
import com.dalrovio.iflexible.listener.OnItemClickListener
import com.dalrovio.iflexible.listener.OnItemLongClickListener
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.constance.EXTRAS_TRANSITION_DATA
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import com.fenbevio.bloodpressuremonitor.databinding.FragmentHistoryBinding
import com.fenbevio.bloodpressuremonitor.ui.item.HistoryInfoItemUI
import com.fenbevio.bloodpressuremonitor.ui.item.ProgressItem
import com.fenbevio.bloodpressuremonitor.utils.AdUtils
import dagger.hilt.android.AndroidEntryPoint
import ji.common.ui.ConfirmDialog
import ji.common.ui.ItemUI
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.DialogConfirmCallBack
import ji.common.ui.confirmdialog.InfText

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment(R.layout.fragment_history) {

    private val binding by viewBinding(FragmentHistoryBinding::bind)
    private val viewModel: HistoryViewModel by viewModels()

    /**
     * Replaced by initActionMode every time initAdapter builds a new adapter, so it always wraps
     * the current adapter. The row listeners read it when a click happens, not when they are
     * created.
     */
    var actionModeHelper: ActionModeHelper? = null
    private var adapter: FlexibleAdapter<ItemUI<*>>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initObserves, so any paging state is reset before the first history request
        // is made.
        viewModel.resetPageIfNeed()
        initViews()
        initListener()
        initObserves()
    }

    private fun initViews() {
        initAds()
    }

    private fun initListener() = with(binding) {
        toolbar.setNavigationOnClickListener {
            popBack()
        }
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menuDelete) {
                showDeleteHistory()
            }
            // Returning false reports the menu click as not handled, even after the dialog has
            // been shown.
            false
        }
    }

    private fun initObserves() {
        observeFlow(
            viewModel.getHistory(),
            onSuccess = { list ->
                initAdapter(list ?: emptyList())
            })
    }

    private fun initAdapter(list: List<ItemUI<*>>) = with(binding) {
        // Exactly one of the empty-state label and the list is visible at a time.
        tvEmptyHistory.isVisible = list.isEmpty()
        rcvHistory.isVisible = list.isNotEmpty()
        // A new adapter is built from a mutable copy of the list on every emission and replaces
        // the previous one.
        adapter = FlexibleAdapter(list.toMutableList())
            .addListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: FlexibleAdapter<*>,
                    view: View,
                    position: Int
                ): Boolean {
                    // Rows that are not HistoryInfoItemUI, such as the progress row, are ignored.
                    val item = adapter.getItem(position) as? HistoryInfoItemUI ?: return false
                    // During selection a tap toggles that row through the helper. Otherwise the
                    // tap opens the reading for editing.
                    if (actionModeHelper?.isActionModeStarted == true) {
                        actionModeHelper?.onItemClick(position)
                    } else {
                        startEdit(item.item)
                    }
                    return false
                }
            })
            .addListener(object : OnItemLongClickListener {
                override fun onItemLongClick(adapter: FlexibleAdapter<*>, position: Int) {
                    // A long press only starts selection. Once action mode is active, further long
                    // presses are ignored.
                    if (actionModeHelper?.isActionModeStarted == true) return
                    actionModeHelper?.onItemLongClick(position)
                }
            })
            .setEndlessScrollListener(object : EndlessScrollListener {
                override fun onLoadMore(
                    adapter: FlexibleAdapter<*>,
                    lastPosition: Int,
                    currentPage: Int
                ) {
                    doLoadMoreData()
                }

                override fun noMoreLoad(adapter: FlexibleAdapter<*>, newItemsSize: Int) {
                }
            }, ProgressItem)
            .apply {
                mode = FlexibleAdapter.MODE_MULTI
                // Uses the view model's page size so the adapter pages in the same steps as the
                // data requests.
                endlessPageSize = HistoryViewModel.PAGE_SIZE
                endlessScrollThreshold = 5
            }
        rcvHistory.adapter = adapter
        initActionMode()
    }

    private fun startEdit(item: BloodItem) {
        // The tapped record goes to the new-record destination under EXTRAS_TRANSITION_DATA, so
        // that screen is reused for editing.
        val bundle = bundleOf(EXTRAS_TRANSITION_DATA to item)
        findNavController().safeNavigate(R.id.toNewRecord, bundle)
    }

    private fun doLoadMoreData() {
        // Each load-more request starts its own observation. A null result is appended as an empty
        // page.
        observeFlow(
            viewModel.getHistory(isLoadMore = true),
            onSuccess = { list ->
                adapter?.onLoadMoreComplete(list ?: emptyList())
            })
    }

    private fun initActionMode() {
        // The non-null assertion depends on initAdapter assigning adapter immediately before this
        // call.
        actionModeHelper = ActionModeHelper(
            activity = requireActivity() as AppCompatActivity,
            adapter = adapter!!,
            selectionMenu = R.menu.menu_delete,
            listener = object : ActionModeHelper.ActionModeListener {

                override fun onUpdateSelectionTitle(mode: ActionMode?, selectedCount: Int) {
                    mode?.title = getString(R.string.format_selected, selectedCount)
                }

                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    // Notifies every row with the START_SELECTION payload so rows can redraw for
                    // selection. Returning true lets the action mode start.
                    adapter?.notifyItemRangeChanged(
                        0,
                        adapter?.itemCount ?: 0,
                        PayloadItems.START_SELECTION
                    )
                    return true
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    if (item?.itemId == R.id.menuDeleteAction) {
                        // The delete action inside action mode removes only the selected rows, not
                        // all history.
                        showDeleteHistory(false)
                    }
                    return true
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                    // Mirrors onCreateActionMode: every row gets END_SELECTION once the mode
                    // closes, including after a delete.
                    adapter?.notifyItemRangeChanged(
                        0,
                        adapter?.itemCount ?: 0,
                        PayloadItems.END_SELECTION
                    )
                }
            }
        ).enableActionModeWhenLongPress(true)
    }

    /**
     * Defaults to deleting everything, which is the toolbar menu path. Passing false deletes only
     * the current selection.
     */
    private fun showDeleteHistory(isDeleteAll: Boolean = true) {
        ConfirmDialog.newBuilder()
            .setMessage(ConfigText().setText(InfText.Resource(R.string.message_delete_items)))
            .setButtonConfirm(ConfigButton().setText(InfText.Resource(R.string.t_ok)))
            .setButtonCancel(ConfigButton().setText(InfText.Resource(R.string.cancel)))
            .setConfig(ConfigDialog().setCallBack(object : DialogConfirmCallBack {
                override fun onConfirmClicked(dialog: ConfirmDialog) {
                    when {
                        isDeleteAll -> viewModel.removeAll()
                        else -> {
                            // filterIsInstance drops any non-record rows from the selection. If
                            // adapter is null, null is passed on to the view model. The action
                            // mode is then closed, which triggers END_SELECTION.
                            viewModel.removeItems(adapter?.selectedItems?.filterIsInstance<HistoryInfoItemUI>())
                            actionModeHelper?.destroyActionModeIfCan()
                        }
                    }
                }
            }))
            .build()
            .show(childFragmentManager)
    }

    /**
     * Loads a banner ad into the included ads container and its group view.
     */
    private fun initAds() {
        AdUtils.initBanner(
            context = requireContext(),
            adsContainer = binding.includeAds.adsContainer,
            adsGroup = binding.includeAds.adsGroup
        )
    }

}
