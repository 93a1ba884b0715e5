/*
 * A RecyclerView adapter that holds a replaceable list of STServer values and binds one row per
 * server. The host supplies the list through setItems and receives taps through the listener given
 * at construction. Each bind sets a new click listener on the row's layout that captures that
 * row's server, so a recycled row reports the server it shows now.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STServer
import ui.binding.ServerItemBinding

/** The test servers to choose from (name, sponsor, distance); a tap reports the chosen one. */
class ServerSelector(private val listener: ServerSelectListener) :
    RecyclerView.Adapter<ServerSelector.ServerHolder>() {

    interface ServerSelectListener {
        fun onServerSelected(server: STServer)
    }

    class ServerHolder(val binding: ServerItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<STServer> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(servers: List<STServer>?) {
        /**
         * A null list is stored as empty, so getItemCount returns 0 and no row is bound.
         */
        items = servers ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerHolder =
        ServerHolder(ServerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ServerHolder, position: Int) {
        val server = items[position]
        holder.binding.txtName.text = server.name
        holder.binding.txtSponcer.text = server.sponsor
        holder.binding.txtDistance.text =
            holder.itemView.context.getString(R.string.server_distance, server.distance)
        holder.binding.layout.setOnClickListener { listener.onServerSelected(server) }
    }
}
