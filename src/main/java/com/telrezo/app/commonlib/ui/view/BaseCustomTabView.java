/*
 * Tracks which of a list of tab views is selected, and the previously selected one, and walks a
 * listener list when the selection changes. Both a click on a tab view and a call to setSelected
 * update selectedIndex and lastSelectedIndex, which are shared by all tabs. In single-selection
 * mode these indices change only when a different index is chosen; otherwise they are left alone
 * and only the listener loop runs.
 */
package com.telrezo.app.commonlib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.compose.foundation.gestures.a_2;

import java.util.ArrayList;

import listener.ClickListener;

public class BaseCustomTabView extends LinearLayout {
    protected Context context;
    private boolean onlyOneItemSelected = true;
    /**
     * Both indices start at 0; selecting tab 2 from tab 0 leaves lastSelectedIndex 0 and
     * selectedIndex 2.
     */
    private int lastSelectedIndex = 0;
    private int selectedIndex = 0;

    /**
     * A raw list whose elements are cast to View when click handlers are attached; getTabCount
     * reports its size.
     */
    private ArrayList tabViews = new ArrayList();
    private ArrayList<Object> onTabClickListenerList = new ArrayList<Object>();

    public BaseCustomTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // tabViews has just been initialized empty when this runs, so no handlers are attached at
        // construction time.
        initTabClickListeners();
    }

    protected void initTabClickListeners() {
        for (int i = 0; i < tabViews.size(); i++) {
            // A per-iteration copy, so each handler captures its own tab position instead of the
            // changing loop variable.
            int index = i;
            ((View) tabViews.get(i)).setOnClickListener(new ClickListener() {
                @Override
                public void onClicked(View view) {
                    if (onlyOneItemSelected) {
                        if (selectedIndex != index) {
                            lastSelectedIndex = selectedIndex;
                            selectedIndex = index;

                            // The first registered listener ends the dispatch by throwing.
                            for (Object l : onTabClickListenerList) {
                                a_2.a(l);
                                throw null;
                            }
                        }
                    } else {
                        for (Object l : onTabClickListenerList) {
                            a_2.a(l);
                            throw null;
                        }
                    }
                }
            });
        }
    }

    public int getLastSelectedIndex() {
        return lastSelectedIndex;
    }

    /**
     * Returns the live list, so entries added by callers are the ones the dispatch loops iterate
     * over.
     */
    public ArrayList<Object> getOnTabClickListenerList() {
        return onTabClickListenerList;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getTabCount() {
        return tabViews.size();
    }

    public void setOnlyOneItemSelected(boolean onlyOneItemSelected) {
        this.onlyOneItemSelected = onlyOneItemSelected;
    }

    public void setSelected(int index) {
        if (onlyOneItemSelected) {
            // With 3 tabs, setSelected(3) or re-selecting the current tab changes nothing, so
            // lastSelectedIndex is not overwritten.
            if (index < tabViews.size() && index != selectedIndex) {
                lastSelectedIndex = selectedIndex;
                selectedIndex = index;

                // The first registered listener ends the dispatch by throwing.
                for (Object l : onTabClickListenerList) {
                    a_2.a(l);
                    throw null;
                }
            }
        } else {
            // In multi-selection mode the indices stay unchanged and the listeners are visited on
            // every call, whatever the index.
            for (Object l : onTabClickListenerList) {
                a_2.a(l);
                throw null;
            }
        }
    }
}
