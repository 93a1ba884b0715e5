package com.elbero.phone.cleaner.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.adapter.PhotoAdapter;

import ui.binding.PhotoVideoViewerBinding;

import hh.m_2;

import app.inject.PhotoViewerInjectionBase;

import java.util.Collection;

import ug.v_2;

/**
 * Full-screen pager over the images held by MediaLoaderActivity, opened at a given index.
 */
public final class PhotoViewerActivity extends PhotoViewerInjectionBase {
    public PhotoVideoViewerBinding binding;
    public PhotoAdapter imageAdapter;
    public int currentPosition;
    public final PhotoVideoViewerBinding getBinding() {
        PhotoVideoViewerBinding photoVideoViewerBinding = this.binding;
        if (photoVideoViewerBinding != null) {
            return photoVideoViewerBinding;
        }
        m_2.t("binding");
        return null;
    }

    public final PhotoAdapter getImageAdapter() {
        PhotoAdapter photoAdapter = this.imageAdapter;
        if (photoAdapter != null) {
            return photoAdapter;
        }
        m_2.t("imageAdapter");
        return null;
    }


    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // Start index from the "pos" extra, or 0 when absent. It indexes into the image list set
        // below.
        currentPosition = getIntent().getIntExtra("pos", 0);
        // Photos come from MediaLoaderActivity.Companion.getImages(), so the list must be filled
        // before this screen opens.
        getImageAdapter().setPhotos(v_2.m0((Collection) MediaLoaderActivity.Companion.getImages()));
        // The adapter is filled before being attached, so the pager has its pages when
        // currentPosition is applied.
        getBinding().viewPager.setAdapter(getImageAdapter());
        getBinding().viewPager.j(currentPosition, false);
        // The back arrow takes the same path as system back.
        getBinding().backArrow.setOnClickListener((view) -> onCloseClick(this, view));
    }

    private static void onCloseClick(PhotoViewerActivity this$0, View it) {
        m_2.f(this$0, "this$0");
        this$0.onScreenBack();
    }

    @Override
    public void onScreenBack() {
        finish();
    }

}
