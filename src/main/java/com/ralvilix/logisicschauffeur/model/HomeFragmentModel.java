/*
 * Wraps a single pic string for one banner slide; it is null until setPic runs.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One home-page banner slide.
 */
public class HomeFragmentModel {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
