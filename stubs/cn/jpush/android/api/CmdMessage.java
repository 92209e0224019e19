package cn.jpush.android.api;

/** Stand-in for the JPush client's CmdMessage: the result of a command. */
public class CmdMessage {
}
