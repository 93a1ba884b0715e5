/*
 * Four static setters that store a LanguageBinding, an InterstitialSplashController, a
 * FilterableListAdapter and a LanguageListProvider into four distinct fields of a
 * LanguageActivity; the adapter goes to languageAdapter and the provider to listProvider, and each
 * call just overwrites its field.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.LanguageActivity;
import ui.binding.LanguageBinding;

import app.adapter.FilterableListAdapter;
import ads.InterstitialSplashController;
import app.system.LanguageListProvider;

public abstract class LanguageMembersInjector {
    public static void setDependency(LanguageActivity instance, LanguageBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(LanguageActivity instance, InterstitialSplashController dependency) {
        instance.interstitialSplashController = dependency;
    }

    public static void setThirdDependency(LanguageActivity instance, FilterableListAdapter dependency) {
        instance.languageAdapter = dependency;
    }

    public static void setFourthDependency(LanguageActivity instance, LanguageListProvider dependency) {
        instance.listProvider = dependency;
    }
}
