package com.elbero.phone.cleaner.ui.fragments.device_info;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import gh.a_2;

import hh.n_2;

/**
 * Returns the fragment's argument bundle. When it is null, this throws IllegalStateException
 * naming the fragment instead of returning null.
 */
public final class ArgumentsSupplier extends n_2 implements a_2 {
    public final Fragment $this_generateArgsLazy;

    @Override // gh.a_2
    public final Bundle b() {
        Bundle bundle = this.$this_generateArgsLazy.I();
        if (bundle != null) {
            return bundle;
        }
        throw new IllegalStateException("Fragment " + this.$this_generateArgsLazy + " has null arguments");
    }

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.$this_generateArgsLazy = fragment;
    }
}
