/*
 * Holds one alarm-handling record: the handling account, the suggestion and the update time, each
 * a plain string stored without parsing or checks, so callers format the time themselves.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * 描述：警告处理model
 */
public class AlarmDisposeModel {
    private String account;
    private String suggestion;
    private String update_time;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
