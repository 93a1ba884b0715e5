/*
 * Builds a BlockListAdapter from a Glide RequestManager and a BlockController, adding nothing
 * beyond its constructor.
 */
package app.adapter;

import com.bumptech.glide.RequestManager;

import app.blocking.BlockController;

public abstract class BlockListAdapterFactory {
   public static BlockListAdapter create(RequestManager glide, BlockController blockController) {
      return new BlockListAdapter(glide, blockController);
   }
}
