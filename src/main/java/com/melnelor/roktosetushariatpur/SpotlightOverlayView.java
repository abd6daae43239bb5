/*
 * Draws a dim layer over the whole view with one rounded transparent hole, outlined in white,
 * around the rectangle passed to setTargetRect. onDraw fills the view with the dim paint, then
 * erases the target area and strokes its border. With no target set, the whole view stays dimmed.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SpotlightOverlayView extends View {
    private Paint dimPaint;
    private Paint clearPaint;
    private Paint borderPaint;
    private RectF targetRect;

    public SpotlightOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_HARDWARE, null); // Offscreen layer so the PorterDuff.Mode.CLEAR cutout works

        dimPaint = new Paint();
        dimPaint.setColor(Color.parseColor("#CC000000")); // ৮০% অস্বচ্ছ কালো

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR erases pixels already drawn in the layer, which cuts the hole out of the dim fill
        // instead of painting over it.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is a 5-pixel white stroke drawn along the same rounded shape as the hole.
        borderPaint.setStrokeWidth(5f);
    }

    public void setTargetRect(RectF rect) {
        this.targetRect = rect;
        // invalidate schedules a new onDraw so the hole follows the new rectangle; passing null
        // removes the hole.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // সম্পূর্ণ স্ক্রিন কালো ডিম্ড করা
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        
        // The order matters: the hole is cut after the dim fill, and the border is drawn after the
        // cut, because drawing the border first would let the clear erase it.
        if (targetRect != null) {
            // টার্গেট অংশ গোল কোণ সহ কেটে স্বচ্ছ করা
            canvas.drawRoundRect(targetRect, 28f, 28f, clearPaint);
            
            // টার্গেটের চারপাশে সাদা বর্ডার আঁকা
            canvas.drawRoundRect(targetRect, 28f, 28f, borderPaint);
        }
    }
}
