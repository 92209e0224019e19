package com.ralvilix.logisicschauffeur.utils;

/**
 * Input rules checked before a request is sent.
 */
public class ValidatorUtils {
    private static final String REGEX_ACCOUNT = "^[A-Za-z0-9_]+$";

    /**
     * An account holds only letters, digits and underscores.
     */
    public static boolean isAccount(String account) {
        return account.matches(REGEX_ACCOUNT);
    }
}
