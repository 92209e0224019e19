/*
 * Installs one shared handler for uncaught exceptions. It logs each exception with the thread
 * name, then passes it to whichever default handler was in place before init.
 */
package com.ralvilix.logisicschauffeur.utils;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was set before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler instance = new CrashHandler();
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The check makes a repeated init do nothing. Otherwise this handler would store itself as
        // its own predecessor, and every crash would recurse without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), ex);
        // With no earlier handler, the exception is only logged here.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
