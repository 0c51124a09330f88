/*
 * Shows a numbered list of service instructions in a RecyclerView, each row with its text and
 * image. The rows come from items, which onItemsLoaded replaces as a whole before asking for a
 * full redraw. Row count and binding both read that same list, so they stay in step.
 */
package app.cashback.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.ListCallback
import app.model.ServiceInstruction
import com.ixretro.android.R

class InstructionsAdapter: RecyclerView.Adapter<InstructionsAdapter.InstructionViewHolder>(),ListCallback<ServiceInstruction> {

    var items = emptyList<ServiceInstruction>()

    /**
     * The list replaces the whole set and rebinds every row.
     */
    override fun onItemsLoaded(items:List<ServiceInstruction>) {
        if(items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        // Positions start at 0, so the first row reads "1." and the fifth reads "5.".
        holder.indexText.text = "${position + 1}."
        holder.instructionText.text = items[position].instructionString
        // An id of 0, from an array entry that holds no resource, goes to the ImageView unchanged.
        holder.image.setImageResource(items[position].instructionImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        return InstructionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_service_instructions, parent, false))
    }

    /**
     * Finds the three views once for each inflated row, so binding doesn't search the layout again
     * each time the row is reused.
     */
    inner class InstructionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val instructionText: TextView = itemView.findViewById(R.id.txt_instruction)
        val indexText: TextView = itemView.findViewById(R.id.txt_index)
        val image: ImageView = itemView.findViewById(R.id.img_instruction)
    }
}
