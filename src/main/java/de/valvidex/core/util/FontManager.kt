/*
 * Resolves a font type to a typeface, for classic views and for Compose. It first tries a
 * downloaded .otf file in the app's files directory and falls back to a bundled asset under
 * fonts/. fontFileNames, downloadedFontTypes and bundledFontTypes are shared mutable state that
 * must be filled before loading. A downloaded file always wins over the bundled asset for the same
 * type.
 */
package de.valvidex.core.util

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import com.fullstory.FS
import de.valvidex.core.IDnowOrchestrator
import java.io.File

object FontManager {

    /**
     * Maps a type to the downloaded file's base name without extension; a type mapped to
     * "Brand-Bold" is looked up as "/Brand-Bold.otf".
     */
    val fontFileNames: HashMap<String, String> = hashMapOf()

    var downloadedFontTypes: List<String> = arrayListOf()

    val bundledFontTypes: ArrayList<String> = arrayListOf()

    /** The downloaded font types followed by the bundled ones. */
    val allAvailableFonts: List<String>
        get() = downloadedFontTypes + bundledFontTypes

    @JvmStatic
    fun loadTypeface(context: Context, type: String): Typeface? {
        return try {
            val fontName = "/${fontFileNames[type]}.otf"
            // The file is looked up under the orchestrator's application context, not the passed
            // context, which is used only to reach the bundled assets.
            val downloadedFont = File(IDnowOrchestrator.getAppContext().filesDir, fontName)

            when {
                downloadedFont.exists() -> Typeface.createFromFile(downloadedFont)
                bundledFontTypes.contains(type) -> FS.typefaceCreateFromAsset(context.assets, "fonts/$type.otf")
                else -> null
            }
        } catch (e: Exception) {
            // Any failure while locating or parsing the font yields null, the same result as a
            // type that is neither downloaded nor bundled.
            e.printStackTrace()
            null
        }
    }

    @ExperimentalTextApi
    fun loadComposeFont(context: Context?, type: String, weight: FontWeight): Font? =
        context?.let {
            try {
                val fontName = "/${fontFileNames[type]}.otf"
                val downloadedFont = File(IDnowOrchestrator.getAppContext().filesDir, fontName)

                when {
                    downloadedFont.exists() -> Font(file = downloadedFont, weight = weight, variationSettings = FontVariation.Settings(weight, FontStyle.Normal))
                    bundledFontTypes.contains(type) -> Font("fonts/$type.otf", it.assets, weight, variationSettings = FontVariation.Settings(weight, FontStyle.Normal))
                    else -> null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Deletes only the files for types listed in downloadedFontTypes; the lists and the name map
     * stay unchanged, so allAvailableFonts still reports those types afterwards.
     */
    fun deleteDownloadedFonts() {
        try {
            downloadedFontTypes.forEach {
                val fontName = "/${fontFileNames[it]}.otf"
                val downloadedFont = File(IDnowOrchestrator.getAppContext().filesDir, fontName)
                if (downloadedFont.exists()) {
                    downloadedFont.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
