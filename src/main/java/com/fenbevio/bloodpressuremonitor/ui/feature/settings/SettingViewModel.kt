/*
 * Exports the items from appRepo.getItems() to an .xlsx workbook and publishes it under
 * Downloads/Blood through the MediaStore. exportFile writes one sheet, with a header row taken
 * from string resources and then one row per item, to a new file in the cache directory. It then
 * inserts that file with MediaStoreHelper and emits the returned Uri, which may be null, on
 * exportFileState for the screen to observe.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.settings

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.ViewModel
import com.dalrovio.helper.MediaStoreHelper
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.AppRepo
import excelkt.Sheet
import excelkt.workbook
import excelkt.write
import ji.common.extensions.toDateFormat
import ji.common.flow.runWithoutData
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class SettingViewModel @Inject constructor(
    private val appRepo: AppRepo
) : ViewModel() {
    private companion object {
        private const val ROOT_DIRECTORY_NAME = "Blood"
    }

    fun exportFile(context: Context) = runWithoutData {
        val listItem = appRepo.getItems()
        val excelFile = context.newExcelFile()

        val workbook = workbook {
            sheet(ROOT_DIRECTORY_NAME) {
                this.headerRow(context)
                listItem.forEach { item ->
                    row {
                        // The item's date fills two cells, date then time; orEmpty leaves a cell
                        // blank when formatting gives null.
                        cell(item.date.toDateFormat("yyyy.MM.dd").orEmpty())
                        cell(item.date.toDateFormat("HH:mm:ss").orEmpty())
                        cell(item.sys)
                        cell(item.dia)
                        cell(item.pulse)
                        cell(getMyNote(item.noteIds))
                        // title is a string resource id, so the category label follows the device
                        // language.
                        cell(context.getString(item.bloodPressure.title))
                    }
                }
            }
        }
        workbook.write(excelFile.absolutePath)

        val directory = Environment.DIRECTORY_DOWNLOADS + "/" + ROOT_DIRECTORY_NAME
        // The MediaStore refuses "*/*": the type must be one it maps to the file's extension.
        val mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        val data =
            MediaStoreHelper.Data(context, excelFile.name, excelFile, mimeType, directory, true, true)
        val uri: Uri? = MediaStoreHelper.insert(data)
        exportFileState.tryEmit(uri)
    }

    private fun Sheet.headerRow(context: Context) {
        val headers = context.resources.getStringArray(R.array.excel_headers)
        row {
            headers.forEach {
                cell(it)
            }
        }
    }

    private fun Context.newExcelFile(): File {
        // The millisecond timestamp gives each export its own file name.
        val fileName = "excel${System.currentTimeMillis()}.xlsx"
        val outputDir = this.cacheDir
        return File(outputDir, fileName).apply {
            this.createNewFile()
        }
    }

    private fun getMyNote(noteIds: List<Long>): String {
        val result = StringBuilder()
        // Ids whose tag or name lookup yields null are skipped, separator included; each found
        // name is followed by ", ", so names A and B give "A, B, ".
        noteIds.forEach { id ->
            result.append(appRepo.getTag(id)?.name ?: return@forEach)
            result.append(", ")
        }
        return result.toString()
    }

    /**
     * Stays null until an export runs, and a null Uri from the insert is emitted as null too.
     */
    val exportFileState = MutableStateFlow<Uri?>(null)
}
