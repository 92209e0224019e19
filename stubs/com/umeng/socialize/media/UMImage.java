package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for Umeng share's UMImage: a picture from a drawable resource. */
public class UMImage {

    public UMImage(Context context, int resourceId) {
    }
}
