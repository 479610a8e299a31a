/*
 * Gives the media picker library one shared image loader backed by Glide. The library calls these
 * methods to fill its preview, folder-cover and grid views. Each load is tied to the lifecycle of
 * the context it is given.
 */
package com.calvebex.yilaiqueck.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * Loads the picker's previews, folder covers and grid cells with Glide.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * synchronized makes concurrent first calls still create only one instance.
     */
    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap decodes a single frame, so an animated image shows as a still cover. Decoding
        // at 180 by 180 with a centre crop keeps covers small and square.
        Glide.with(context).asBitmap().load(url)
                .apply(new RequestOptions().override(180, 180).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Decoding at 200 by 200 limits the memory each grid cell uses, and centreCrop fills the
        // square cell without stretching the image.
        Glide.with(context).load(url)
                .apply(new RequestOptions().override(200, 200).centerCrop())
                .into(imageView);
    }
}
