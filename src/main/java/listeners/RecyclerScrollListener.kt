package listeners

import androidx.recyclerview.widget.RecyclerView

/** Told when a list inside a screen starts or stops being dragged. */
interface RecyclerScrollListener {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
}
