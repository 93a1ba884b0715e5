package app.adapter;

import java.util.ArrayList;

import model.PhotoItem;
import types.TypeHolder;

/**
 * Carries the generic type ArrayList<PhotoItem> so Gson rebuilds typed items instead of plain
 * maps.
 */
public final class VideoListType extends TypeHolder<ArrayList<PhotoItem>> {
}
