/*
 * Shows one row per geolocation error message. A message containing tag-like markup is rendered as
 * HTML with its bullet hidden, and any other message is shown as plain text with a bullet. A row
 * whose paired link is non-empty gets an underlined learn-more label that passes that link to the
 * listener. messages and links must be assigned before the adapter is laid out. clickListener is
 * read when each holder is created, so setting it later does not reach holders that already exist.
 */
package common.adapters

import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import java.util.regex.Pattern

class GeolocationErrorsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnLinkClickListener {
        fun onLinkClicked(link: String)
    }

    lateinit var messages: List<String>
    lateinit var links: List<String>
    var clickListener: OnLinkClickListener? = null


    class ErrorViewHolder(itemView: View, val listener: OnLinkClickListener?) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val learnMoreView: TextView = itemView.findViewById(R.id.tv_learn_more)
        val bulletImage: ImageView = itemView.findViewById(R.id.bullet_img)
    }

    /**
     * Throws if messages has not been assigned yet.
     */
    override fun getItemCount() = messages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder) {
        when (this) {
            is ErrorViewHolder -> {
                val message = messages[position]
                // links is either empty or indexed in parallel with messages; a non-empty list
                // shorter than messages throws here.
                val link = if (links.isNotEmpty()) links[position] else ""

                with(bulletImage) {
                    // Matches any <...> span and allows quoted attribute values that contain >; a
                    // single match makes the whole message be treated as HTML.
                    val pattern: Pattern =
                        Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>")
                    if (pattern.matcher(message)
                            .find()
                    ) {

                        titleView.text = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
                        visibility = View.GONE
                    } else {

                        titleView.text = message
                        visibility = View.VISIBLE
                    }
                }

                // Rows are recycled, so both branches set the label's visibility explicitly
                // instead of relying on the inflated default.
                if (link.isEmpty()) {
                    with(learnMoreView) { visibility = View.GONE }
                } else {
                    val content = SpannableString(itemView.context.getString(R.string.velvetec___learn_more))
                    content.setSpan(UnderlineSpan(), 0, content.length, 0)
                    with(learnMoreView) {
                        text = content
                        visibility = View.VISIBLE

                        setOnClickListener {
                            listener?.onLinkClicked(link)
                        }
                    }
                }

            }


            else -> throw RuntimeException("Unhandled case in onBindViewHolder")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ErrorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.geolocation_error_item, parent, false),
            clickListener
        )
}
