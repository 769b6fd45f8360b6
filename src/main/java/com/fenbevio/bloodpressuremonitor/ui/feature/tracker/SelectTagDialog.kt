/*
 * Shows a dialog for choosing tags, set up through Builder, and reports the result through
 * DialogSelectTagCallBack. Once the view is ready, the builder's config and confirm button are
 * applied and the view model is asked to load tags for the builder's tag list. Each non-null list
 * it emits rebuilds the adapter, with an edit-tag entry placed at index 0. Save sends the selected
 * real tags to the callback. Any other dismissal sends onDismiss instead.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dalrovio.extensions.gone
import com.dalrovio.extensions.viewBinding
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem

import dagger.hilt.android.AndroidEntryPoint

import ji.common.databinding.DialogSelectTagBinding
import ji.common.extensions.collectNotNull
import ji.common.ui.confirmdialog.ConfigButton
import ji.common.ui.confirmdialog.ConfigDialog
import ji.common.ui.confirmdialog.ConfigText
import ji.common.ui.confirmdialog.applyBackgroundInternal
import ji.common.ui.confirmdialog.applyButtonConfig

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectTagDialog : Hilt_SelectTagDialog(R.layout.dialog_select_tag) {

  /**
   * Held only in memory; a dialog recreated by the system has null here and closes, as it has no
   * config, tags or callbacks.
   */
  private var builder: Builder? = null
  private val binding by viewBinding(DialogSelectTagBinding::bind)
  /**
   * Stays false unless save was tapped, and is never reset, so a confirmed dialog never also
   * reports onDismiss.
   */
  private var isNotifyConfirm = false
  private val viewModel: SelectTagViewModel by viewModels()

  override val survivesRebuild get() = builder != null

  override fun onViewReady(savedInstanceState: Bundle?) {
    builder?.let {
      applyConfigDialog(it.config)
      applyButtonConfig(binding.btnSave, it.buttonConfirm)
    }

    binding.btnSave.setOnClickListener {
      // Set before dismissing so that onDismiss, which checks this flag, skips the plain-dismiss
      // callback.
      isNotifyConfirm = true
      if (isDismissWhenClick()) {
        dismissAllowingStateLoss()
      }
      // If no list has been emitted yet, the adapter is unset and the callback receives an empty
      // list.
      getCallBack()?.onConfirmClicked(
        // Index 0 is the edit-tag entry, not a real tag
        (binding.rcvTags.adapter as? SelectTagAdapter)?.data?.filterIndexed { index, item ->
          index != 0 && item.isSelect
        } ?: emptyList(),
      )
    }
    binding.imgClose.setOnClickListener {
      dismissAllowingStateLoss()
    }
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (!isNotifyConfirm) {
      getCallBack()?.onDismiss()
    }
  }

  private fun applyConfigDialog(config: ConfigDialog?) {
    if (config == null) return
    isCancelable = config.isCancelable

    if (!config.isShowConfirmButton) binding.btnSave.gone()
    lifecycle.coroutineScope.launch {
    }

    // A null builder or tag list loads with an empty list.
    viewModel.loadTagData(currentNotes = builder?.tags ?: emptyList())
    // Every emission replaces the layout manager and adapter, so the current selection state comes
    // from the newly emitted items.
    collectNotNull(viewModel.listState) {
      initAdapter(it.toMutableList())
    }

    applyBackgroundInternal(binding.llBackground, config.background)
  }

  private fun initAdapter(tagItems: MutableList<TagItem>) {
    binding.rcvTags.layoutManager =
      FlexboxLayoutManager(requireContext()).apply {
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
      }

    // The entry is inserted into a copy made by toMutableList, not the view model's list. For
    // example, [A selected, B] becomes [Edit, A selected, B], and save then returns [A].
    tagItems.add(
      0,
      TagItem(
        name = getString(R.string.edit_tag),
      ).apply {
        isSelect = true
      },
    )

    val adapter =
      SelectTagAdapter(
        data = tagItems,
        onSelectAction = { _, _ -> },
        onAddEditAction = {
          getCallBack()?.onAddEdit()
        },
      )
    adapter.draggableModule.isDragEnabled = false
    binding.rcvTags.adapter = adapter
  }

  private fun getCallBack() = builder?.callBack

  /**
   * A missing builder or config means save always dismisses.
   */
  private fun isDismissWhenClick(): Boolean = builder?.config?.dismissWhenClick ?: true

  override fun initStyle(): Int = R.style.style_dialog_70

  companion object {
    fun newBuilder() = Builder()
  }

  /**
   * build hands this same object to the dialog, so the dialog reads the builder's fields and does
   * not copy them.
   */
  class Builder {
    var config: ConfigDialog? = null
    var callBack: DialogSelectTagCallBack? = null
    var tags: List<TagItem>? = null

    var title: ConfigText? = null
    var subTitle: ConfigText? = null
    var message: ConfigText? = null
    var buttonConfirm: ConfigButton? = null
    var buttonCancel: ConfigButton? = null

    /**
     * Sets the three values the dialog needs to load tags and report results. The other setters
     * are optional.
     */
    fun setConfig(
      config: ConfigDialog,
      callBack: DialogSelectTagCallBack,
      tags: List<TagItem>,
    ): Builder {
      this.config = config
      this.callBack = callBack
      this.tags = tags
      return this
    }

    fun setTitle(title: ConfigText) = apply { this.title = title }

    fun setSubTitle(subTitle: ConfigText) = apply { this.subTitle = subTitle }

    fun setMessage(message: ConfigText) = apply { this.message = message }

    fun setButtonConfirm(buttonConfirm: ConfigButton) = apply { this.buttonConfirm = buttonConfirm }

    fun setButtonCancel(buttonCancel: ConfigButton) = apply { this.buttonCancel = buttonCancel }

    fun build(): SelectTagDialog {
      val dialog = SelectTagDialog()
      dialog.builder = this
      return dialog
    }
  }

  /**
   * Every method has an empty default body, so implementers override only the events they need.
   */
  interface DialogSelectTagCallBack {
    fun onConfirmClicked(tags: List<TagItem>) { }

    fun onCancelClicked() { }

    fun onAddEdit() { }

    fun onDismiss() { }
  }
}
