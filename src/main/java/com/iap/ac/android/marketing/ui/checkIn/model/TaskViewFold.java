/*
 * Compact view for one check-in day that shows a day label, a prize name and a thumbnail.
 * Construction inflates the layout and caches its three child views. Each render call then
 * restyles and refills those views from a Task, its zero-based day index and optional
 * ContentConfig colors. The thumbnail comes from the prize's signed or unsigned icon, depending on
 * whether the day is checked in, and falls back to a fixed checked or unchecked icon.
 */
package com.iap.ac.android.marketing.ui.checkIn.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;

import unnamed.ViewUtils;

public class TaskViewFold extends FrameLayout {
    private final TextView dayTv;
    private final TextView nameTv;
    private final ImageView vThumbnail;

    public TaskViewFold(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated into this view before the findViewById calls, because those lookups
     * need the inflated children to exist.
     */
    public TaskViewFold(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.view_task_fold, this, true);
        dayTv = findViewById(R.id.dayTv);
        nameTv = findViewById(R.id.nameTv);
        vThumbnail = findViewById(R.id.thumbnail);
        setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);
    }

    /**
     * Returns null or an empty string unchanged; otherwise it upper-cases only the first
     * character, so "day" becomes "Day".
     */
    private String capitalizeFirstLetter(String word) {
        return TextUtils.isEmpty(word) ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1);
    }

    public void hidePrizeName() {
        nameTv.setVisibility(View.GONE);
    }

    /**
     * dayIndex is zero-based and isNextDay only matters for days not yet checked in. subTitleColor
     * must be a string that Color.parseColor accepts, such as "#RRGGBB".
     */
    public void render(Task task, int dayIndex, boolean isNextDay, ContentConfig contentConfig) {
        ViewUtils.applyFont(nameTv, "bold");
        if (contentConfig != null && !TextUtils.isEmpty(contentConfig.subTitleColor)) {
            dayTv.setTextColor(Color.parseColor(contentConfig.subTitleColor));
        }
        String dayText = getResources().getString(R.string.checkDay);
        // Only the exact resource text "day" is capitalized, and any other localized text is used
        // as-is. dayIndex 0 therefore shows "Day 1".
        String day = "day".equals(dayText) ? capitalizeFirstLetter(dayText) : dayText;
        dayTv.setText(day + " " + (dayIndex + 1));
        if (task.prize != null) {
            nameTv.setText(task.prize.prizeName);
        }
        // A checked-in day always gets a bold label, while an open day is bold only when it is the
        // next one. The thumbnail uses the prize's own icon when it is non-empty and a fixed icon
        // otherwise.
        if (task.isCheckIn()) {
            ViewUtils.applyFont(dayTv, "bold");
            if (task.prize != null && !TextUtils.isEmpty(task.prize.signThumbnail)) {
                ImageLoader.getInstance().loadImage(getContext(), task.prize.signThumbnail, vThumbnail, null);
            } else {
                ImageLoader.getInstance().loadImage(getContext(), "https://static.example/checkin/icon_checked.png", vThumbnail, null);
            }
        } else {
            if (isNextDay) {
                ViewUtils.applyFont(dayTv, "bold");
            }
            if (task.prize != null && !TextUtils.isEmpty(task.prize.thumbnail)) {
                ImageLoader.getInstance().loadImage(getContext(), task.prize.thumbnail, vThumbnail, null);
            } else {
                ImageLoader.getInstance().loadImage(getContext(), "https://static.example/checkin/icon_unchecked.png", vThumbnail, null);
            }
        }
    }
}
