/*
 * Static setters for BlockListAdapter's itemCallback and removeCallback fields, which are assigned
 * nowhere else in these files.
 */
package app.adapter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class BlockListAdapterAccessor {
   public static final void setItemCallback(BlockListAdapter adapter, CoroutineScope value) {
      adapter.itemCallback = value;
   }

   public static final void setRemoveCallback(BlockListAdapter adapter, MainCoroutineDispatcher value) {
      adapter.removeCallback = value;
   }
}
