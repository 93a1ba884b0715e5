/*
 * Live filter for the language search box: on each text change it reads and trims the field, shows
 * the clear icon only when the trimmed text is non-empty, and passes the trimmed text to the
 * activity's adapter filter. beforeTextChanged and afterTextChanged do nothing.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ui.binding.LanguageBinding;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final LanguageBinding binding;
    public final LanguageActivity activity;


    public SearchTextWatcher(LanguageBinding binding, LanguageActivity languageActivity) {
        this.binding = binding;
        this.activity = languageActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The field is read instead of the charSequence argument: "  fr " shows the icon and
        // filters with "fr", while a field of only spaces hides it and filters with "".
        if (StringsKt.trim(String.valueOf(this.binding.searchLanguageEditText.getText())).toString().length() > 0) {
            this.binding.cancelImageView.setVisibility(View.VISIBLE);
            activity.getLanguageAdapter().filter(StringsKt.trim(String.valueOf(this.binding.searchLanguageEditText.getText())).toString());
            return;
        }
        this.binding.cancelImageView.setVisibility(View.GONE);
        activity.getLanguageAdapter().filter(StringsKt.trim(String.valueOf(this.binding.searchLanguageEditText.getText())).toString());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
