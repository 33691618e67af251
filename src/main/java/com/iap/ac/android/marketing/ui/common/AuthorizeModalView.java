/*
 * Shows an authorization prompt with a picture and a close icon loaded from remote URLs. The first
 * tap on its button notifies the callback, opens a mini page with fixed extra data, relabels the
 * button and reports a click event. A later tap, or the close icon, hides the view and calls
 * onClose. show() has to run before any tap, because it is the only place the callback is set and
 * both tap paths use it. show() also resets the button to its first-tap state and plays a fade-in.
 */
package com.iap.ac.android.marketing.ui.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.log.LogliteUtils;
import com.iap.ac.android.marketing.foundation.utils.ImageLoader;

import java.util.HashMap;

import unnamed.ViewUtils;

public class AuthorizeModalView extends FrameLayout {
    private static final String EVENT_NAME_CASHBACK_AUTHORIZE_CLICK = "CASHBACK_AUTHORIZE_CLICK";

    public interface AuthorizeViewCallback {
        void onAuthButtonClick();
        void onClose();
    }

    /**
     * True once the button has been tapped since the last show(); it decides whether the next tap
     * authorizes or closes.
     */
    private boolean btnClicked = false;
    private AuthorizeViewCallback callback;

    public AuthorizeModalView(Context context) {
        this(context, null);
    }

    public AuthorizeModalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_authorize, this, true);
        setTag(R.id.instance_name, "APLUS_REWARDS");
        ViewUtils.applyDefaultFont(this);

        ImageView pic = findViewById(R.id.pic);
        String url = "https://cdn.example/rewards/pic-1.png";
        ImageLoader.getInstance().loadImage(url, pic, null);

        ImageView close = findViewById(R.id.close);
        String closeUrl = "https://cdn.example/rewards/close-1.png";
        ImageLoader.getInstance().loadImage(closeUrl, close, null);

        final Button button = findViewById(R.id.btn);
        setClickable(true);
        setFocusable(true);
        // The constructor casts the context to Activity, so the view can only be built with an
        // Activity context; openMiniPage receives this Activity.
        final Activity activity = (Activity) getContext();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id != R.id.btn) {
                    return;
                }
                // A second tap after authorizing closes the modal.
                if (btnClicked){
                    handleClose();
                }else {
                    callback.onAuthButtonClick();

                    // The double-brace initializer creates an anonymous HashMap subclass holding
                    // the two fixed entries passed to openMiniPage.
                    HashMap<String, String> extraData = new HashMap<String, String>() {
                        {
                            put("chInfo", "gol_promo");
                            put("cmpAnchor", "home-area-check-in-task");
                        }};

                    MarketingExtServiceProvider.getInstance().openMiniPage(
                            activity, "MINI_PROGRAM_APP_ID", "", extraData);

                    button.setText(getResources().getString(R.string.authorizeBtnClicked));

                    LogliteUtils.reportEvent(EVENT_NAME_CASHBACK_AUTHORIZE_CLICK);

                    // Set last, after the page is opened and the event is reported, so only later
                    // taps take the close path.
                    btnClicked = true;
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.close) {
                    handleClose();
                }
            }
        });
    }

    public void show(AuthorizeViewCallback pCallback) {
        this.callback = pCallback;

        Animation fadeInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.animation_mask);
        startAnimation(fadeInAnimation);

        // Reset on every show so that a reused instance starts again in the first-tap state, with
        // the original label restored below.
        btnClicked = false;

        Button button = findViewById(R.id.btn);

        button.setText(getResources().getString(R.string.authorizeBtn));
    }

    private void handleClose() {
        // Only hides the view and leaves it in its parent; show() does not set visibility back.
        setVisibility(GONE);
        callback.onClose();
    }

}
