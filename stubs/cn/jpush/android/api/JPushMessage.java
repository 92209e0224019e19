package cn.jpush.android.api;

/** Stand-in for the JPush client's JPushMessage: the result of a tag or alias operation. */
public class JPushMessage {
}
