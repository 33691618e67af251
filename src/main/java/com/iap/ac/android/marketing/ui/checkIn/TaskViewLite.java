/*
 * Draws one day cell of the check-in lite row. render fills in the prize name and image and shows
 * the check-in button only in the checkable state. In the active state, render also logs a
 * countdown exposure through the view model and starts a timer that calls the listener's
 * onCompleteCountDown at the next midnight. Around the check-in call, the host drives the button
 * through showLoading and dismissLoading. Each view holds at most one running timer, because a new
 * one cancels the previous one.
 */
package com.iap.ac.android.marketing.ui.checkIn;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.iap.ac.android.marketing.CheckInViewModel;
import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.ui.checkIn.model.CheckInConfig;
import com.iap.ac.android.marketing.ui.checkIn.model.Task;
import com.iap.ac.android.marketing.ui.common.SpmData;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.ViewUtils;

/**
 * One day of the check-in lite row. States (set by CheckInLiteView): 0 normal, 1 checkable (shows
 * the check-in button), 2 active (checked in today: counts down to the next day in the campaign's
 * time zone), 3 left completed, 4 upcoming.
 */
public class TaskViewLite extends FrameLayout {

    public interface OnTaskViewActionListener {
        void onClick();

        void onCompleteCountDown();
    }

    private static final int STATE_CHECKABLE = 1;
    private static final int STATE_ACTIVE = 2;

    private final TextView nameTv;
    private final ImageView vThumbnail;
    private final TextView vBtnCheckIn;
    private final ProgressBar vLoading;
    private CountDownTimer countDownTimer;

    public TaskViewLite(Context context) {
        this(context, null);
    }

    public TaskViewLite(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_task_lite, this, true);
        nameTv = findViewById(R.id.nameTv);
        vThumbnail = findViewById(R.id.thumbnail);
        vBtnCheckIn = findViewById(R.id.btnCheckIn);
        vLoading = findViewById(R.id.checkInPb);
        setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);
    }

    public void render(Task task, String campaignTimeZone, int state, final OnTaskViewActionListener listener,
                       CheckInViewModel viewModel, String positionId, SpmData spmData, CheckInConfig checkInConfig) {
        if (task.prize != null) {
            nameTv.setText(task.prize.prizeName);
            // A task already checked in shows the prize's sign thumbnail instead of its plain
            // thumbnail.
            String thumbnail = task.isCheckIn() ? task.prize.signThumbnail : task.prize.thumbnail;
            // An empty URL loads nothing, so whatever image the view already holds stays.
            if (!TextUtils.isEmpty(thumbnail)) {
                ImageLoader.getInstance().loadImage(getContext(), thumbnail, vThumbnail, null);
            }
        }
        // Visibility is set on every render, so a reused cell that leaves the checkable state
        // hides its button.
        vBtnCheckIn.setVisibility(state == STATE_CHECKABLE ? VISIBLE : GONE);
        if (state == STATE_CHECKABLE && listener != null) {
            vBtnCheckIn.setText(R.string.checkBtnTipSignIn);
            vBtnCheckIn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick();
                }
            });
        }
        // Without a listener, the active state starts no timer and logs no exposure.
        if (state == STATE_ACTIVE && listener != null) {
            if (viewModel != null) {
                viewModel.spmExpo("CheckInCountDown", spmData, positionId, checkInConfig);
            }
            startCountDown(campaignTimeZone, listener);
        }
    }

    /** Counts down to the next midnight of the campaign's time zone (the device's when unset). */
    private void startCountDown(String campaignTimeZone, final OnTaskViewActionListener listener) {
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so a misspelt
        // zone counts to GMT midnight.
        TimeZone timeZone = TextUtils.isEmpty(campaignTimeZone) ? TimeZone.getDefault() : TimeZone.getTimeZone(campaignTimeZone);
        Calendar next = Calendar.getInstance(timeZone);
        // Adding a day rolls over month and year ends, for example 31 December becomes 1 January,
        // before the time fields are zeroed.
        next.add(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // Example: at 22:30:00 in the campaign zone, next is 00:00 of the following day, so left
        // is 5,400,000 ms.
        long left = next.getTimeInMillis() - System.currentTimeMillis();
        // Cancelling first keeps a repeated active render from leaving two timers that would both
        // call onCompleteCountDown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks come every second but do nothing; only onFinish matters, and it uses the listener
        // captured at start.
        countDownTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                listener.onCompleteCountDown();
            }
        }.start();
    }

    public void hidePrizeName() {
        nameTv.setVisibility(GONE);
    }

    public void showLoading() {
        // Disabling the button while loading keeps a second tap from starting another check-in.
        vBtnCheckIn.setEnabled(false);
        vLoading.setVisibility(VISIBLE);
    }

    public void dismissLoading() {
        vBtnCheckIn.setEnabled(true);
        vLoading.setVisibility(GONE);
    }

    /** Shown while the block is fetched again: the button waits, disabled, with the loading view. */
    public void showFetchDataView() {
        showLoading();
    }
}
