/*
 * Gives an icon as either a drawable resource or a ready bitmap. Each carries a gravity that
 * defaults to START.
 */
package ji.common.ui.confirmdialog

import android.graphics.Bitmap
import android.view.Gravity
import androidx.annotation.DrawableRes

sealed class InfIcon(val gravity: Int = Gravity.START) {
    class IconResource(@DrawableRes val res: Int, gravity: Int = Gravity.START) :
        InfIcon(gravity)

    class Icon(val bitmap: Bitmap, gravity: Int = Gravity.START) : InfIcon(gravity)
}
