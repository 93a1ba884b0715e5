/*
 * Compares two LanguageItem objects by getName() using compareValues, which places a null name
 * before any non-null name.
 */
package app.system;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import language.LanguageItem;

// Orders languages by their display name
public final class LanguageComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((LanguageItem) first).getName(), ((LanguageItem) second).getName());
    }
}
