/*
 * Supplies a single hot tab row that hosts the bet copilot entry point in a Compose-backed holder.
 * The row is bound to a state flow that this adapter owns and that starts as Hidden.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEntrypointState
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotViewHolder
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import kotlinx.coroutines.flow.MutableStateFlow

class HotTabStateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every bind passes the same flow instance, so the holder receives the flow itself rather than
     * a single state value.
     */
    private val stateFlow = MutableStateFlow<BetCopilotEntrypointState>(BetCopilotEntrypointState.Hidden)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            GenericComposeViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetCopilotViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BetCopilotViewHolder).bindUiState(stateFlow)
    }

    /**
     * The count is fixed at one, so the row is present even while the state is Hidden.
     */
    override fun getItemCount(): Int = 1

}
