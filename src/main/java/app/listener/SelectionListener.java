/*
 * Reports item clicks with a position and open flag; the nested helper fills in the default for
 * open.
 */
package app.listener;

public interface SelectionListener {

    abstract class SelectionListenerDefaults {
        // Default-argument helper: bit 2 of the mask makes the flag default to false.
        public static void dispatchOnItemClick(SelectionListener selectionListener, int position, boolean open, int mask, Object marker) {
            // A non-null marker throws; mask 2 sets bit 2, forcing open to false whatever was
            // passed.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onClick");
            } else if ((mask & 2) != 0) {
                open = false;
            }
            selectionListener.onItemClick(position, open);
        }
    }

    void onItemClick(int position, boolean open);
}
