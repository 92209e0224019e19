package cn.jpush.android.api;

/** Stand-in for the JPush client's NotificationMessage: a notification shown or opened. */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    /** The extras as a JSON object text. */
    public String notificationExtras;
}
