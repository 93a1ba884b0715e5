package listeners

import androidx.recyclerview.widget.RecyclerView

/** A screen that follows the scrolling of its lists. */
interface RecyclerScrollListener {
    fun onScrollStateChanged(recycler: RecyclerView, newState: Int)
}
