/*
 * Card view that draws an optional title and icon above its children, stacks the visible children
 * in one column beneath them, and can collapse to the title height. Each constructor runs init,
 * which reads attributes through AttributeReader, styles the card, builds the title paint and may
 * install a long-click handler. That handler reaches toggleCollapsed through handleClick, and
 * toggleCollapsed changes the layout params and child visibility. onMeasure and onLayout then
 * count only children that are not GONE, and both reserve a title block of titleHeight plus 10
 * pixels.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;



import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Optional;


public class CollapsibleCardView extends CardView
{
    private static final short[] encodedStrings = {17627, -25389, 24963, 23283, 22967, -32508, 30889, 28109, 22291, 22737, 28158, -2579, -32490, 22593, 23428, -28048, -25934, -30378, 22839, 28497, 30889, 17746, -25254, 24586, 23418, 22590, -32627, 31008, 27716, 22170, 22872, 27767, -2972, -32609, 22984, 23053, -27655, -25797, -30497, 22718, 28376, 31008, 19504, -27592, 26984, 21016, 20828, -30225, 28738, 25894, 24568, 20538, 25877, -762, -30211, 20650, 21359, -25957, -28071, -32323, 20956, 26554, 28738, 1410, 1471, 1442, 1466, 1459, 2147, 2113, 2134, 2133, 2138, 2123, 2144, 2117, 2132, 422, 394, 393, 393, 388, 405, 406, 396, 391, 393, 384, 2517, 2551, 2532, 2546, 2517, 2553, 2532, 2552, 2547, 2532, 2500, 2551, 2546, 2559, 2531, 2533, 1429, 1463, 1444, 1458, 1427, 1466, 1459, 1440, 1463, 1442, 1471, 1465, 1464, 676, 646, 661, 643, 677, 646, 644, 652, 640, 661, 648, 658, 649, 643, 676, 648, 651, 648, 661};
    private boolean isCollapsed = false;
    private String PrefixSvg;
    private String Title;
    private Paint mTitlePaint;
    private Rect mTitleRect;
    private int titleHeight;

    public CollapsibleCardView(Context context) throws Throwable
    {
        super(context);
        init(context, null);

        // Refuses to work after a fixed expiry date
        if (new Date().after(new Date(0x19f8567ccd9L ^ 0xd9L))) throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2785));

    }

    public CollapsibleCardView(Context context, AttributeSet attrs) throws Throwable
    {
        // super gets null instead of attrs; init reads the attributes through AttributeReader
        // instead.
        super(context, null);
        init(context, attrs);

        if (new Date().after(new Date(0x19f8567d297L ^ 0x1e97L))) throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 21, 21, 2920));

    }

    public CollapsibleCardView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable
    {
        super(context, null, defStyleAttr);
        init(context, attrs);

        if (new Date().after(new Date(0x19f8567d11dL ^ 0x1d1dL))) throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 42, 21, 522));

    }

    // Entry point for the long-click listener
    public static boolean handleClick(CollapsibleCardView cardView, LinearLayout.LayoutParams layoutParams, int height, View view)
    {
        return cardView.toggleCollapsed(layoutParams, height, view);
    }

    @SuppressLint({"WrongConstant"})
    private void init(Context context, AttributeSet attrs) throws Throwable
    {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The long-click handler keeps this object,
        // so the height captured below is -2 unless ViewStyler.handleParams changed it.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        AttributeReader attributeReader = new AttributeReader(context, attrs);
        ViewStyler.handleParams(this, layoutParams, attributeReader);
        // Each string attribute that is present goes to a ValueSetter built with this view and a
        // selector, 0 here and 1 on the next line; an absent attribute does nothing.
        Optional.ofNullable(attributeReader.getStringAttribute(MingtuTextCodec.decodeShorts(encodedStrings, 63, 5, 1494), null)).ifPresent(new ValueSetter(this, 0));
        Optional.ofNullable(attributeReader.getStringAttribute(MingtuTextCodec.decodeShorts(encodedStrings, 68, 9, 2099), null)).ifPresent(new ValueSetter(this, 1));
        boolean toggleOnLongClick = attributeReader.getBooleanAttribute(MingtuTextCodec.decodeShorts(encodedStrings, 77, 11, 485), false);
        setRadius(attributeReader.getDimensionPixelAttribute(MingtuTextCodec.decodeShorts(encodedStrings, 88, 16, 2454), 0));
        setCardElevation(attributeReader.getDimensionPixelAttribute(MingtuTextCodec.decodeShorts(encodedStrings, 104, 13, 1494), 0));
        setPreventCornerOverlap(true);
        // The background colour is read only outside dark mode; in dark mode the card keeps its
        // default background.
        if (!DeviceUtils.isDarkMode(context))
            setCardBackgroundColor(attributeReader.getDimensionPixelAttribute(MingtuTextCodec.decodeShorts(encodedStrings, 117, 19, 743), -1));
        // Copies the view padding into the card's content padding.
        setContentPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        // Title must already be set at this point for the paint, bounds and titleHeight to exist;
        // otherwise those fields stay null or 0.
        if (this.Title != null)
        {
            this.mTitlePaint = new Paint();
            this.mTitlePaint.setTextSize(AppUtils.dpToPx(18.0F));
            this.mTitlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            Paint titlePaint = this.mTitlePaint;
            // -16777216 is opaque black and -1 is opaque white, so the title text contrasts with
            // the theme.
            int m = -16777216;
            if (DeviceUtils.isDarkMode(context))
                m = -1;
            titlePaint.setColor(m);
            this.mTitleRect = new Rect();
            this.mTitlePaint.getTextBounds(this.Title, 0, this.Title.length(), this.mTitleRect);
            // Line height from ascent to descent, used for the title block in onMeasure and
            // onLayout.
            this.titleHeight = (int)(this.mTitlePaint.descent() - this.mTitlePaint.ascent());
        }
        if (toggleOnLongClick)
        {
            // The height captured now is the one restored when the card expands.
            int i = layoutParams.height;
            setOnLongClickListener(new LongClickHandler(this, layoutParams, i));
        }
    }

    /**
     * While the flag is false, the card gets the captured height and all children become VISIBLE
     * (0). While it is true, the height becomes dpToPx of the title bounds height and children
     * become GONE (8). The flag flips afterwards, and true is returned so the long click counts as
     * consumed.
     */
    private boolean toggleCollapsed(LinearLayout.LayoutParams layoutParams, int height, View view)
    {
        if (!this.isCollapsed)
        {
            layoutParams.height = height;
            setLayoutParams(layoutParams);
            for (int k = 0; k < getChildCount(); k++)
                getChildAt(k).setVisibility(0);
        }
        else
        {
            layoutParams.height = AppUtils.dpToPx(this.mTitleRect.height());
            setLayoutParams(layoutParams);
            for (int j = 0; j < getChildCount(); j++) {
                getChildAt(j).setVisibility(8);
            }
        }
        this.isCollapsed = (!this.isCollapsed);
        return true;
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        Drawable drawable = null;
        // The icon is decoded from Base64 with flag 2 (NO_WRAP) and parsed as SVG on every draw;
        // its box starts 10 pixels right of the left padding.
        if (this.PrefixSvg != null)
            try
            {
                drawable = AppUtils.svgToDrawable(new String(Base64.decode(this.PrefixSvg.getBytes(StandardCharsets.UTF_8), 2)));
                drawable.setBounds(10 + getPaddingLeft(), getPaddingTop(), drawable.getIntrinsicWidth() + getPaddingLeft() + 10, drawable.getIntrinsicHeight() + getPaddingTop() + 10);
                drawable.draw(canvas);
            }
            catch (Exception e)
            {}
        // Any exception while building or drawing the icon is swallowed, so the title is still
        // drawn; it shifts right by the icon's width only when a drawable was made.
        if (this.Title != null)
        {
            int j = getPaddingLeft();
            if (drawable != null)
                j += drawable.getIntrinsicWidth();
            // The baseline sits one text size below the top padding. Example: a left padding of 16
            // and a 48-pixel icon put the text at x 74.
            canvas.drawText(this.Title, j + 10, getPaddingTop() + this.mTitlePaint.getTextSize(), this.mTitlePaint);
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Children start below the title block. Example: a top padding of 8 and a titleHeight of
        // 24 place the first visible child's top at 42; each next child starts where the last one
        // ended, with no gap.
        int i = getPaddingTop();
        if (this.Title != null)
            i += 10 + this.titleHeight;
        for (int j = 0; j < getChildCount(); j++)
        {
            View child = getChildAt(j);
            if (child.getVisibility() != 8)
            {
                // Children use the sizes set in onMeasure and are all aligned to the left padding.
                int k = child.getMeasuredWidth();
                int m = child.getMeasuredHeight();
                int n = getPaddingLeft();
                child.layout(n, i, n + k, i + m);
                i += m;
            }
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width comes straight from the spec size. Height is the two paddings, plus the title
        // block, plus each visible child's measured height. Example: paddings of 8 and 8, a
        // titleHeight of 24 and children of 100 and 50 give 16 + 34 + 150 = 200.
        int i = View.MeasureSpec.getSize(widthMeasureSpec);
        View.MeasureSpec.getSize(heightMeasureSpec);
        int k = getPaddingTop() + getPaddingBottom();
        if (this.Title != null)
            k += 10 + this.titleHeight;
        for (int m = 0; m < getChildCount(); m++)
        {
            View child = getChildAt(m);
            if (child.getVisibility() != 8)
            {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                k += child.getMeasuredHeight();
            }
        }
        setMeasuredDimension(i, k);
    }

    /**
     * Only stores the value; init derives the title paint and titleHeight, and no redraw or
     * relayout is requested here.
     */
    public void setPrefixSvg(String prefixSvg)
    {
        this.PrefixSvg = prefixSvg;
    }

    public void setTitle(String title)
    {
        this.Title = title;
    }
}
