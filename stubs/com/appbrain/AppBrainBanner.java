// Stand-in for the AppBrain banner, the app's last banner fallback: a plain grey bar reading "Ad", so screens show where the banner sits.
package com.appbrain;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AppBrainBanner extends TextView {
    public AppBrainBanner(Context context) {
        super(context);
        setText("Ad");
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
        setGravity(Gravity.CENTER);
        setMinHeight(Math.round(50 * context.getResources().getDisplayMetrics().density));
    }
}
