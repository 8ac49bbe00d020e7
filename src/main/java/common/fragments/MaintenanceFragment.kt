/*
 * Shows a maintenance screen with a title, subtitle and message, plus a list of chat channels
 * built from chat options that arrive as a JSON string. newInstance packs the four strings into
 * the fragment's arguments. onCreate reads them back and turns the options text into a
 * ChatOptionsDto with GsonSerializer. onCreateView fills the text views and binds a
 * ChatChannelsView to the RecyclerView. setListener has to be called before the channel view's
 * action runs, because that action calls the lateinit listener.
 */
package common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import common.helpers.ChatHelper
import common.helpers.serializers.GsonSerializer
import common.models.ChatOptionsDto
import common.views.ChatChannelsView

class MaintenanceFragment : Fragment() {

    private lateinit var mListener: MaintenanceListener
    private var title : String? = ""
    private var message : String? = ""
    private var subtitle : String? = ""
    /**
     * Starts as an empty DTO, and onCreate replaces it with the deserialized value whenever
     * arguments are present.
     */
    private var chatOptions : ChatOptionsDto? = ChatOptionsDto()

    fun setListener(listener : MaintenanceFragment.MaintenanceListener) {
        this.mListener=listener
    }

    interface MaintenanceListener{
        fun onMaintenanceChat(chat: String?)
    }

    companion object Factory {
        /**
         * The keys here must match the ones read in onCreate, and chatOptions is passed as JSON
         * text because the Bundle holds it as a plain string.
         */
        fun newInstance(title: String?, message: String?, chatOptions: String?, subtitle: String?) : MaintenanceFragment{
            val fragment = MaintenanceFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            args.putString("chatoptions", chatOptions)
            args.putString("subtitle", subtitle)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            title = it.getString("title")
            message = it.getString("message")
            // Options come back as JSON text, so they are parsed here once rather than on each
            // view creation.
            chatOptions = GsonSerializer.instance.fromJson(it.getString("chatoptions"), ChatOptionsDto::class.java)
            subtitle = it.getString("subtitle")
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_maintenance, container, false)

        val titleTextView = view.findViewById<TextView>(R.id.tv_maintenance_title)
        val messageTextView = view.findViewById<TextView>(R.id.tv_maintenance_text)
        val subtitleTextView = view.findViewById<TextView>(R.id.tv_maintenance_subtitle)

        titleTextView.text = title
        messageTextView.text = message
        subtitleTextView.text = subtitle

        val chatChannelsRecyclerView = view.findViewById<RecyclerView>(R.id.rv_channels)
        // With no context (fragment detached) the view still shows its text, but no channels are
        // bound.
        context?.let{
            // The trailing lambda forwards the options' maintenanceChat value to the listener,
            // while bind gets the options after ChatHelper converts them.
            ChatChannelsView(
                context = it,
                recyclerView = chatChannelsRecyclerView,
                options = chatOptions,
                chatSelectedCallback = null
            ) { mListener.onMaintenanceChat(chatOptions?.maintenanceChat) }.bind(ChatHelper.ChatOptionsConverter.convert(chatOptions))
        }

        return view
    }
}
