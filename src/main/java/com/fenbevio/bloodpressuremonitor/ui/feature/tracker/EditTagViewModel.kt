/*
 * Backs the tag editing screen: loadData publishes the repository's tags into listState through
 * resultFlow, while updateTag, addTag and removeTag write to appRepo inside runWithoutData. Only
 * updateTag signals completion, via updateTagState; addTag reloads the list itself.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import androidx.lifecycle.ViewModel
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem
import ji.common.flow.ResultWrapper
import ji.common.flow.resultFlow
import ji.common.flow.runWithoutData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class EditTagViewModel @Inject constructor(
    private val appRepo: AppRepo
) : ViewModel() {
    /**
     * Starts as ResultWrapper.None and is the same instance loadData returns, so observers keep
     * one flow across reloads.
     */
    private val listState = MutableStateFlow<ResultWrapper<List<TagItem>>>(ResultWrapper.None)
    /**
     * Stays null until an update finishes, then holds true.
     */
    val updateTagState = MutableStateFlow<Boolean?>(null)

    fun loadData(): MutableStateFlow<ResultWrapper<List<TagItem>>> {
        return resultFlow(listState) {
            ResultWrapper.Success(appRepo.tagItems)
        }
    }

    /**
     * Saves tags in list order, so [B, A] gives B sortIndex 1 and A sortIndex 2; a null list
     * writes nothing but still emits true.
     */
    fun updateTag(tagItems: List<TagItem>?) {
        runWithoutData {
            // Sort indices are stored 1-based in list order
            tagItems?.onEachIndexed { index, tagItem ->
                tagItem.sortIndex = index + 1
                appRepo.updateTag(tagItem)
            }
            updateTagState.tryEmit(true)
        }
    }

    fun addTag(name: String, sortIndex: Int) {
        runWithoutData {
            // The new tag goes through the same repo call used for edits, with a caller-chosen
            // sortIndex.
            appRepo.updateTag(TagItem(name = name, sortIndex = sortIndex))
            loadData()
        }
    }

    /**
     * Nothing reloads afterwards, so the caller must update its own list.
     */
    fun removeTag(tagItem: TagItem) {
        runWithoutData {
            appRepo.removeTag(tagItem)
        }
    }
}
