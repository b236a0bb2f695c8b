/*
 * TextView that paints a filled circle with an outer ring behind its text. Colors and ring width
 * come from the setters, and each draw squares the view to its larger side before painting.
 */
package com.dalvevik.dpe.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircularTextView extends AppCompatTextView {
    private float strokeWidth;
    /**
     * Both colors stay 0, fully transparent, until their setters are called.
     */
    int solidColor, strokeColor;

    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint circlePaint = new Paint();
        circlePaint.setColor(solidColor);
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();
        strokePaint.setColor(strokeColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int h = this.getHeight();
        int w = this.getWidth();

        // For an 80x120 view the diameter is 120 and the radius 60, so the circle is centered at
        // (60,60).
        int diameter = (h > w ? h : w);
        int radius = diameter / 2;

        this.setHeight(diameter);
        this.setWidth(diameter);

        // The full-radius stroke-colored circle goes first and the smaller solid circle covers its
        // middle, leaving a ring strokeWidth wide.
        canvas.drawCircle(radius, radius, radius, strokePaint);
        canvas.drawCircle(radius, radius, radius - strokeWidth, circlePaint);

        // Called last so the text paints on top of the circles.
        super.draw(canvas);
    }

    /**
     * Converts dp to pixels with the display density, e.g. 2 dp at density 3.0 gives 6 px.
     */
    public void setStrokeWidth(int dp) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        strokeWidth = dp * scale;
    }

    /**
     * Color.parseColor throws IllegalArgumentException on strings it cannot parse, such as an
     * empty string.
     */
    public void setStrokeColor(String color) {
        strokeColor = Color.parseColor(color);
    }

    public void setSolidColor(String color) {
        solidColor = Color.parseColor(color);
    }
}
