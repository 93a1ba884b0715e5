/*
 * Carries the ArrayList of PhotoItem generic type for Gson deserialization.
 */
package app.adapter;

import java.util.ArrayList;

import app.model.PhotoItem;
import com.google.gson.reflect.TypeToken;

public final class VideoListType extends TypeToken<ArrayList<PhotoItem>> {
}
