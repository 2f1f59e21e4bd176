/*
 * Styles a TextView from a TextBasedComponentStyle, applying only non-null values. It also
 * supplies the helpers Button.style reuses. setTypeface resolves a font name through the shared
 * FontManager cache, then asset files, then font resources. setFontWeight turns the weight enum
 * into a numeric weight on the current typeface, and setTextAlignment maps justification to view
 * alignment. Because weight is applied after the font name, a named font keeps the chosen weight.
 */
package com.jalrador.sdk2.inquiry.shared.ui.styling

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.jalrador.sdk2.inquiry.shared.dpToPx
import com.jalrador.sdk2.inquiry.shared.networking.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.networking.styling.TextBasedComponentStyle
import com.jalrador.sdk2.inquiry.shared.setMargins
import java.util.Locale

public fun TextView.style(styles: TextBasedComponentStyle) {
    styles.marginValue?.apply { this@style.setMargins(this) }
    styles.textColorValue?.let { setTextColor(Color.parseColor(it)) }
    styles.fontSizeValue?.let { setTextSize(it.toFloat()) }
    // The font size is set first so this em conversion divides by the new text size.
    styles.letterSpacingValue?.let { letterSpacing = (it / textSize).toFloat() }
    styles.fontNameValue?.let { setTypeface(it) }
    styles.fontWeightValue?.let { if (Build.VERSION.SDK_INT >= 29) setFontWeight(it) }
    styles.justificationValue?.let { setTextAlignment(it) }
    styles.lineHeightValue?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lineHeight = it.dpToPx.toInt()
        }
    }
}

public fun TextView.setTypeface(fontName: String) {
    val fontInAssets = "$fontName.ttf"

    // Looked up in the cache first, then in the assets' fonts folder, then among font resources.
    val typeface = if (FontManager.fontCache.containsKey(fontInAssets)) {
        // A cached null means an earlier lookup failed. The typeface is then left as it is and no
        // new lookup is made.
        FontManager.fontCache[fontInAssets]?.also { font -> setTypeface(font) }
    } else if (context.assets.list("fonts/")?.contains(fontInAssets) == true) {
        Typeface.createFromAsset(context.assets, "fonts/$fontInAssets").also { font -> setTypeface(font) }
    } else {
        // Resource names are matched in lowercase, and an id of 0 means no such font resource
        // exists.
        val id = resources.getIdentifier(fontName.lowercase(Locale.ROOT), "font", context?.packageName)
        if (id > 0) {
            ResourcesCompat.getFont(context, id)?.also { font -> setTypeface(font) }
        } else {
            null
        }
    }

    // The result is stored under the ".ttf" key whatever its source, including null, so later
    // calls skip the asset and resource searches.
    FontManager.fontCache[fontInAssets] = typeface
}

public fun TextView.setFontWeight(fontWeight: StyleElements.FontWeight) {
    val fontWeightValue = when (fontWeight) {
        StyleElements.FontWeight.LIGHT -> 300
        StyleElements.FontWeight.NORMAL -> 400
        StyleElements.FontWeight.MEDIUM -> 500
        StyleElements.FontWeight.BOLD -> 700
        StyleElements.FontWeight.HEAVY -> 800
    }

    // italic is forced to false. For example, BOLD creates a 700-weight variant of the current
    // typeface's family.
    typeface = Typeface.create(this.typeface, fontWeightValue, false)
}

public fun TextView.setTextAlignment(justification: StyleElements.PositionType) {
    textAlignment = when (justification) {
        // View-start and view-end follow layout direction, so START aligns right in right-to-left
        // layouts.
        StyleElements.PositionType.START -> TextView.TEXT_ALIGNMENT_VIEW_START
        StyleElements.PositionType.CENTER -> TextView.TEXT_ALIGNMENT_CENTER
        StyleElements.PositionType.END -> TextView.TEXT_ALIGNMENT_VIEW_END
    }
}
