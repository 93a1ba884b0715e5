/*
 * Shows the language list with a search box and a single selection. It is backed by ListAdapter,
 * so each filter result is diffed against the shown rows using ItemDiff. The starting selection
 * comes from stored preferences. filter narrows the list by name and submits a fresh copy. A click
 * moves the selection and rebinds the old and new rows. buildSelection hands the chosen code and
 * name to the caller. The selection is tracked and matched by display name, with the code carried
 * along beside it.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elbero.phone.cleaner.R;

import ui.binding.SelectLanguageItemBinding;
import kotlin.jvm.internal.Intrinsics;
import language.LanguageItem;
import app.system.AppPreferences;
import app.system.LanguageListProvider;
import kotlin.Pair;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FilterableListAdapter extends ListAdapter {
    public final Activity activity;
    public final LanguageListProvider listProvider;
    /**
     * selectedKey holds the language code and selectedName the display name, and only selectedName
     * is compared when rows are drawn or the previous selection is searched for.
     */
    public String selectedKey;
    public String selectedName;

    public FilterableListAdapter(Activity mContext, LanguageListProvider listProvider, AppPreferences myPref) {
        super(ItemDiff.getItemDiffCallback());
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(listProvider, "listProvider");
        Intrinsics.checkNotNullParameter(myPref, "myPref");
        this.activity = mContext;
        this.listProvider = listProvider;
        // These empty values are overwritten two lines later by the stored preference values.
        this.selectedName = "";
        this.selectedKey = "";
        this.selectedName = myPref.getLocaleLanguageName();
        this.selectedKey = myPref.getLocaleLanguageCode();
    }

    /**
     * Submits either every language, or only those whose name contains the text, ignoring case.
     */
    public final void filter(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        try {
            ArrayList tempList = new ArrayList();
            List result;
            // An empty query resets the list to every language the provider returns.
            if (text.length() == 0) {
                tempList.addAll((Collection) this.listProvider.getLanguages());
            } else {
                // Locale.ROOT keeps lowercasing independent of the device locale, so rules such as
                // Turkish dotted and dotless i do not change which names match.
                String query = text.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(query, "toLowerCase(...)");
                for (LanguageItem language : (List<LanguageItem>) this.listProvider.getLanguages()) {
                    String lowerName = language.getName().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                    // Both sides are already lowercase, so a case-sensitive contains works as a
                    // case-insensitive match. For example, "EN" becomes "en" and matches both
                    // "English" and "French".
                    if (StringsKt.contains(lowerName, query, false)) {
                        tempList.add(language);
                    }
                }
            }
            // Copy the filtered items through a JSON round trip; fall back to a plain copy
            try {
                Gson gson = new Gson();
                // ItemListTypeToken gives Gson the full ArrayList<LanguageItem> type, so it builds
                // LanguageItem objects rather than generic maps. The copies are new objects, so
                // ItemDiff decides which rows count as unchanged.
                Object objFromJson = gson.fromJson(gson.toJson(tempList), new ItemListTypeToken().getType());
                Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
                result = (List) objFromJson;
            } catch (Exception e) {
                result = new ArrayList(tempList);
            } catch (OutOfMemoryError e2) {
                result = new ArrayList(tempList);
            } catch (StackOverflowError e3) {
                result = new ArrayList(tempList);
            }
            // ListAdapter diffs the new list against the shown one on a background thread and then
            // updates only the rows that changed.
            submitList(result);
        } catch (Exception e4) {
            // Any failure while building the filtered list shows an empty list instead.
            submitList(new ArrayList());
        }
    }

    /**
     * The selected language as (code, name). If construction throws, this returns two empty strings.
     */
    public final Pair buildSelection() {
        Pair result;
        try {
            result = new Pair(this.selectedKey, this.selectedName);
        } catch (Exception e) {
            result = new Pair("", "");
        }
        return result;
    }

    /**
     * Highlights the row whose name equals selectedName with a checked icon, white text and a teal
     * card; every other row gets the neutral styling. Because rows are recycled, each branch sets
     * all three views.
     */
    public void bindItem(final FilterHolder filterHolder, int position) {
        Intrinsics.checkNotNullParameter(filterHolder, "holder");
        SelectLanguageItemBinding binding = filterHolder.getBinding();
        LanguageItem item = (LanguageItem) getItem(position);
        binding.flagImageView.setImageResource(item.getFlagRes());
        binding.languageNameTextView.setText(item.getName());
        if (Intrinsics.areEqual(this.selectedName, item.getName())) {
            binding.selectedImageView.setImageResource(R.drawable.selected_icon_blue_to_white);
            binding.languageNameTextView.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
            binding.card.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.teal_700));
        } else {
            binding.selectedImageView.setImageResource(R.drawable.unselected_icon);
            binding.languageNameTextView.setTextColor(ContextCompat.getColor(this.activity, R.color.blackTOWhite));
            binding.card.setCardBackgroundColor(ContextCompat.getColor(this.activity, R.color.whiteToDark));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SelectLanguageItemBinding binding = SelectLanguageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FilterHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((FilterHolder) viewHolder, position);
    }

    public final class FilterHolder extends RecyclerView.ViewHolder {
        public final SelectLanguageItemBinding binding;

        public FilterHolder(SelectLanguageItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Only the languageClick view reacts to taps, not the whole row.
            binding.languageClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FilterableListAdapter.FilterHolder.onItemClick(FilterHolder.this, FilterableListAdapter.this, view);
                }
            });
        }

        public final SelectLanguageItemBinding getBinding() {
            return this.binding;
        }

        /**
         * Moves the selection to the tapped item and rebinds the previously selected row and the
         * tapped row.
         */
        public static final void onItemClick(FilterHolder holder, FilterableListAdapter adapter, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            try {
                int pos = holder.getBindingAdapterPosition();
                // The size check guards against the list having been replaced by a newer filter
                // result since this row was laid out.
                if (pos != RecyclerView.NO_POSITION && pos < adapter.getCurrentList().size()) {
                    LanguageItem clickedItem = (LanguageItem) adapter.getCurrentList().get(pos);
                    // Stays -1 when the previous selection is filtered out, and then only the
                    // clicked position is notified. The selection fields change before either
                    // call.
                    int prevIndex = -1;
                    List currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // Finds the first row whose name equals the old selection. The fields are
                    // updated afterwards, so this search must run first.
                    Iterator<LanguageItem> it = currentList.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual(it.next().getName(), adapter.selectedName)) {
                            prevIndex = index;
                            break;
                        }
                        index++;
                    }
                    adapter.selectedName = clickedItem.getName();
                    adapter.selectedKey = clickedItem.getCode();
                    // For example, with the old selection at index 3 and a tap at index 5, rows 3
                    // and 5 rebind; row 3 now draws as unselected. Tapping the already selected
                    // row notifies the same position twice.
                    if (prevIndex != -1) {
                        adapter.notifyItemChanged(prevIndex);
                    }
                    adapter.notifyItemChanged(pos);
                }
            } catch (Exception e) {
            }
        }
    }
}
