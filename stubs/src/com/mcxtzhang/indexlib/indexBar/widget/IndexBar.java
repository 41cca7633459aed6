// Stand-in for mcxtzhang's IndexBar (com.mcxtzhang.indexlib), which the registry does not serve:
// a vertical strip of index letters beside a list. Touching a letter scrolls the list (through the
// LinearLayoutManager it was given) to the first item of the source data with that index tag.
// With the real index on (setIndexEnabled/setShowIndex), only the tags present in the data are
// listed, in data order; otherwise A-Z and #.
package com.mcxtzhang.indexlib.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.contact.bean.IndexItem;

public class IndexBar extends View {

    private static final List<String> ALL_TAGS = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> tags = new ArrayList<>(ALL_TAGS);
    private List<?> sourceData = new ArrayList<>();
    private boolean realIndex;
    private LinearLayoutManager layoutManager;
    private int pressedIndex = -1;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    /** true lists only the index tags found in the source data. */
    public IndexBar setIndexEnabled(boolean enabled) {
        realIndex = enabled;
        rebuildTags();
        return this;
    }

    /** Same as setIndexEnabled. */
    public IndexBar setShowIndex(boolean show) {
        return setIndexEnabled(show);
    }

    /** The list's layout manager, scrolled when a letter is touched. */
    public IndexBar setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
        return this;
    }

    /** The items the list shows, in its order; an IndexItem's tag is getBaseIndexTag(). */
    public IndexBar setSourceData(List<?> data) {
        sourceData = data != null ? data : new ArrayList<>();
        rebuildTags();
        return this;
    }

    private static String tagOf(Object item) {
        String tag = null;
        if (item instanceof IndexItem) {
            tag = ((IndexItem) item).getBaseIndexTag();
        } else if (item != null && String.valueOf(item).length() > 0) {
            tag = String.valueOf(item).substring(0, 1).toUpperCase();
        }
        return tag == null || tag.isEmpty() ? "#" : tag;
    }

    private void rebuildTags() {
        tags.clear();
        if (realIndex) {
            // Tags are listed in data order and the data is never reordered, unlike mcxtzhang's
            // IndexBar, which sorts the source list by pinyin unless told it is already sorted.
            for (Object item : sourceData) {
                String tag = tagOf(item);
                if (!tags.contains(tag)) {
                    tags.add(tag);
                }
            }
        } else {
            tags.addAll(ALL_TAGS);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tags.isEmpty()) {
            return;
        }
        int top = getPaddingTop();
        float cell = (getHeight() - top - getPaddingBottom()) / (float) tags.size();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < tags.size(); i++) {
            paint.setColor(i == pressedIndex ? Color.DKGRAY : Color.GRAY);
            float baseline = top + cell * i + cell / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(tags.get(i), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tags.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int top = getPaddingTop();
                float cell = (getHeight() - top - getPaddingBottom()) / (float) tags.size();
                int index = (int) ((event.getY() - top) / cell);
                index = Math.max(0, Math.min(tags.size() - 1, index));
                if (index != pressedIndex) {
                    pressedIndex = index;
                    scrollTo(tags.get(index));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                invalidate();
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void scrollTo(String tag) {
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < sourceData.size(); i++) {
            if (tag.equals(tagOf(sourceData.get(i)))) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
