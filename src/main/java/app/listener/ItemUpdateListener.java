/*
 * Callback that receives a JunkItem together with its JunkCategory.
 */
package app.listener;

import app.mireria.inject.JunkCategory;
import app.model.JunkItem;

public interface ItemUpdateListener {
    void onItemUpdate(JunkItem junkItem, JunkCategory junkCategory);
}
