/*
 * Draws a looping pulse-and-flow overlay that is sized entirely from the view's current width and
 * height. A single progress value from 0 to 1 drives every effect. It sets a heartbeat that runs
 * three times per cycle, six staggered dots on each of five paths, and a short two-eye blink near
 * the end of the cycle. Each onDraw renders one frame, advances progress and schedules the next
 * frame, so the animation runs for as long as the view keeps drawing.
 */
package com.melnelor.roktosetushariatpur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BloodCirculationOverlayView extends View {

    private Paint heartPaint;
    private Paint pulseRingPaint;
    private Paint bloodDotPaint;
    private Paint veinGlowPaint;
    private Paint eyeBlinkPaint;
    /**
     * Advanced by 0.0065 per frame and reset to 0 at 1.0. That gives about 154 frames per cycle,
     * or roughly 2.5 s at the 16 ms frame delay.
     */
    private float progress = 0f; // অ্যানিমেশন প্রোগ্রেস (0.0 <-> 1.0)
    
    public BloodCirculationOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    private void init() {
        // 1. হার্ট সেন্টারের পেইন্ট
        heartPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        heartPaint.setColor(Color.parseColor("#CCFF1744")); // লাল রঙ
        
        // 2. হৃদস্পন্দনের রিংগুলোর পেইন্ট
        pulseRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pulseRingPaint.setStyle(Paint.Style.STROKE);
        pulseRingPaint.setStrokeWidth(4f);
        pulseRingPaint.setColor(Color.parseColor("#88FF5252"));
        
        // 3. ব্লাড ড্রপ সার্কিট ডটের পেইন্ট
        bloodDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bloodDotPaint.setColor(Color.parseColor("#FF2A55"));
        
        // 4. ভেইন গ্লো পেইন্ট
        veinGlowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        veinGlowPaint.setColor(Color.parseColor("#4438BDF8"));

        // 5. চোখের পলকের পেইন্ট
        eyeBlinkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        eyeBlinkPaint.setColor(Color.parseColor("#D90F2942")); // গাঢ় নীল রঙের চোখের লিড
    }

    /**
     * All positions are fractions of the view size, so the overlay scales with the view and needs
     * no measurement code.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        float width = getWidth();
        float height = getHeight();
        
        // হার্টের অবস্থান (ভিউয়ের আকারের অনুপাতে)
        float heartX = width * 0.515f;
        float heartY = height * 0.305f;
        
        // হৃদস্পন্দন (Heartbeat Pulse): প্রতি অ্যানিমেশন চক্রে তিনবার
        float beatCycle = (progress * 3) % 1.0f;
        float scale = 1.0f;
        if (beatCycle < 0.25f) {
            scale = 1.0f + (beatCycle * 1.4f);
        } else {
            scale = 1.35f - ((beatCycle - 0.25f) * 0.45f);
        }

        // ১. হার্টের প্রতীকী আভা
        float heartRadius = width * 0.032f; 
        canvas.drawCircle(heartX, heartY, heartRadius * scale, heartPaint);

        // ২. হৃদস্পন্দনের ওয়েভ সার্কেল (Beat Wave Circles)
        int alpha = (int) ((1.0f - beatCycle) * 180);
        pulseRingPaint.setAlpha(Math.max(0, alpha));
        float circleExpansion = heartRadius * (1.0f + beatCycle * 2.2f);
        canvas.drawCircle(heartX, heartY, circleExpansion, pulseRingPaint);
        
        // ৩. ব্লাড ড্রপ সার্কিট ফ্লো (Blood cells moving around the body)
        for (int i = 0; i < 6; i++) {
            float interval = 0.16f;
            // The six dots are offset by 0.16 each (0, 0.16 … 0.80) and wrap with % 1, so they
            // stay evenly spread along each path. Every path reuses the same moveFactor, which
            // makes the five paths move in step.
            float moveFactor = (progress + i * interval) % 1.0f;
            
            // The sine makes a dot brightest halfway along its path and dim at both ends. The
            // floor of 40 keeps it faintly visible at the start and end points.
            int dotAlpha = (int) (Math.sin(moveFactor * Math.PI) * 255);
            bloodDotPaint.setAlpha(Math.max(40, dotAlpha));
            
            float dropSize = width * 0.011f; 
            
            // ব্লাড ড্রপগুলো হার্ট থেকে মাথা, হাত এবং পায়ের দিকে চলবে
            // Path 1: Up to Forehead / Eyes
            float fX1 = heartX - moveFactor * (width * 0.015f);
            float fY1 = heartY - moveFactor * (height * 0.21f);
            canvas.drawCircle(fX1, fY1, dropSize * 0.85f, bloodDotPaint);
            
            // Path 2: Hands / Arms (left arm)
            float Larm_X = heartX - width * 0.08f - moveFactor * (width * 0.16f);
            float Larm_Y = height * 0.26f + moveFactor * (height * 0.30f);
            canvas.drawCircle(Larm_X, Larm_Y, dropSize * 0.80f, bloodDotPaint);
            
            // Path 3: Hands / Arms (right arm)
            float Rarm_X = heartX + width * 0.07f + moveFactor * (width * 0.16f);
            float Rarm_Y = height * 0.26f + moveFactor * (height * 0.30f);
            canvas.drawCircle(Rarm_X, Rarm_Y, dropSize * 0.80f, bloodDotPaint);
            
            // Path 4: Legs (left leg)
            float Lleg_X = heartX - width * 0.03f - moveFactor * (width * 0.045f);
            float Lleg_Y = height * 0.45f + moveFactor * (height * 0.42f);
            canvas.drawCircle(Lleg_X, Lleg_Y, dropSize * 1.0f, bloodDotPaint);
            
            // Path 5: Legs (right leg)
            float Rleg_X = heartX + width * 0.02f + moveFactor * (width * 0.045f);
            float Rleg_Y = height * 0.45f + moveFactor * (height * 0.42f);
            canvas.drawCircle(Rleg_X, Rleg_Y, dropSize * 1.0f, bloodDotPaint);
        }
        
        // ৪. চোখের পলক (Eye Blink)
        // অ্যানিমেশন চক্রের নির্দিষ্ট সময়ে (progress range 0.86 to 0.93) চোখের উপর একটি গাঢ় আইলিড ফুটে উঠবে
        float eyeCenterY = height * 0.108f;
        float leftEyeX = width * 0.468f;
        float rightEyeX = width * 0.532f;
        float eyeWidth = width * 0.024f; 
        // The blink shows only while progress is strictly between 0.86 and 0.93. That is about 11
        // frames at a step of 0.0065.
        if (progress > 0.86f && progress < 0.93f) {
            // This maps the window onto 0 to 1. The sine then opens the lid oval to its full
            // height at 0.5 and closes it again at both edges. For example, progress 0.895 gives
            // blinkProgress 0.5 and lidOpening 1.
            float blinkProgress = (progress - 0.86f) / 0.07f; // 0 to 1
            float lidHeight = height * 0.011f;
            // একটি স্মুথ সাইকেল প্রতিটি চোখ জুড়ে চালিয়ে দেওয়া
            float lidOpening = (float) Math.sin(blinkProgress * Math.PI);
            float dynamicLidHeight = lidHeight * lidOpening;
            
            // বাম চোখের আইলিড ওভাল
            canvas.drawOval(
                leftEyeX - eyeWidth, 
                eyeCenterY - dynamicLidHeight, 
                leftEyeX + eyeWidth, 
                eyeCenterY + dynamicLidHeight, 
                eyeBlinkPaint
            );
            
            // ডান চোখের আইলিড ওভাল
            canvas.drawOval(
                rightEyeX - eyeWidth, 
                eyeCenterY - dynamicLidHeight, 
                rightEyeX + eyeWidth, 
                eyeCenterY + dynamicLidHeight, 
                eyeBlinkPaint
            );
        }
        
        // This advance happens inside onDraw, so the animation speed follows the draw rate rather
        // than clock time. Any amount past 1.0 is dropped by the reset to 0.
        progress += 0.0065f;
        if (progress >= 1.0f) {
            progress = 0f;
        }
        
        // Asking for a redraw after 16 ms keeps the loop going. Because each frame schedules the
        // next, the animation runs continuously with no outside timer.
        postInvalidateDelayed(16);
    }
}
