/*
 * Holds a shared helper that returns the voice broadcast app id.
 */
package com.ralvilix.logisicschauffeur.utils.baiduutils;

/**
 * 这里放置常用的函数
 */
public class NormalUtils {
    /**
     * 语音播报的APPID
     */
    public static String getTTSAppID() {
        return "YOUR_TTS_APP_ID";
    }
}
