package com.baidu.navisdk.adapter;

import android.content.Context;

/** Stand-in for the Baidu navigation SDK's IBNTTSManager: the voice of the guidance. */
public interface IBNTTSManager {

    void initTTS(Context context, String sdcardPath, String appFolderName, String appId);
}
