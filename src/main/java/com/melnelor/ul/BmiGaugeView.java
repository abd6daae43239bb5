/*
 * Draws a half-circle BMI gauge: five colored 36° bands, a range and a status word per band, ticks
 * outside the band, and a triangular needle with a center dot. Paints are built once in init and
 * resized in every onDraw, which works out all geometry from the current view size. setBmiAnimated
 * moves the needle: its animator writes currentBmi and invalidates, and onDraw turns that value
 * into an angle through mapBmiToAngle.
 */
package com.melnelor.ul;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * BMI Gauge:
 * - One color per segment (5 segments).
 * - Rotated labels: outer small ranges, inner status words (Bangla).
 * - Minor + major ticks.
 * - Smooth animated needle.
 * - Subtle elevated center dot.
 */
public class BmiGaugeView extends View {

    private Paint arcPaint;
    private Paint needlePaint;
    private Paint tickPaint;
    private Paint centerCirclePaint;
    private Paint textPaint;
    private Paint subTextPaint;
    private RectF arcRect;

    /**
     * Holds 0 until the first animation frame, and mapBmiToAngle draws 0 at 180°, pointing left.
     * Later values come from the animator, which runs only between 10 and clamped targets, so they
     * stay within 10–45.
     */
    private float currentBmi = 0f;

    // Segment colors
    private final int[] segmentColors = new int[]{
            Color.parseColor("#3B82F6"), // Underweight (blue)
            Color.parseColor("#22C55E"), // Normal (green)
            Color.parseColor("#FACC15"), // Overweight (yellow)
            Color.parseColor("#F97316"), // Obese I (orange)
            Color.parseColor("#EF4444")  // Obese II (red)
    };

    // Labels (outer numeric ranges)
    private final String[] rangeLabels  = {"<18.5", "18-24", "25-29", "30-39", "40+"};
    // Inner status labels (Bangla)
    private final String[] statusLabels = {"ওজন কম", "স্বাভাবিক", "অতিরিক্ত", "স্থূলতা", "অত্যন্ত স্থূল"};

    public BmiGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Sets only colors, styles and the shadow; stroke widths and text sizes depend on the view
     * size, so onDraw sets them.
     */
    private void init() {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setColor(Color.parseColor("#CBD5E1")); // light gray-blue
        tickPaint.setStrokeWidth(3f);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);

        subTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subTextPaint.setColor(Color.parseColor("#E2E8F0"));
        subTextPaint.setTextAlign(Paint.Align.CENTER);

        // Needle paint + subtle elevation (shadow)
        needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(Color.WHITE);
        needlePaint.setStyle(Paint.Style.FILL);
        // shadow for elevation
        needlePaint.setShadowLayer(8f, 0f, 4f, Color.parseColor("#66000000"));
        setLayerType(LAYER_TYPE_SOFTWARE, needlePaint); // software layer so the shadow renders

        centerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerCirclePaint.setColor(Color.parseColor("#0F627A")); // dark teal
        centerCirclePaint.setStyle(Paint.Style.FILL);

        arcRect = new RectF();
    }

    // Call this to update with animation
    public void setBmiAnimated(float bmi) {
        // clamp for visuals
        float clamped = Math.max(10f, Math.min(45f, bmi));
        // Starts from the value shown so later calls glide from the old reading; on the first call
        // currentBmi is 0, so the sweep starts at 10, e.g. 10 → 22 over 550 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(currentBmi != 0 ? currentBmi : 10f, clamped);
        animator.setDuration(550);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(anim -> {
            currentBmi = (float) anim.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final float w = getWidth();
        final float h = getHeight();

        final float cx = w / 2f;
        final float cy = h * 0.85f;                      // arc center deeper for nice half-moon
        // The radius is limited by both width and height so band and ticks fit; e.g. a 400×250
        // view gives cy 212.5, radius min(176, 180) = 176 and stroke 49.28.
        final float radius = Math.min(w * 0.44f, h * 0.72f);
        final float strokeWidth = radius * 0.28f;        // thicker band for readability
        // drawArc strokes centered on its path, so insetting by half the stroke keeps the band's
        // outer edge at radius; in the example arcRadius is 151.36.
        final float arcRadius = radius - strokeWidth / 2f;

        arcPaint.setStrokeWidth(strokeWidth);
        arcRect.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);

        // Arc sweep config
        final float startAngle = 180f;   // left
        // Canvas angles grow clockwise from the positive x axis with y pointing down, so 180°–360°
        // is the upper half and 270° is straight up.
        final float sweepPer = 180f / 5f; // 36°
        textPaint.setTextSize(strokeWidth * 0.30f);
        subTextPaint.setTextSize(strokeWidth * 0.25f);

        // --- Draw 5 segments with rotated labels & inner status ---
        for (int i = 0; i < 5; i++) {
            float segStart = startAngle + sweepPer * i;

            arcPaint.setColor(segmentColors[i]);
            canvas.drawArc(arcRect, segStart, sweepPer, false, arcPaint);

            // Label position: middle of the segment arc
            float midAngle = segStart + sweepPer / 2f;
            double rad = Math.toRadians(midAngle);

            // Outer baseline for numeric range (small clean text)
            float tx = (float)(cx + arcRadius * Math.cos(rad));
            // The range text sits on the band's center line; the baseline is lowered by 35% of the
            // text size so the glyphs look centered.
            float ty = (float)(cy + arcRadius * Math.sin(rad)) + textPaint.getTextSize() * 0.35f; // center baseline

            // rotate label to align along arc; add 90° so text is tangent (not radial)
            canvas.save();
            // Rotating by midAngle + 90 makes text run along the tangent: the middle band (mid
            // 270°) turns 360°, i.e. upright, and the first (mid 198°) turns 288°.
            canvas.rotate(midAngle + 90f, tx, ty);
            canvas.drawText(rangeLabels[i], tx, ty, textPaint); // outer small ranges
            canvas.restore();

            // Inner status text (closer to ring)
            float innerFactor = 0.72f; // adjust to push text closer to ring center
            // At arcRadius − 0.72 × stroke the status word lies 0.22 × stroke inside the band's
            // inner edge (arcRadius − 0.5 × stroke), just under the ring.
            float ix = (float)(cx + (arcRadius - strokeWidth * innerFactor) * Math.cos(rad));
            float iy = (float)(cy + (arcRadius - strokeWidth * innerFactor) * Math.sin(rad));

            canvas.save();
            canvas.rotate(midAngle + 90f, ix, iy);
            canvas.drawText(statusLabels[i], ix, iy, subTextPaint);
            canvas.restore();
        }

        // --- Ticks (semi-circle only): major every 15°, minor every 5° ---
        float tickInner = radius + 10f;    // start just outside the band
        float tickOuterMajor = radius + 26f;
        float tickOuterMinor = radius + 18f;

        // Inclusive bounds give 37 ticks; multiples of 15° are major, 13 in all, and start 10 px
        // outside the band's outer edge at radius.
        for (int ang = 180; ang <= 360; ang += 5) {
            double rad = Math.toRadians(ang);
            boolean isMajor = (ang % 15 == 0);
            float r0 = tickInner;
            float r1 = isMajor ? tickOuterMajor : tickOuterMinor;

            float stroke = isMajor ? 3.5f : 2f;
            tickPaint.setStrokeWidth(stroke);

            float x0 = (float)(cx + r0 * Math.cos(rad));
            float y0 = (float)(cy + r0 * Math.sin(rad));
            float x1 = (float)(cx + r1 * Math.cos(rad));
            float y1 = (float)(cy + r1 * Math.sin(rad));

            canvas.drawLine(x0, y0, x1, y1, tickPaint);
        }

        // --- Needle (triangle, tapered) ---
        float needleAngle = mapBmiToAngle(currentBmi);
        double nr = Math.toRadians(needleAngle);

        float needleLen = arcRadius + strokeWidth * 0.25f; // reaches a little past the arc radius
        float tipX = (float)(cx + needleLen * Math.cos(nr));
        float tipY = (float)(cy + needleLen * Math.sin(nr));

        // base thickness near center
        float base = 14f; // triangle base width at center
        // Base corners lie 14 px from the center, at right angles to the needle, giving a 28 px
        // base that the 24 px center disc drawn later hides.
        double left = Math.toRadians(needleAngle - 90);
        double right = Math.toRadians(needleAngle + 90);

        float bx1 = (float)(cx + (base) * Math.cos(left));
        float by1 = (float)(cy + (base) * Math.sin(left));
        float bx2 = (float)(cx + (base) * Math.cos(right));
        float by2 = (float)(cy + (base) * Math.sin(right));

        Path triangle = new Path();
        triangle.moveTo(tipX, tipY);
        triangle.lineTo(bx1, by1);
        triangle.lineTo(bx2, by2);
        triangle.close();

        canvas.drawPath(triangle, needlePaint);

        // --- Center circle (outer white with shadow, inner dark teal dot) ---
        // outer ring
        canvas.drawCircle(cx, cy, 24f, needlePaint);
        // Drawn last so the dark dot covers the needle base; the disc before it reuses needlePaint
        // for its white fill and shadow.
        canvas.drawCircle(cx, cy, 10f, centerCirclePaint);
    }

    // Semi-circle mapping: BMI 10 -> 180°, 50+ -> 360°
    private float mapBmiToAngle(float bmi) {
        // Each BMI range maps linearly onto its own 36° band, matching the drawn segments; e.g. 22
        // → 216 + (3.5 / 6.5) × 36 ≈ 235.4°.
        if (bmi <= 10f) return 180f;
        if (bmi < 18.5f) return 180f + ((bmi - 10f) / (18.5f - 10f)) * 36f;
        if (bmi < 25f)   return 216f + ((bmi - 18.5f) / (25f - 18.5f)) * 36f;
        if (bmi < 30f)   return 252f + ((bmi - 25f) / (30f - 25f)) * 36f;
        if (bmi < 40f)   return 288f + ((bmi - 30f) / (40f - 30f)) * 36f;
        // Reaches 360° at BMI 50, but setBmiAnimated clamps to 45, so the needle stops at 342°.
        return 324f + Math.min((bmi - 40f) / 10f, 1f) * 36f; // progress to 360° for >=40
    }
}
