/*
 * Lets the user view, add, reorder and delete tags, then save them. Tags from the view model's
 * loadData flow fill a draggable chip list that wraps across rows, held in mAdapter. Adding and
 * deleting go through dialogs that call the view model. Deleting also removes the chip from
 * mAdapter straight away. Save sends mAdapter's current list to the view model, and the screen
 * closes when updateTagState delivers a value.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalrovio.extensions.popBack
import com.dalrovio.extensions.viewBinding
import com.dalrovio.iflexible.adapter.FlexibleAdapter
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem
import com.fenbevio.bloodpressuremonitor.databinding.FragmentEditTagBinding
import com.fenbevio.bloodpressuremonitor.ui.item.TagItemUI
import dagger.hilt.android.AndroidEntryPoint
import ji.common.extensions.collectOne
import ji.common.ui.AddTagDialog
import ji.common.ui.BaseFragment
import ji.common.ui.ConfirmDialog
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.DialogConfirmCallBack
import ji.common.ui.confirmdialog.InfText

@AndroidEntryPoint
class EditTagFragment : BaseFragment(R.layout.fragment_edit_tag) {

    private val viewModel by viewModels<EditTagViewModel>()
    private val binding by viewBinding { FragmentEditTagBinding.bind(it) }

    /**
     * Stays null until loadData first emits, so every use goes through ?. and falls back to null
     * or 0.
     */
    private var mAdapter: TagAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObserves()
    }

    private fun initViews() {}

    private fun initListener() {
        binding.toolbar.setNavigationOnClickListener {
            popBack()
        }

        binding.btnNew.setOnClickListener {
            showAddTagDialog()
        }

        binding.btnSave.setOnClickListener {
            // Passes the adapter's list in its on-screen order, so the order from dragging is what
            // gets saved; before the list loads this is null.
            viewModel.updateTag(mAdapter?.data)
        }
    }

    private fun initObserves() {
        // Each emission builds a new adapter from scratch, so any unsaved dragging or local
        // removals are replaced by the emitted list; a null emission shows an empty list.
        observeFlow(viewModel.loadData()) {
            initAdapterChip(it ?: kotlin.collections.emptyList())
        }

        // After a save, leaves the screen as soon as the update state delivers a value.
        collectOne(viewModel.updateTagState) {
            popBack()
        }
    }

    private fun initAdapterChip(list: List<TagItem>) {
        // A row direction with FLEX_START wraps chips left to right and onto new lines, like text.
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.rcvTags.layoutManager = layoutManager
        val listener = object : OnItemDragListener {
            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {

            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.d("ZERO", "drag end")
                // The cast throws ClassCastException if the holder is not a BaseViewHolder.
                val holder = viewHolder as BaseViewHolder
                // Fades the dropped chip from light grey (245,245,245) back to white over 300 ms,
                // reversing the drag-start fade.
                val colorAnimation = ValueAnimator.ofArgb(
                    Color.rgb(245, 245, 245),
                    Color.WHITE
                )
                colorAnimation.addUpdateListener { animator ->
                    holder.itemView.setBackgroundColor(animator.animatedValue as Int)
                }
                colorAnimation.duration = 300L
                colorAnimation.start()
            }

            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                Log.d("ZERO", "drag start")
                val holder = viewHolder as BaseViewHolder
                // Tints the picked-up chip from white to light grey over 300 ms, so the chip being
                // dragged stands out.
                val colorAnimation = ValueAnimator.ofArgb(
                    Color.WHITE,
                    Color.rgb(245, 245, 245)
                )
                colorAnimation.addUpdateListener { animator ->
                    holder.itemView.setBackgroundColor(animator.animatedValue as Int)
                }
                colorAnimation.duration = 300L
                colorAnimation.start()
            }

        }
        // The click callback receives the tapped tag and its adapter position, and both are passed
        // on to the delete dialog.
        mAdapter = TagAdapter(list.toMutableList()) { tagItem, position ->
            showDeleteTag(tagItem, position)
        }
        // Dragging reorders the adapter's data list in place, which is the list that btnSave later
        // sends.
        mAdapter?.draggableModule?.isDragEnabled = true
        mAdapter?.draggableModule?.setOnItemDragListener(listener)
        binding.rcvTags.adapter = mAdapter
    }

    private fun showAddTagDialog() {
        val dialog = AddTagDialog.newBuilder()
            .setButtonConfirm(ConfigButton().setText(InfText.Resource(R.string.save)))
            .setButtonCancel(ConfigButton().setText(InfText.Resource(R.string.cancel)))
            .setConfig(
                ConfigDialog().setAddCallBack(object : AddTagDialog.DialogAddTagCallBack {
                    override fun onConfirmClicked(tagName: String) {
                        // Passes the current chip count, for example 3 when three chips are shown,
                        // or 0 before the list has loaded.
                        val size = mAdapter?.data?.size ?: 0
                        viewModel.addTag(tagName, size)
                    }
                })
            )
            .build()
        // Showing the dialog through childFragmentManager ties it to this fragment's lifecycle.
        dialog.show(childFragmentManager)
    }

    private fun showDeleteTag(tag: TagItem, position: Int) {
        val dialog = ConfirmDialog.newBuilder()
            .setTitle(ConfigText().setText(InfText.Resource(R.string.text_delete_tag)))
            .setMessage(ConfigText().setText(InfText.Resource(R.string.text_delete_message)))
            .setButtonConfirm(ConfigButton().setText(InfText.Resource(R.string.t_ok)))
            .setButtonCancel(ConfigButton().setText(InfText.Resource(R.string.cancel)))
            .setConfig(
                ConfigDialog().setCallBack(object : DialogConfirmCallBack {
                    override fun onConfirmClicked(dialog: ConfirmDialog) {
                        // The view model removes the tag, and the adapter drops the chip at the
                        // position captured when the dialog opened, so it disappears without
                        // waiting for the flow to emit again.
                        viewModel.removeTag(tag)
                        mAdapter?.removeAt(position)
                    }
                })
            )
            .build()
        dialog.show(childFragmentManager)
    }
}
