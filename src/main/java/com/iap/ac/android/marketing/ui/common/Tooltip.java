/*
 * Popup that shows an image and a message just above an anchor view. It is not focusable and is
 * outside-touchable with a transparent background drawable, so touches outside it can dismiss it.
 * setMessage should run before show, since show measures the content to place it.
 */
package com.iap.ac.android.marketing.ui.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;
import com.iap.ac.android.marketing.ui.utils.UiUtils;

public class Tooltip extends PopupWindow {

    private Context mContext;
    private TextView vMessage;

    public Tooltip(Context context) {
        super(context);

        mContext = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.view_tooltip, null);
        ImageView imageView = contentView.findViewById(R.id.imageView);
        ImageLoader.getInstance().loadImage("https://cdn.example/rewards/png/tooltip-image.png", imageView,null);
        vMessage = contentView.findViewById(R.id.messageTextView);
        setContentView(contentView);
        
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        setOutsideTouchable(true);

    }

    public void setMessage(String message) {
        vMessage.setText(message);
    }

    public void show(View anchorView) {

        int[] anchorViewLocation = new int[2];
        anchorView.getLocationOnScreen(anchorViewLocation);

        View contentView = getContentView();

        // 计算 弹出框的坐标
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The left edge sits 12 dp left of the anchor and the bottom edge at the anchor's top: for
        // an anchor at (200, 800), 12 dp as 24 px and content 60 px high, the popup goes to (176,
        // 740).
        int popupViewX = anchorViewLocation[0] - UiUtils.dp2px(mContext, 12.0f);
        int popupViewY = anchorViewLocation[1] - contentView.getMeasuredHeight();
        showAtLocation(anchorView, Gravity.NO_GRAVITY, popupViewX, popupViewY);
    }
}
