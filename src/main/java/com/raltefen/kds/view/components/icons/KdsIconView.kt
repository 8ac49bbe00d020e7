/*
 * Shows a KdsIcons drawable at one of the KdsIconSize steps, always as a square. At construction
 * it reads a size index and an icon id from the context's theme, since no attribute set is passed,
 * and falls back to Md and to no image. Afterwards setIcon, setIconColor and setIconSize change
 * the icon in code. onMeasure maps the current size to a dimension resource and forces both sides
 * to that pixel size, so a size change only shows after a new layout.
 */
package com.raltefen.kds.view.components.icons

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.betano.sportsbook.R
import com.fullstory.FS
import com.raltefen.kds.assetkit.icons.KdsIcons
import com.raltefen.kds.ui.models.KdsIconSize
import com.selrinix.kds.assetkit.AssetKitAttrs
import com.selrinix.kds.view.components.ComponentAttrs

/**
 * KDS icon ([KdsIcons]) drawn at a fixed [KdsIconSize].
 */
class KdsIconView @JvmOverloads constructor(
    context: Context,
) : AppCompatImageView(context, null, 0) {

    private var iconSize: KdsIconSize = KdsIconSize.Md

    init {
        val a = context.obtainStyledAttributes(
            null,
            ComponentAttrs.ATTRS_BADGE,
            0,
            0,
        )
        val stubSizeIndex = KdsIconSize.Md.ordinal
        // An index outside the enum, such as -1 or one past the last entry, gives null from
        // getOrNull and falls back to Md.
        iconSize = KdsIconSize.entries.getOrNull(a.getInt(0, stubSizeIndex)) ?: KdsIconSize.Md
        a.recycle()

        val aa = context.obtainStyledAttributes(null, AssetKitAttrs.ASSET_ATTRS, 0, 0)
        val id = aa.getInt(0, -1)
        // -1 is the default when the attribute is unset; an id absent from byId is skipped,
        // leaving no drawable.
        if (id != -1) {
            KdsIcons.byId[id]?.let { setResource(this, it.drawableRes) }
        }
        aa.recycle()
    }

    /**
     * The incoming specs are ignored: width and height are both made EXACTLY the resolved pixel
     * size, so parent constraints never enlarge or shrink the icon.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizePx = when (iconSize) {
            KdsIconSize.Xxs -> R.dimen.semSizing12
            KdsIconSize.Xs -> R.dimen.semSizing16
            KdsIconSize.Sm -> R.dimen.semSizing20
            KdsIconSize.Md -> R.dimen.semSizing24
            KdsIconSize.Lg -> R.dimen.semSizing32
            KdsIconSize.Xl -> R.dimen.semSizing48
        }.let { resources.getDimensionPixelSize(it) }
        val spec = View.MeasureSpec.makeMeasureSpec(sizePx, View.MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
    }

    fun setIcon(icon: KdsIcons) {
        setResource(this, icon.drawableRes)
    }

    fun setIconColor(@ColorInt color: Int) {
        // valueOf gives one color for every state, so pressed or disabled states get the same
        // tint.
        imageTintList = ColorStateList.valueOf(color)
    }

    fun setIconSize(size: KdsIconSize) {
        iconSize = size
        // onMeasure reads iconSize, so without requestLayout the new size would wait for some
        // unrelated layout pass.
        requestLayout()
    }

    // Image resources go through FullStory so it can record them.
    private fun setResource(view: AppCompatImageView, resId: Int) {
        if (view is ImageView) {
            FS.Resources_setImageResource(view, resId)
        } else {
            view.setImageResource(resId)
        }
    }
}
