package app.adapter;

import sh.b2_2;
import sh.i0_2;

/**
 * Writes the callback fields directly with no null check, so passing null clears them.
 */
public abstract class BlockListAdapterAccessor {
   public static final void setItemCallback(BlockListAdapter adapter, i0_2 value) {
      adapter.itemCallback = value;
   }

   public static final void setRemoveCallback(BlockListAdapter adapter, b2_2 value) {
      adapter.removeCallback = value;
   }
}
