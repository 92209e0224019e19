package com.ralvilix.logisicschauffeur.bean;

/**
 * Search term posted on the EventBus by SearchActivity.
 */
public class SearchBean {

    private String search;

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
