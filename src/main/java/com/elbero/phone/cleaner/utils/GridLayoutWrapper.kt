package com.elbero.phone.cleaner.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The grid the photo and video lists are laid out in: spanCount columns. */
class GridLayoutWrapper(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount)
