/*
 * Animates a view's width over 300ms by setting the interpolated width on its LinearLayout params
 * on each frame, so the view's parent must be a LinearLayout. Unlike TopMarginAnimation, the
 * constructor takes start before end.
 */
package com.belvaria.tweegram;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

class WidthAnimation extends Animation {
	
	final StyleActivity activity;
	private float startWidth;
    private float endWidth;
    private View view;

    public WidthAnimation(StyleActivity styleActivity, View v, float start, float end) {
    	activity = styleActivity;
        endWidth = end;
        startWidth = start;
        view = v;
        setDuration(300);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float diffWidth = endWidth - startWidth;
        // Example: 100 to 300 at time 0.25 gives 150.
        float newWidth = startWidth + (diffWidth * interpolatedTime);
        
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.width = (int) newWidth;
        
        view.requestLayout();
    }

}
