/*
 * Holds one evaluation's score, text and receive time, all as strings. The score must be parsed
 * before any numeric use, and receive_time stays in whatever format it was set with.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One credit evaluation.
 */
public class CreditRecordModel {

    private String score;
    private String evaluate;
    private String receive_time;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }
}
