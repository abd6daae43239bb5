/*
 * Stand-in for the com.denzcoskun.imageslider ImageSlider: a small working replacement for
 * running the app under Robolectric. It is a FrameLayout holding one ImageView that shows the
 * given slides one after another, moving to the next every three seconds while the view is
 * attached to a window and wrapping around after the last.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {

    private static final long SLIDE_PERIOD_MILLIS = 3000;

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<SlideModel> slides = new ArrayList<>();
    private int current;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            showSlide((current + 1) % slides.size());
            handler.postDelayed(this, SLIDE_PERIOD_MILLIS);
        }
    };

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the first slide at once and restarts the timer from it. */
    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        slides.addAll(imageList);
        if (!slides.isEmpty()) {
            showSlide(0);
        }
        restartTimer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(nextSlide);
        super.onDetachedFromWindow();
    }

    private void restartTimer() {
        handler.removeCallbacks(nextSlide);
        if (slides.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(nextSlide, SLIDE_PERIOD_MILLIS);
        }
    }

    private void showSlide(int index) {
        current = index;
        // ScaleTypes.FIT, the only scale type, keeps the whole image visible.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(slides.get(index).getImageDrawable());
    }
}
