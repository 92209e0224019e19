package cn.jpush.android.api;

/** Stand-in for the JPush client's CustomMessage: a message passed through without a notification. */
public class CustomMessage {
    public String message;
    public String extra;
}
