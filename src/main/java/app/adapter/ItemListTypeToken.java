/*
 * Captures ArrayList<LanguageItem> as a runtime type for Gson deserialization.
 */
package app.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import language.LanguageItem;

public final class ItemListTypeToken extends TypeToken<ArrayList<LanguageItem>> {
}
