/*
 * Loads every tag from appRepo and marks as selected those whose id appears in currentNotes. It
 * then publishes the list through listState for the selection screen.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.tracker

import androidx.lifecycle.ViewModel
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.data.entity.TagItem
import ji.common.flow.runWithoutData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SelectTagViewModel @Inject constructor(private val appRepo: AppRepo) : ViewModel() {

    /**
     * Null until the first load emits.
     */
    val listState = MutableStateFlow<List<TagItem>?>(null)

    fun loadTagData(currentNotes: List<TagItem>) {
        runWithoutData {
            val listTag = appRepo.tagItems
            // Only ever sets isSelect to true; tags without a matching id keep whatever isSelect
            // they already had.
            listTag.forEach { tag ->
                currentNotes.forEach {
                    if (tag.id == it.id) {
                        tag.isSelect = true
                    }
                }
            }
            listState.tryEmit(listTag)
        }
    }
}
