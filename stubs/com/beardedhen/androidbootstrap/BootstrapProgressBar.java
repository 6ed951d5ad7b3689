// Stand-in for the Android-Bootstrap BootstrapProgressBar (not served here): a plain horizontal bar, 0 to 100, drawing its filled part in Bootstrap blue over a grey track.
package com.beardedhen.androidbootstrap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BootstrapProgressBar extends View {
    private static final int MAX_PROGRESS = 100;
    private static final int DEFAULT_HEIGHT_DP = 20;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public BootstrapProgressBar(Context context) {
        this(context, null);
    }

    public BootstrapProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BootstrapProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        fillPaint.setColor(Color.parseColor("#428BCA"));
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultHeight = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        canvas.drawRect(0, 0, width, height, trackPaint);
        canvas.drawRect(0, 0, width * progress / MAX_PROGRESS, height, fillPaint);
    }
}
