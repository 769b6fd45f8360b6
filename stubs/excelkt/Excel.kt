// Stand-in for the excelkt library (package excelkt): the workbook/sheet/row/cell builder and write,
// handing on to Apache POI so the file written is a real .xlsx.
package excelkt

import java.io.FileOutputStream
import org.apache.poi.xssf.usermodel.XSSFRow
import org.apache.poi.xssf.usermodel.XSSFSheet
import org.apache.poi.xssf.usermodel.XSSFWorkbook

class Workbook internal constructor(internal val xssf: XSSFWorkbook) {
    fun sheet(name: String, init: Sheet.() -> Unit) {
        Sheet(xssf.createSheet(name)).init()
    }
}

class Sheet internal constructor(private val xssf: XSSFSheet) {
    fun row(init: Row.() -> Unit) {
        Row(xssf.createRow(xssf.physicalNumberOfRows)).init()
    }
}

class Row internal constructor(private val xssf: XSSFRow) {
    /** Numbers are stored as numeric cells, anything else as its text. */
    fun cell(content: Any?) {
        val cell = xssf.createCell(xssf.physicalNumberOfCells)
        when (content) {
            is Number -> cell.setCellValue(content.toDouble())
            else -> cell.setCellValue(content?.toString().orEmpty())
        }
    }
}

fun workbook(init: Workbook.() -> Unit): Workbook = Workbook(XSSFWorkbook()).apply(init)

fun Workbook.write(filename: String) {
    FileOutputStream(filename).use { xssf.write(it) }
    xssf.close()
}
