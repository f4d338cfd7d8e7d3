// Stand-in for MPAndroidChart's ViewPortHandler (not served here): the chart's content area,
// which is the whole view.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    public void setChartDimens(float width, float height) {
        mContentRect.set(0, 0, width, height);
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }
}
