/*
 * Shared integer constants holding the values one and two.
 */
package com.ralvilix.logisicschauffeur.utils;

public class Constance {
    public static final int ONE = 1;
    public static final int TWO = 2;
}
