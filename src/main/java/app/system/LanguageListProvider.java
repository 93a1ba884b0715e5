/*
 * Builds a fixed set of 25 LanguageItem entries, each pairing a flag drawable, a name read from
 * string resources through the stored context, a language code and false as its last argument,
 * then sorts them by name with LanguageComparator. Because names are read on each call, the sorted
 * order follows the translations for the context's current locale rather than the order in which
 * the entries are added.
 */
package app.system;

import android.content.Context;

import com.elbero.phone.cleaner.R;

import language.LanguageItem;

import java.util.ArrayList;
import java.util.List;

public final class LanguageListProvider {
    /**
     * Used only to resolve string resources; its configuration decides which translation each name
     * takes, and so the final order.
     */
    public final Context context;

    public LanguageListProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns a new list on each call, so callers can change it without affecting later calls.
     * Codes are two-letter ISO 639-1 language codes.
     */
    public final List getLanguages() {
        List languages = new ArrayList();
        String string = this.context.getString(R.string.english);
        languages.add(new LanguageItem(R.drawable.english_flag, string, "en", false));
        String string2 = this.context.getString(R.string.german);
        languages.add(new LanguageItem(R.drawable.germany_flag, string2, "de", false));
        String string3 = this.context.getString(R.string.french);
        languages.add(new LanguageItem(R.drawable.france_flag, string3, "fr", false));
        String string4 = this.context.getString(R.string.japanese);
        languages.add(new LanguageItem(R.drawable.japan_flag, string4, "ja", false));
        String string5 = this.context.getString(R.string.korean);
        languages.add(new LanguageItem(R.drawable.korea_flag, string5, "ko", false));
        String string6 = this.context.getString(R.string.russian);
        languages.add(new LanguageItem(R.drawable.russia_flag, string6, "ru", false));
        String string7 = this.context.getString(R.string.italian);
        languages.add(new LanguageItem(R.drawable.italy_flag, string7, "it", false));
        String string8 = this.context.getString(R.string.spainish);
        languages.add(new LanguageItem(R.drawable.spain_flag, string8, "es", false));
        String string9 = this.context.getString(R.string.thai);
        languages.add(new LanguageItem(R.drawable.thailand_flag, string9, "th", false));
        String string10 = this.context.getString(R.string.chinese);
        languages.add(new LanguageItem(R.drawable.chinese_flag, string10, "zh", false));
        String string11 = this.context.getString(R.string.africaans);
        languages.add(new LanguageItem(R.drawable.africa_flag, string11, "af", false));
        String string12 = this.context.getString(R.string.czech);
        languages.add(new LanguageItem(R.drawable.czech_flag, string12, "cs", false));
        String string13 = this.context.getString(R.string.turkish);
        languages.add(new LanguageItem(R.drawable.turkish_flag, string13, "tr", false));
        String string14 = this.context.getString(R.string.dutch);
        languages.add(new LanguageItem(R.drawable.dutch_flag, string14, "nl", false));
        String string15 = this.context.getString(R.string.filipino);
        // tl is the ISO 639-1 code for Tagalog and stands in here for Filipino, which has no
        // two-letter code of its own.
        languages.add(new LanguageItem(R.drawable.filipino_flag, string15, "tl", false));
        String string16 = this.context.getString(R.string.hindi);
        languages.add(new LanguageItem(R.drawable.hindi_flag, string16, "hi", false));
        String string17 = this.context.getString(R.string.hebrew);
        // iw is the older ISO 639 code for Hebrew, which java.util.Locale on Android still returns
        // from getLanguage, so code that compares with a Locale should expect iw, not he.
        languages.add(new LanguageItem(R.drawable.hebrew_flag, string17, "iw", false));
        String string18 = this.context.getString(R.string.ukrainian);
        languages.add(new LanguageItem(R.drawable.ukraine_flag, string18, "uk", false));
        String string19 = this.context.getString(R.string.vietnamese);
        languages.add(new LanguageItem(R.drawable.vietnam_flag, string19, "vi", false));
        String string20 = this.context.getString(R.string.indonesian);
        languages.add(new LanguageItem(R.drawable.ic_indonesian_flag, string20, "id", false));
        String string21 = this.context.getString(R.string.portuguese);
        languages.add(new LanguageItem(R.drawable.ic_portuguese_flag, string21, "pt", false));
        String string22 = this.context.getString(R.string.arabic);
        languages.add(new LanguageItem(R.drawable.ic_arabic_flag, string22, "ar", false));
        String string23 = this.context.getString(R.string.urdu);
        languages.add(new LanguageItem(R.drawable.ic_urdu, string23, "ur", false));
        String string24 = this.context.getString(R.string.guarani);
        languages.add(new LanguageItem(R.drawable.ic_guarani, string24, "gn", false));
        String string25 = this.context.getString(R.string.quechua);
        languages.add(new LanguageItem(R.drawable.ic_quenchua, string25, "qu", false));
        // sortedWith returns a new list and is stable, so entries with equal names keep the
        // insertion order above; the reassignment drops the unsorted list.
        languages = kotlin.collections.CollectionsKt.sortedWith(languages, new LanguageComparator());
        return languages;
    }
}
