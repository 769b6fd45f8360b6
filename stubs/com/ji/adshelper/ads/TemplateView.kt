// Stand-in for the ads library's native ad template view (com.ji.adshelper): an empty FrameLayout,
// since no native ad is ever loaded into it.
package com.ji.adshelper.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
