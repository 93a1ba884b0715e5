/*
 * Supplies a fragment's arguments bundle to a lazy reader such as NavArgsLazy. invoke returns
 * getArguments() and throws IllegalStateException naming the fragment when the bundle is null, so
 * argument parsing fails loudly.
 */
package com.elbero.phone.cleaner.ui.fragments.device_info;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment $this_generateArgsLazy;

    @Override // Function0
    public final Bundle invoke() {
        Bundle bundle = this.$this_generateArgsLazy.getArguments();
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
