/*
 * Describes a table column header and styles its TextView, optionally turning it into a tappable
 * market dropdown. setupColumnHeaderTextView applies the color and typeface and then calls
 * bindDropdown, whose result sets the line limit, before it sets the title text and, outside
 * compact mode, enables auto-sizing. bindDropdown adds a tinted triangle icon, a selectable
 * background, bold text and a DropdownClickListener, but only when the header shows the icon and
 * has both items and a listener.
 */
package gr.valdelor.sportsbook.interfaces

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.betano.sportsbook.R
import com.fullstory.FS
import com.google.android.material.color.MaterialColors
import common.helpers.AppUtils
import common.helpers.TextUtils
import common.helpers.extensions.applyTextStyle
import gr.valdelor.sportsbook.listeners.OnItemSelectedListener
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel

interface DropdownColumnHeader {
    val marketId: String?
    val marketTypeId: Int?
    val title: String
    val isBold: Boolean
    val isMobileHidden: Boolean
    val showDropdownIcon: Boolean

    fun bindDropdown(
        textView: TextView,
        items: List<TableLayoutColumnViewModel>?,
        listener: OnItemSelectedListener?,
        position: Int
    ): Boolean {
        // Returns false without changing the view, so the caller keeps the multi-line limit of a
        // plain header.
        if (!showDropdownIcon || items.isNullOrEmpty() || listener == null) {
            return false
        }

        // Background
        run {
            val drawable = FS.Resources_getDrawable(
                textView.context,
                R.drawable.standings_dropdown_triangle
            )
            // mutate gives this view its own drawable state, so the tint does not carry over to
            // other users of the same drawable resource.
            val tint = drawable?.mutate()
            tint?.setTint(MaterialColors.getColor(textView, R.attr.fgGrayStrong))
            textView.apply {
                setCompoundDrawablesWithIntrinsicBounds(null, null, tint, null)
                compoundDrawablePadding = AppUtils.dpToPx(8)

                val outValue = TypedValue()
                // Resolves the theme's selectable item background, so taps on the header show
                // standard touch feedback.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                setBackgroundResource(outValue.resourceId)
            }
        }

        // Click listener
        run {
            textView.setOnClickListener(DropdownClickListener(this, textView, items, listener, position))
        }

        // Style
        textView.applyTextStyle(TextUtils.TextStyle.BOLD)

        return true
    }

    fun setupColumnHeaderTextView(
        textView: TextView,
        color: Int,
        typeface: Typeface,
        items: List<TableLayoutColumnViewModel>?,
        listener: OnItemSelectedListener?,
        position: Int,
        isCompact: Boolean = false,
    ): View {
        textView.run {
            setTextColor(color)

            TextUtils.applyTypeface(this, typeface)

            // Example: a dropdown header is limited to 1 line, a plain compact header to 2 and a
            // plain regular header to 3.
            maxLines = when {
                bindDropdown(this, items, listener, position) -> 1
                isCompact -> 2
                else -> 3
            }

            text = title

            // Auto-size lets the text range between the xxxs and md text-size dimensions in steps
            // of 1; compact headers keep a fixed text size.
            if (!isCompact) {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    this,
                    AppUtils.pxToDp(AppUtils.getDimension(R.dimen.text_size_xxxs).toInt()),
                    AppUtils.pxToDp(AppUtils.getDimension(R.dimen.text_size_md).toInt()),
                    1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
        }
        return textView
    }
}
