/*
 * Draws 27 index labels in equal horizontal bands and maps the touch height onto the same bands.
 * The letter drawn at a point is therefore the letter reported when that point is touched.
 */
package com.renravex.ehome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index at the side of the contact list. Touching a letter reports it to the
 * LetterTouchListener and shows the letter overlay; lifting the finger hides the overlay.
 */
public class SideBarView extends View {

    /**
     * A to Z, then "#". The array's length sets both the band height and the touch index.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LetterTouchListener letterTouchListener;

    public SideBarView(Context context) {
        this(context, null);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // Converts 12 sp to pixels, so the text follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetterTouchListener(LetterTouchListener letterTouchListener) {
        this.letterTouchListener = letterTouchListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Centers each letter in its band. ascent is negative, so subtracting half of ascent
            // plus descent moves the baseline below the band's middle. With a height of 540 the
            // bands are 20 px, and "A" is centered at 10.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 0.5f) - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letterTouchListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Gets the band index from the touch height: y = 100 in a height of 540 gives 100
                // / 540 * 27 = 5, which is "F". A point below the view gives 27 or more and is
                // ignored. A slightly negative y truncates to 0 and reports "A".
                int index = (int) (event.getY() / getHeight() * LETTERS.length);
                if (index >= 0 && index < LETTERS.length) {
                    letterTouchListener.setLetterVisibility(VISIBLE);
                    letterTouchListener.setLetter(LETTERS[index]);
                }
                break;
            default:
                // Up, cancel and any other action hide the overlay.
                letterTouchListener.setLetterVisibility(GONE);
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public interface LetterTouchListener {
        void setLetterVisibility(int visibility);

        void setLetter(String letter);
    }
}
