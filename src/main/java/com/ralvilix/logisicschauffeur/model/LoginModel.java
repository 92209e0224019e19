/*
 * Keeps three values of a sign-in as separate unchecked strings: app_token, company_type and
 * status.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * Signed-in user: token, role (company_type) and check status; kept as JSON in SP.
 */
public class LoginModel {

    /**
     * app_token is stored as given; this class rejects neither a null nor an empty token.
     */
    private String app_token;
    private String company_type;
    private String status;

    public String getApp_token() {
        return app_token;
    }

    public void setApp_token(String app_token) {
        this.app_token = app_token;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
