/*
 * Builds a set of painters for a page indicator and draws one indicator circle. The painters share
 * one anti-aliased fill Paint and the same options. draw takes its position from the centerX,
 * centerY and selectedPosition fields, which callers set before each call. It reads radius,
 * colours, stroke and animation type from the fill painter's options, scales the radius for
 * scale-type animations, and picks the stroke paint or the fill paint depending on the animation
 * and on whether the dot is the selected one.
 */
package app.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;

import animation.AnimationType;

import options.IndicatorOptions;

import painters.AnimatedPainter;
import painters.ColorAwarePainter;
import painters.SimplePainter;

public final class IndicatorPainter {

    public final AnimatedPainter defaultPainter;

    public final AnimatedPainter selectedPainter;


    public final ColorAwarePainter scaleSelectedPainter;

    public final AnimatedPainter wormPainter;

    public final ColorAwarePainter fillPainter;

    public final ColorAwarePainter scaleDownPainter;

    public final SimplePainter worm;

    public final AnimatedPainter colorPainter;

    public final AnimatedPainter thinWormPainter;

    public final AnimatedPainter dropPainter;


    public int centerY;

    public int centerX;

    public int selectedPosition;

    public IndicatorPainter(IndicatorOptions indicatorOptions) {
        Paint paint = new Paint();
        // FILL style and anti-aliasing are set before the painters are built from this paint.
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        fillPainter = new ColorAwarePainter(paint, indicatorOptions, 0);
        defaultPainter = new AnimatedPainter(paint, indicatorOptions, 0);
        selectedPainter = new AnimatedPainter(paint, indicatorOptions, 3);
        scaleSelectedPainter = new ColorAwarePainter(paint, indicatorOptions, 2);
        wormPainter = new AnimatedPainter(paint, indicatorOptions, 4);
        scaleDownPainter = new ColorAwarePainter(paint, indicatorOptions, 1);
        worm = new SimplePainter(paint, indicatorOptions);
        colorPainter = new AnimatedPainter(paint, indicatorOptions, 1);
        thinWormPainter = new AnimatedPainter(paint, indicatorOptions, 5);
        dropPainter = new AnimatedPainter(paint, indicatorOptions, 2);

    }

    public final void draw(
            Canvas canvas,
            boolean isRtl) {

        if (defaultPainter != null) {
            ColorAwarePainter painter = fillPainter;
            int position = selectedPosition;
            int x = centerX;
            int y = centerY;
            IndicatorOptions options = (IndicatorOptions) painter.options;
            float radius = options.radius;
            int stroke = options.stroke;
            float scaleFactor = options.scaleFactor;
            int color = options.selectedColor;
            int unselectedColor = options.unselectedColor;
            int selected = options.selectedPosition;
            AnimationType animationType = options.getAnimationType();
            // Radius is multiplied by scaleFactor for SCALE when not right-to-left, or for
            // SCALE_DOWN when right-to-left; for example radius 10 with scaleFactor 0.7 draws at
            // 7. Because && binds tighter than ||, each animation type is paired with its own
            // direction test.
            if (animationType == AnimationType.SCALE && !isRtl || animationType == AnimationType.SCALE_DOWN && isRtl) {
                radius *= scaleFactor;
            }
            // The field selectedPosition is compared with the options' selected position; any
            // mismatch switches to the unselected colour.
            if (position != selected) {
                color = unselectedColor;
            }
            Paint circlePaint;
            // Only the FILL animation draws unselected dots with the stroke paint, and it sets the
            // stroke width from options.stroke first; every other case uses the fill paint.
            if (animationType == AnimationType.FILL && position != selected) {
                circlePaint = (Paint) painter.strokePaint;
                circlePaint.setStrokeWidth(stroke);
            } else {
                circlePaint = (Paint) painter.fillPaint;
            }
            circlePaint.setColor(color);
            canvas.drawCircle(x, y, radius, circlePaint);
        }
    }

}
