/*
 * Outlines text by running the normal TextView draw twice per frame, switching the same Paint from
 * stroke to fill between the passes. The drawing flag is true only inside onDraw. While it is set,
 * invalidate drops the redraw requests that the two setTextColor calls would otherwise make.
 */
package com.calnovan.cocogamebox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that draws its text twice: a black stroke first, then the fill in its own colour, so
 * the text stays readable over any image.
 */
public class TextViewOutline extends AppCompatTextView {
    private boolean drawing;

    public TextViewOutline(Context context) {
        super(context);
    }

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void invalidate() {
        // setTextColor in onDraw would otherwise ask for another draw, for ever.
        if (!drawing) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved before the stroke pass overwrites the colour, so the fill pass gets back the full
        // colour list, state colours included.
        ColorStateList fill = getTextColors();
        Paint paint = getPaint();
        drawing = true;
        paint.setStyle(Paint.Style.STROKE);
        // The width scales with the text size: 40 px text gets a 5 px stroke, centred on the glyph
        // edge, so about 2.5 px shows outside.
        paint.setStrokeWidth(getTextSize() / 8);
        setTextColor(Color.BLACK);
        super.onDraw(canvas);
        // Fill is drawn last so it covers the inner half of the stroke.
        paint.setStyle(Paint.Style.FILL);
        setTextColor(fill);
        super.onDraw(canvas);
        drawing = false;
    }
}
