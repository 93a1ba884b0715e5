package com.elbero.phone.cleaner.ui.activity;

import ge.a_2;

import java.util.ArrayList;

import models.LanguageItem;

/**
 * Subclassing keeps ArrayList<LanguageItem> in the generic superclass, where type erasure cannot
 * remove it.
 */
public final class LanguageListTypeToken extends a_2<ArrayList<LanguageItem>> {}
