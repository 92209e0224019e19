/*
 * Static Glide helpers that load a URL or a drawable resource into an ImageView, each request tied
 * to the given context's lifecycle.
 */
package com.ralvilix.logisicschauffeur.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageUtils {
    /**
     * The same resource img is shown while loading and again if the load fails.
     */
    public static void loadImg(Context context, String url, ImageView iv, int img) {
        Glide.with(context)
                .load(url)
                .placeholder(img)
                .error(img)
                .into(iv);
    }

    public static void loadImg(Context context, String url, ImageView iv) {
        Glide.with(context)
                .load(url)
                .into(iv);
    }

    /**
     * asGif forces GIF decoding of the resource id passed in url.
     */
    public static void loadGif(Context context, int url, ImageView iv) {
        Glide.with(context)
                .asGif()
                .load(url)
                .into(iv);
    }


}
