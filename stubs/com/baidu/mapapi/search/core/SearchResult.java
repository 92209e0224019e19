package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu search SDK's SearchResult: the outcome code of a search. */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
