/*
 * Full-screen photo pager: it takes the shared photo list from MediaLoaderActivity's companion,
 * copies it into PhotoAdapter and opens the pager at the pos extra. Both the back arrow and the
 * back action finish the screen. binding and imageAdapter must be set before onCreate, because
 * their getters throw while null.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.adapter.PhotoAdapter;

import ui.binding.PhotoVideoViewerBinding;

import kotlin.jvm.internal.Intrinsics;

import app.inject.PhotoViewerInjectionBase;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class PhotoViewerActivity extends PhotoViewerInjectionBase {
    public PhotoVideoViewerBinding binding;
    public PhotoAdapter imageAdapter;
    /**
     * The start page, from the pos extra, or 0 when the extra is absent.
     */
    public int currentPosition;
    public final PhotoVideoViewerBinding getBinding() {
        PhotoVideoViewerBinding photoVideoViewerBinding = this.binding;
        if (photoVideoViewerBinding != null) {
            return photoVideoViewerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final PhotoAdapter getImageAdapter() {
        PhotoAdapter photoAdapter = this.imageAdapter;
        if (photoAdapter != null) {
            return photoAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
        return null;
    }


    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        currentPosition = getIntent().getIntExtra("pos", 0);
        // Photos come from MediaLoaderActivity.Companion.getPhotoItems(), so the list must be filled
        // before this screen opens.
        getImageAdapter().setPhotos(CollectionsKt.toMutableList((Collection) MediaLoaderActivity.Companion.getPhotoItems()));
        // Photos are set before the adapter is attached, so the pager knows the full count when
        // the current item is set.
        getBinding().photoViewpager.setAdapter(getImageAdapter());
        // false jumps to the page without the smooth-scroll animation; ViewPager2 clamps the
        // position to the item range, so pos 10 with 4 photos opens page 3.
        getBinding().photoViewpager.setCurrentItem(currentPosition, false);
        getBinding().backArrow.setOnClickListener((view) -> onCloseClick(this, view));
    }

    private static void onCloseClick(PhotoViewerActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onScreenBack();
    }

    @Override
    public void onScreenBack() {
        finish();
    }

}
