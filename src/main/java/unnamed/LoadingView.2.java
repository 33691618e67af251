/*
 * Builds a centered loading overlay: a translucent dark rounded square, with a progress bar near
 * its top and a message below the bar.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Loading 指示器
 */
public final class LoadingView extends RelativeLayout {

    private String message = "";

    public LoadingView(Context context, String message) {
        super(context);

        // Sizes are in dp scaled by density. At density 2 the 20dp margin becomes 40px and the
        // square is 240px wide.
        float density = context.getResources().getDisplayMetrics().density;
        float margin = 20 * density;

        View modalView = new View(context);
        // IDs 101 and 102 let the RelativeLayout rules below refer to the square and the progress
        // bar.
        modalView.setId(101);
        GradientDrawable cornersDrawable = new GradientDrawable();
        cornersDrawable.setCornerRadius(margin);
        cornersDrawable.setColor(Color.DKGRAY);
        cornersDrawable.setAlpha(150);
        modalView.setBackground(cornersDrawable);
        LayoutParams modalViewParam = new LayoutParams((int) (120 * density), (int) (120 * density));
        modalViewParam.addRule(CENTER_IN_PARENT);
        addView(modalView, modalViewParam);

        ProgressBar progressBar;
        // Below API N the bar is built with an explicit style resource passed as the fourth
        // constructor argument.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            progressBar = new ProgressBar(context, null, 0, 2131952562);
        } else {
            progressBar = new ProgressBar(context);
        }
        progressBar.setId(102);
        LayoutParams progressBarParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        progressBarParam.addRule(CENTER_HORIZONTAL);
        progressBarParam.addRule(ALIGN_TOP, modalView.getId());
        // The top margin mixes the scaled margin with a raw 10px, for example 60 + 10 = 70px at
        // density 3.
        progressBarParam.topMargin = (int) margin + 10;
        addView(progressBar, progressBarParam);

        TextView tv = new TextView(context);
        this.message = message;
        // Only null gets the default text, chosen by LocaleHelper.isChinese; an empty string is
        // shown as given.
        if (this.message == null) {
            this.message = LocaleHelper.isChinese() ? "正在加载" : "Loading";
        }
        tv.setText(this.message);
        tv.setTextColor(Color.WHITE);
        LayoutParams tvParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tvParam.addRule(CENTER_HORIZONTAL);
        tvParam.addRule(BELOW, progressBar.getId());
        addView(tv, tvParam);
    }
}
