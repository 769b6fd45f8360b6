/*
 * Tests the settings page reached through startAtSettings. Each link button's intent is recorded
 * by Robolectric instead of being launched. The export test stores two readings, grants storage
 * permissions and waits for the open-file dialog. It then reads the .xlsx from the cache directory
 * with Apache POI and checks the headers, the row count and the cell values. It also checks the
 * MediaStore insert path and that confirming opens a view intent on the inserted URI. The denial
 * test answers the permission request with denials and expects a toast and no file.
 */
package com.fenbevio.bloodpressuremonitor.ui.feature.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.fenbevio.bloodpressuremonitor.R
import com.fenbevio.bloodpressuremonitor.data.entity.BloodItem
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both storage permissions are granted together before the export click.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun showsVersionAndEachLinkStartsItsIntent() {
        val activity = startAtSettings()
        assertEquals("Version 1.4", activity.findViewById<TextView>(R.id.tvCurrentVersion).text.toString())
        fun open(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            // Takes the intent the click just started, so each call reads its own.
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals("market://details?id=${app.packageName}", open(R.id.btnRate).dataString)
        // Share and feedback arrive wrapped, with the real intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, open(R.id.btnShare).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertEquals(Intent.ACTION_VIEW, open(R.id.btnMoreApp).action)
        assertEquals("mailto:", open(R.id.btnFeedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        val privacy = open(R.id.btnPrivacy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertTrue(privacy.dataString!!.startsWith("https://"))
    }

    @Test
    fun exportWritesOneRowPerReadingAndOffersToOpenTheFile() {
        val activity = startAtSettings()
        val repo = appRepo()
        runBlocking {
            repo.insertOrUpdateBlood(BloodItem(sys = 118, dia = 76, pulse = 64, date = Calendar.getInstance()))
            // The second reading is fixed at 15:30:00 so the time column can be matched exactly,
            // while the first uses the current time.
            val afternoon = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0) }
            repo.insertOrUpdateBlood(BloodItem(sys = 150, dia = 95, pulse = 80, date = afternoon))
        }
        shadowOf(app).grantPermissions(*storage)
        activity.findViewById<View>(R.id.btnExport).performClick()
        waitFor("open-file dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonConfirm) != null }

        // single fails if export left no .xlsx or more than one in cacheDir.
        val file = app.cacheDir.listFiles()!!.single { it.name.endsWith(".xlsx") }
        val sheet = XSSFWorkbook(file).getSheetAt(0)
        val headers = app.resources.getStringArray(R.array.excel_headers).toList()
        assertEquals(headers, sheet.getRow(0).map { it.stringCellValue })
        // One header row plus one row per stored reading.
        assertEquals(repo.getItems().size + 1, sheet.physicalNumberOfRows)
        // Column 2 holds systolic values as numbers and column 1 holds the time as text. Sets are
        // compared, so the row order is not checked.
        assertEquals(setOf(118.0, 150.0), (1..2).map { sheet.getRow(it).getCell(2).numericCellValue }.toSet())
        assertTrue((1..2).any { sheet.getRow(it).getCell(1).stringCellValue == "15:30:00" })
        // The last content resolver insert is the MediaStore entry, whose RELATIVE_PATH is
        // checked.
        val insert = shadowOf(app.contentResolver).insertStatements.last()
        assertEquals("Download/Blood", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonConfirm).performClick()
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // startsWith rather than equals, so anything appended to the inserted URI still passes.
        assertTrue(view.data.toString().startsWith(insert.uri.toString()))
    }

    @Test
    fun deniedStoragePermissionShowsTheToastAndWritesNothing() {
        val activity = startAtSettings()
        activity.findViewById<View>(R.id.btnExport).performClick()
        // The test answers the request itself, denying every permission it asked for.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        waitFor("toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_permisson), ShadowToast.getTextOfLatestToast())
        // A denial must leave no workbook in the cache.
        assertTrue(app.cacheDir.listFiles()!!.none { it.name.endsWith(".xlsx") })
    }
}
