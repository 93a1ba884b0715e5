package com.elbero.phone.cleaner.ui.fragments.home;

/** Interim shell until the real class compiles. */
public class HomeFragment extends androidx.fragment.app.Fragment {
}
