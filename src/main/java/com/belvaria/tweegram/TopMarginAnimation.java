/*
 * Animates a view's top margin over 300ms by writing the interpolated value into its
 * RelativeLayout params on each frame, so the final margin stays after the animation ends. The
 * constructor takes the end value before the start value.
 */
package com.belvaria.tweegram;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

class TopMarginAnimation extends Animation {
	
	final StyleActivity activity;
	private float startMargin;
    private float endMargin;
    private View view;

    public TopMarginAnimation(StyleActivity styleActivity, View v, float end, float start) {
    	activity = styleActivity;
        endMargin = end;
        startMargin = start;
        view = v;
        setDuration(300);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float diffMargin = endMargin - startMargin;
        // Example: start 0 and end 140 at time 0.5 give 70.
        float newTopMargin = startMargin + (diffMargin * interpolatedTime);
        
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = (int) newTopMargin;
        
        view.requestLayout();
    }

}
