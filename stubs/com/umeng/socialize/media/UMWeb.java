package com.umeng.socialize.media;

/** Stand-in for Umeng share's UMWeb: a web page to share. */
public class UMWeb {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }

    public String getUrl() {
        return url;
    }
}
