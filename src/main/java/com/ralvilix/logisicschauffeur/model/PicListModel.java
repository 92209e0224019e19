/*
 * Holds one photo entry: the pic string, its time and an is_verify flag, all as strings.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One photo of a transport stage.
 */
public class PicListModel {

    private String pic;
    private String time;
    /**
     * is_verify is a string rather than a boolean, so callers compare its text and must allow for
     * null.
     */
    private String is_verify;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIs_verify() {
        return is_verify;
    }

    public void setIs_verify(String is_verify) {
        this.is_verify = is_verify;
    }
}
