/*
 * Builds the information list from the HTML files bundled under the assets html folder, and
 * resolves a single entry from a fragment's arguments. Each result is published through resultFlow
 * into its own state flow, and both flows start as None.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.information

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.fenbevio.bloodpressuremonitor.App
import com.fenbevio.bloodpressuremonitor.constance.EXTRAS_TRANSITION_DATA
import com.fenbevio.bloodpressuremonitor.data.model.InfoData
import com.fenbevio.bloodpressuremonitor.ui.item.InfoItemUI
import ji.common.flow.ResultWrapper
import ji.common.flow.resultFlow
import ji.common.ui.ItemUI
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

class InfoViewModel @Inject constructor() : ViewModel() {

    private val listState = MutableStateFlow<ResultWrapper<List<ItemUI<*>>>>(ResultWrapper.None)
    /**
     * The value is nullable because the arguments may not hold an entry.
     */
    private val dataState = MutableStateFlow<ResultWrapper<InfoData?>>(ResultWrapper.None)

    /**
     * The asset folder is listed again on every call; if assets.list returns null, the loop is
     * skipped and the result is Success with an empty list.
     */
    fun loadData() = resultFlow(listState) {
        val list = arrayListOf<ItemUI<*>>()
        val listInfoData = arrayListOf<InfoData>()
        // Preview images are numbered from 1 in the order of the html assets
        App.context.assets.list("html")?.forEachIndexed { index, name ->
            val item = InfoData(
                name = name,
                image = "file:///android_asset/images/${index + 1}.png"
            )
            listInfoData.add(item)
            // The row and the stored entry share one InfoData; for example, the third listed file
            // (index 2) pairs with images/3.png.
            list.add(InfoItemUI(item))
        }
        ResultWrapper.Success(list)
    }

    fun provideArguments(arguments: Bundle?) = resultFlow(dataState) {
        // Success(null) when arguments are null or lack EXTRAS_TRANSITION_DATA.
        ResultWrapper.Success(arguments?.getParcelable<InfoData>(EXTRAS_TRANSITION_DATA))
    }

}
