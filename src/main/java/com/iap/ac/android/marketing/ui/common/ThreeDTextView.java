/*
 * Draws one line of text as a raised label: a black copy shifted by the offset pair, then a white
 * copy on top, both stretched by the scale pair. init uses the registry's "bold" typeface, or
 * Typeface.DEFAULT_BOLD when there is none. The setters store their values and invalidate, and
 * onMeasure sizes the view to the scaled text plus padding and offsets.
 */
package com.iap.ac.android.marketing.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

import unnamed.ModuleRegistry;

/**
 * 3D 文字
 */
public class ThreeDTextView extends View {

    // 文字
    private String mText = "";
    // 画笔
    private Paint mPaint;
    /**
     * Applied to the canvas before both draws, so the scale stretches the text, the centering
     * offsets and the shadow shift alike.
     */
    private float mXScale = 1.1f;
    private float mYScale = 1.0f;
    // 阴影偏移
    private int mXOffset = 6;
    private int mYOffset = 5;

    public ThreeDTextView(Context context) {
        super(context);
        init();
    }

    public ThreeDTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Returns null when the font map is null or empty or has no "bold" entry; init then falls back
     * to Typeface.DEFAULT_BOLD.
     */
    private Typeface getCustomizedTypeface() {
        Map<String, Typeface> mainConfig = ModuleRegistry.getNode("APLUS_REWARDS").fonts;
        if (mainConfig == null) {
            return null;
        }

        if (mainConfig.isEmpty()) {
            return null;
        }

        return mainConfig.get("bold");
    }

    private float getFontHeight() {

        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        Typeface typeface = getCustomizedTypeface();
        if (typeface!=null) {
            mPaint.setTypeface(typeface);
        }else {
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextSize(float size) {
        mPaint.setTextSize(size);
        invalidate();
    }

    public void setTextOffset(int x, int y) {
        mXOffset = x;
        mYOffset = y;
        invalidate();
    }

    public void setScale(float x, float y) {
        mXScale = x;
        mYScale = y;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mPaint.measureText(mText) * mXScale + getPaddingLeft() + getPaddingRight());
        int height = (int) (getFontHeight() * mYScale + getPaddingTop() + getPaddingBottom());
        // The horizontal offset is added twice and the vertical one once; for text 100 px wide,
        // scale 1.1, no padding and an x offset of 6, the width is 110 + 12 = 122.
        width += mXOffset << 1;
        height += mYOffset;

        setMeasuredDimension(
                resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec)
        );
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (TextUtils.isEmpty(mText)) return;

        float textWidth = mPaint.measureText(mText);
        Paint.FontMetrics fm = mPaint.getFontMetrics();

        float hAlignOffset, vAlignOffset;
        hAlignOffset = (getWidth() - textWidth * mXScale) / 2;
        // Centres the font box vertically: with height 35, top -24 and bottom 6, the baseline is
        // (35 + 30) / 2 - 6 = 26.5.
        vAlignOffset = (getHeight() + fm.bottom - fm.top) / 2 - fm.bottom;

        canvas.scale(mXScale, mYScale);

        // save and restore confine the shadow's translate, while the earlier scale stays in effect
        // for the white text.
        canvas.save();
        mPaint.setColor(Color.BLACK);
        canvas.translate(
                hAlignOffset + mXOffset, vAlignOffset + mYOffset
        );
        canvas.drawText(mText, 0, 0, mPaint);
        canvas.restore();
        mPaint.setColor(Color.WHITE);
        canvas.drawText(mText, hAlignOffset, vAlignOffset, mPaint);
    }
}
