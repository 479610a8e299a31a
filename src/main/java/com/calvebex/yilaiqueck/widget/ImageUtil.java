package com.calvebex.yilaiqueck.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide loading for the server's images. The server hands out paths relative to its media host;
 * the system property shop.backend, when set, stands in for that host. Full URLs and local files
 * load as they are.
 */
public class ImageUtil {
    private static final String MEDIA_HOST = "https://media.shop.example";

    /**
     * A new one per load: a drawable takes the bounds of the view it is drawn in.
     */
    private static ColorDrawable placeholder() {
        return new ColorDrawable(Color.parseColor("#EEEEEE"));
    }

    private static String fullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://") || new File(url).exists()) {
            return url;
        }
        String base = System.getProperty("shop.backend", MEDIA_HOST);
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + (url.startsWith("/") ? url : "/" + url);
    }

    public static void loadErrorImageView(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(fullUrl(url))
                .apply(new RequestOptions().placeholder(placeholder()).error(placeholder()).centerCrop())
                .into(imageView);
    }

    public static void loadErrorImageView(int resId, ImageView imageView) {
        Glide.with(imageView.getContext()).load(resId).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /**
     * Small thumbnails of picked or uploaded images.
     */
    public static void loadErrorIconImageView(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(fullUrl(url))
                .apply(new RequestOptions().error(placeholder()).centerCrop().override(200, 200))
                .into(imageView);
    }

    public static void loadHeader(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(fullUrl(url))
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder()).error(placeholder()))
                .into(imageView);
    }
}
