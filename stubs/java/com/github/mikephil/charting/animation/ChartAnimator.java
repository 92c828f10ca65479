// Stand-in for MPAndroidChart (not served by Maven Central): the animation phases a renderer draws with. Here animations finish at once: both
// phases are 1 after animateX/animateY.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        mPhaseX = 1f;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mPhaseY = 1f;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
