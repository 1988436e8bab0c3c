/*
 * Full-screen splash without a title bar: the image fades in over 1000 ms, then a delayed message
 * 1500 ms later opens MainActivity and finishes the splash. The fade's end listener schedules the
 * message, the handler reacts to it, and onDestroy removes it if the splash closes first.
 */
package com.garvilor.wapdabillcheckerpakistan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

public class SplashScreen extends Activity {
    private ImageView mSplashImage;
    private static final int SPLASH_DISPLAY_LENGTH = 1500;
    private static final int ANIMATION_DURATION = 1000;
    private static final int REQUEST_TO_ASK_PASSWORD = 3232;
    private Context mContext;

    /**
     * Created on the main thread, so it delivers there; any message it receives opens the main
     * screen, whatever its code.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            startMainScreen();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must come before setContentView, which is why the content is set only afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        mSplashImage = findViewById(R.id.ui_splash_image);
        // Hidden until the animation's start callback makes it visible.
        mSplashImage.setVisibility(View.GONE);
        showAnimationForSplash();
    }

    private void showAnimationForSplash() {

        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(ANIMATION_DURATION);
        // Fill-before applies alpha 0 before the fade starts and fill-after keeps alpha 1 once it
        // ends.
        fadeIn.setFillAfter(true);
        fadeIn.setFillBefore(true);
        fadeIn.setAnimationListener(new AnimationEndListener());
        mSplashImage.startAnimation(fadeIn);
    }

    private class AnimationEndListener implements Animation.AnimationListener {

        public void onAnimationEnd(Animation animation) {

            mSplashImage.setVisibility(View.VISIBLE);
            // Message code 1 must match the code removed in onDestroy.
            handler.sendEmptyMessageDelayed(1, SPLASH_DISPLAY_LENGTH);
        }

        public void onAnimationRepeat(Animation animation) {

        }

        public void onAnimationStart(Animation animation) {
            mSplashImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping the pending message stops MainActivity from opening after the user has already
        // left the splash.
        handler.removeMessages(1);
        super.onDestroy();
    }

    private void startMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

}
