/*
 * Loads stored history entries one page at a time, pairs each entry with its note, and publishes
 * the result through one of two state flows: listState for a first or fresh load, and
 * listMoreState for further pages. currentPage is shared state: each successful load moves it
 * forward by one. The remove methods set it back to START_PAGE before they reload.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.history

import androidx.lifecycle.ViewModel
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import com.fenbevio.bloodpressuremonitor.ui.item.HistoryInfoItemUI
import ji.common.flow.ResultWrapper
import ji.common.flow.pagingFlow
import ji.common.flow.runWithoutData
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class HistoryViewModel @Inject constructor(
    val appRepo: AppRepo
) : ViewModel() {

    companion object {
        const val START_PAGE = 0
        const val PAGE_SIZE = 100
    }

    var currentPage = START_PAGE

    val listState = MutableStateFlow<ResultWrapper<List<HistoryInfoItemUI>>>(ResultWrapper.None)
    val listMoreState =
        MutableStateFlow<ResultWrapper<List<HistoryInfoItemUI>>>(ResultWrapper.None)

    fun getHistory(isLoadMore: Boolean = false): MutableStateFlow<ResultWrapper<List<HistoryInfoItemUI>>> {
        return pagingFlow(
            flow = if (isLoadMore) {
                listMoreState
            } else {
                listState
            },
            isFirst = { currentPage == START_PAGE },
            onSuccess = {
                currentPage += 1
            }
        ) {
            // Makes one findNote call for each entry, so a full page of PAGE_SIZE entries means
            // 100 note lookups on top of getItems.
            val items = appRepo.getItems(PAGE_SIZE, currentPage).map { item ->
                val note = appRepo.findNote(item.noteIds)
                HistoryInfoItemUI(
                    item = item,
                    note = note
                )
            }
            ResultWrapper.Success(items)
        }
    }

    fun removeAll() {
        runWithoutData {
            appRepo.removeAllItems()
            // The reset has to come before getHistory. Otherwise the reload would ask for the page
            // after the last one loaded, not page 0.
            resetPageIfNeed()
            getHistory()
        }
    }

    fun removeItems(selectedItems: List<HistoryInfoItemUI>?) {
        runWithoutData {
            selectedItems?.forEach {
                appRepo.deleteItem(it.item.id)
            }
            resetPageIfNeed()
            getHistory()
        }
    }

    fun resetPageIfNeed(refresh: Boolean = true) {
        if (refresh) {
            currentPage = START_PAGE
        }
    }

}
