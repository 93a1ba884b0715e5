package listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A screen that hears the scroll state of the lists it hosts (the notification blocker stops paging
 * while a list is dragged).
 */
public interface RecyclerScrollListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
