/*
 * Turns a check-in round's counters and task list into localized tip strings for the sign-in
 * button and an error banner, with null meaning no tip. Both public methods read signInRoundVO and
 * taskList from CheckInConfig, which must not be null. Each works out how many sign-in days are
 * still reachable, then walks a fixed order of checks in which the first match picks a string
 * resource. The private helpers scan the task list, treating each task's 1-based position as its
 * day number; nothing is kept between calls.
 */
package com.iap.ac.android.marketing.ui.checkIn;

import android.content.Context;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.SignInRoundVO;
import com.iap.ac.android.marketing.ui.checkIn.model.Task;

import java.util.Iterator;
import java.util.List;

public class CheckInHelper {
    // True if an unfinished prize task (not the last one) lies within the days still reachable this round.
    private static boolean canGetNextStageAward(List<Task> list, int signedDays, int leftDays, int todaySignIn) {
        boolean canGet = false;
        int index = 0;
        int size = list.size();
        Iterator<Task> iterator = list.iterator();
        int day = 0;
        while (iterator.hasNext()) {
            Task next = iterator.next();
            day++;
            // Only days up to signed plus left minus today's sign-in qualify, so signed 2, left 4
            // and signed today gives days 1 to 5; the last task never qualifies.
            if (day <= ((signedDays + leftDays) - todaySignIn) && next.prize != null && index < size - 1 && next.state.equals("UNFINISHED")) {
                canGet = true;
                break;
            }
            index++;
        }
        return canGet;
    }

    /**
     * Tip for the check-in button, or null once the user has signed in today; the checks run in
     * order and the first match wins, so reordering them changes which tip shows.
     */
    public static String getBtnTips(Context context, CheckInConfig checkInConfig) {
        SignInRoundVO signInRoundVO = checkInConfig.signInRoundVO;
        List<Task> list = checkInConfig.taskList;
        boolean hasTodaySignIn = signInRoundVO.hasTodaySignIn;
        int totalDays = signInRoundVO.roundTotalDays;
        int requiredDays = signInRoundVO.roundRequireSignInDays;
        int signedDays = signInRoundVO.userSignInTotalDays;
        // After a first sign-in, one extra day is added to the remaining count, so signed 3 with
        // roundLeftDays 3 gives leftDays 4 and reachableDays 7.
        int leftDays = signedDays > 0 ? signInRoundVO.roundLeftDays + 1 : signInRoundVO.roundLeftDays;
        int nextDay = signedDays + 1;
        boolean isLastRequiredDay = nextDay == requiredDays;
        int nextAwardRequiredDays = getNextAwardRequiredDays(list);
        // Passes 0 for today's sign-in because a user who has already signed today gets null
        // below.
        boolean canGetNextStageAward = canGetNextStageAward(list, signedDays, leftDays, 0);
        int reachableDays = leftDays + signedDays;
        boolean canReachRequired = reachableDays >= requiredDays;
        if (hasTodaySignIn) {
            return null;
        }
        if (!canGetNextStageAward && !canReachRequired) {
            return context.getResources().getString(R.string.checkBtnErrorTipNext);
        }
        // Every remaining day is needed, for example required 7 with reachable 7.
        if (reachableDays == requiredDays) {
            return context.getResources().getString(R.string.checkBtnErrorTipDontForget);
        }
        if (signedDays == 0) {
            return context.getResources().getString(R.string.checkBtnTipSignIn);
        }
        if (totalDays - leftDays > signedDays && signedDays > 0) {
            return context.getResources().getString(R.string.checkBtnErrorTipDontForget);
        }
        // The next sign-in lands on the required day or on the position of the first unfinished
        // prize task.
        if (isLastRequiredDay || nextDay == nextAwardRequiredDays) {
            return context.getResources().getString(R.string.checkBtnTipGetAward);
        }
        // That prize is two sign-ins away.
        if (signedDays + 2 == nextAwardRequiredDays) {
            return context.getResources().getString(R.string.checkBtnTipRightAwayAward);
        }
        if (signedDays > 0) {
            return context.getResources().getString(R.string.checkBtnTipSignIn);
        }
        return null;
    }

    /**
     * Error banner text, or null when no warning applies; today's sign-in is subtracted from
     * reachableDays and from the task scan limit.
     */
    public static String getErrorTips(Context context, CheckInConfig checkInConfig) {
        SignInRoundVO signInRoundVO = checkInConfig.signInRoundVO;
        List<Task> taskList = checkInConfig.taskList;
        // Used as a 0/1 flag, set to 0 when reachableDays falls short of requiredDays.
        int canReachRequired = 1;
        int todaySignIn = signInRoundVO.hasTodaySignIn ? 1 : 0;
        int requiredDays = signInRoundVO.roundRequireSignInDays;
        int signedDays = signInRoundVO.userSignInTotalDays;
        int leftDays = signedDays > 0 ? signInRoundVO.roundLeftDays + 1 : signInRoundVO.roundLeftDays;
        boolean canGetNextStageAward = canGetNextStageAward(taskList, signedDays, leftDays, todaySignIn);
        int reachableDays = (leftDays + signedDays) - todaySignIn;
        if (reachableDays < requiredDays) {
            canReachRequired = 0;
        }
        if (requiredDays == signedDays) {
            return null;
        }
        if (reachableDays == requiredDays) {
            return context.getResources().getString(R.string.checkErrorTipEveryDay);
        }
        // With required 5, signed 2, roundLeftDays 2 and signed today, leftDays is 3 and reachable
        // is 4, so this tip shows if an earlier prize is still in reach, and otherwise the last
        // one does.
        if (canGetNextStageAward && canReachRequired == 0) {
            return context.getResources().getString(R.string.checkErrorTipStandChance);
        }
        if (canGetNextStageAward || canReachRequired != 0) {
            return null;
        }
        // Reached only when neither a prize nor the required count can still be reached.
        return context.getResources().getString(R.string.checkErrorTipNext);
    }

    // 1-based position of the first unfinished prize task, or 0 if there is none.
    private static int getNextAwardRequiredDays(List<Task> list) {
        Iterator<Task> iterator = list.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Task next = iterator.next();
            if (next.prize != null && next.state.equals("UNFINISHED")) {
                return index + 1;
            }
            index++;
        }
        return 0;
    }
}
