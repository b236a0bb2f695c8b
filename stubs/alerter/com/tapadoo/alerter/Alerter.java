/*
 * Stand-in for the Alerter banner library (com.tapadoo.alerter), which no registry serves. It holds
 * only the members this app calls, written from those calls: a banner with a title and a text on a
 * background colour, shown over the top of the activity for a while; a tap hides it sooner.
 */
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

public class Alerter {
    private static final long DEFAULT_DURATION = 3000L;
    private static final String BANNER_TAG = "com.tapadoo.alerter.banner";

    private final Activity activity;
    private String title;
    private String text;
    private int titleAppearance;
    private int textAppearance;
    private int backgroundColorRes;
    private long duration = DEFAULT_DURATION;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Alerter setText(String text) {
        this.text = text;
        return this;
    }

    public Alerter setTitleAppearance(int styleRes) {
        this.titleAppearance = styleRes;
        return this;
    }

    public Alerter setTextAppearance(int styleRes) {
        this.textAppearance = styleRes;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public Alerter setDuration(long milliseconds) {
        this.duration = milliseconds;
        return this;
    }

    /**
     * Replaces a banner still showing on the same activity, as one alert at a time is shown.
     */
    public void show() {
        if (activity == null || activity.isFinishing()) return;
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View old = decor.findViewWithTag(BANNER_TAG);
        if (old != null) decor.removeView(old);

        final LinearLayout banner = new LinearLayout(activity);
        banner.setTag(BANNER_TAG);
        banner.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        banner.setPadding(pad, dp(24) + pad, pad, pad);
        if (backgroundColorRes != 0) {
            banner.setBackgroundColor(ContextCompat.getColor(activity, backgroundColorRes));
        } else {
            banner.setBackgroundColor(Color.DKGRAY);
        }
        if (title != null) banner.addView(textView(title, titleAppearance, true));
        if (text != null) banner.addView(textView(text, textAppearance, false));

        final Runnable hide = new Runnable() {
            @Override
            public void run() {
                decor.removeView(banner);
            }
        };
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                banner.removeCallbacks(hide);
                hide.run();
            }
        });

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        // The banner is added and later removed at once, without the slide animations Alerter
        // uses, and this show() returns nothing, whereas Alerter's show() returns the Alert it
        // shows.
        decor.addView(banner, lp);
        banner.postDelayed(hide, duration);
    }

    private TextView textView(String value, int appearance, boolean bold) {
        TextView tv = new TextView(activity);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(bold ? 16 : 14);
        if (bold) tv.setTypeface(tv.getTypeface(), android.graphics.Typeface.BOLD);
        if (appearance != 0) TextViewCompat.setTextAppearance(tv, appearance);
        tv.setText(value);
        return tv;
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
