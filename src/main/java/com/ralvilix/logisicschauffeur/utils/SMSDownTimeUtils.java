/*
 * Runs one shared 60-second SMS code countdown and passes each tick, and the finish, to every
 * registered listener. The timer, the singleton and the listener list are all static, so every
 * screen sees the same countdown. getInstance must be called first, because it builds the timer
 * that start and cancle act on.
 */
package com.ralvilix.logisicschauffeur.utils;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码倒计时
 */

public class SMSDownTimeUtils {
    private static CountDownTimer countDownTimer;
    private static SMSDownTimeUtils countDownTimeUtil;
    private static List<OnTimerDown> onTimerDownList = new ArrayList<>();

    /**
     * 60 * 1000 = 60000 ms in total with a tick every 1000 ms, so listeners get about 60 ticks as
     * millisUntilFinished falls toward zero. Changing these values after the first getInstance has
     * no effect, because the timer is built only once.
     */
    public static int MILLISINFUTURE = 60 * 1000;
    public static int COUNTDOWNINTERVAL = 1 * 1000;

    /**
     * Set to false by the ticks while the countdown runs; start will not restart the timer until
     * it is true again.
     */
    public static boolean finished = true;

    public synchronized static SMSDownTimeUtils getInstance() {
        if (countDownTimeUtil == null) {
            countDownTimeUtil = new SMSDownTimeUtils();
        }
        if (countDownTimer == null)
            countDownTimer = new CountDownTimer(MILLISINFUTURE, COUNTDOWNINTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {
                    finished = false;
                    for (OnTimerDown listener : onTimerDownList) {
                        listener.onTick(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    finished = true;
                    for (OnTimerDown listener : onTimerDownList) {
                        listener.onFinish();
                    }
                }
            };

        return countDownTimeUtil;
    }

    public void start() {

        if (countDownTimer != null && finished)
            countDownTimer.start();
    }

    public void cancle() {
        // Android's CountDownTimer.cancel does not call onFinish, so finished is reset by hand
        // here to allow the next start.
        finished = true;
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void addOnTimerDownListener(OnTimerDown onTimerDown) {
        if (!onTimerDownList.contains(onTimerDown))
            onTimerDownList.add(onTimerDown);
    }

    public void removeListener(OnTimerDown onTimerDown) {
        if (onTimerDownList.contains(onTimerDown))
            onTimerDownList.remove(onTimerDown);
    }


    public interface OnTimerDown {
        void onTick(long time);

        void onFinish();
    }

}
