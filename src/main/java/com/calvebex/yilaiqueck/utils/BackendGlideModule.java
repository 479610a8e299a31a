/*
 * Rewrites the address of every Glide network image before it is fetched. When the shop.backend
 * system property is set, each URL keeps its path and query but takes the backend's scheme, host
 * and port. The replacement loader accepts every GlideUrl and hands the actual HTTP fetch to
 * Glide's own HttpGlideUrlLoader, so only the address changes and the stream is read as usual.
 */
package com.calvebex.yilaiqueck.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.InputStream;

import okhttp3.HttpUrl;

/**
 * Registered in the manifest. When the system property shop.backend is set (e.g.
 * http://127.0.0.1:8765), Glide fetches every image from that host instead of the media hosts the
 * screens name, as the OkGo stand-in does for API calls.
 */
public class BackendGlideModule implements com.bumptech.glide.module.GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace removes Glide's registered GlideUrl-to-InputStream loaders and puts this factory
        // in their place, so no network image load skips the rewrite below.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory factory) {
                HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
                        String backend = System.getProperty("shop.backend");
                        // HttpUrl.parse returns null for anything that is not an http or https
                        // URL, and such URLs go through unchanged.
                        HttpUrl from = HttpUrl.parse(url.toStringUrl());
                        if (backend != null && from != null) {
                            HttpUrl to = HttpUrl.get(backend);
                            url = new GlideUrl(from.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString());
                        }
                        return http.buildLoadData(url, width, height, options);
                    }

                    @Override
                    public boolean handles(GlideUrl url) {
                        // Returning true sends every GlideUrl to this loader, including the ones
                        // that are not rewritten.
                        return true;
                    }
                };
            }

            @Override
            public void teardown() {
            }
        });
    }
}
