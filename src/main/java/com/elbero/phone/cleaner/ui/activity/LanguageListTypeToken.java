/*
 * Captures the generic ArrayList<LanguageItem> type for Gson, which rebuilds the copied language
 * list with it.
 */
package com.elbero.phone.cleaner.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import language.LanguageItem;

public final class LanguageListTypeToken extends TypeToken<ArrayList<LanguageItem>> {}
