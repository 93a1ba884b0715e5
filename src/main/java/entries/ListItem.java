package entries;

/**
 * A list row compared by AppUtils.diffCallback: its state and the data it shows.
 */
public interface ListItem {
    int getState();

    Object getData();
}
