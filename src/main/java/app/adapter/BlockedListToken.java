/*
 * Gson type token for ArrayList<AppInfo>, which lets BlockListAdapter.filter deserialize the
 * generic list.
 */
package app.adapter;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.AppInfo;

public final class BlockedListToken extends TypeToken<ArrayList<AppInfo>> {
}
