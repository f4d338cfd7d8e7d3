// Stand-in for MPAndroidChart's LineChart (not served here; a renderer is not rebuilt): a plain
// View that draws no data, with only what DetailLineChart uses. Each constructor runs init(), as
// the library does.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    protected ViewPortHandler mViewPortHandler;
    protected Transformer mLeftAxisTransformer;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mViewPortHandler = new ViewPortHandler();
        mLeftAxisTransformer = new Transformer();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }
}
