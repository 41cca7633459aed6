/*
 * Tracks which adapter items have their SwipeLayout open, so that recycled views show the right
 * state. bindView wires a listener pair to each layout once, then only updates their positions
 * when the view is reused. The open and close callbacks record state in openPosition (Single mode,
 * which is the starting mode) or in openPositions (Multiple mode). On every layout pass, the state
 * is read back through isOpen and reapplied. In Single mode, starting to open one item closes all
 * the other remembered layouts.
 */
package ui.swipe;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;

import com.daimajia.swipe.util.Attributes;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemManager {

    /**
     * Supplies the SwipeLayout resource id for each position; the constructor rejects null.
     */
    protected SwipeAdapterInterface adapter;

    /**
     * Raw set of autoboxed Integer positions, used only in Multiple mode.
     */
    protected Set openPositions = new HashSet();

    /**
     * Every distinct SwipeLayout ever bound, so that closeAllExcept can reach off-screen ones too.
     */
    protected Set layouts = new HashSet();

    /**
     * Open item in Single mode; -1 means none.
     */
    protected int openPosition = -1;

    private Attributes.Mode mode = Attributes.Mode.Single;

    public final int noPosition = -1;

    public SwipeItemManager(SwipeAdapterInterface adapterInterface) {
        if (adapterInterface == null) {
            throw new IllegalArgumentException("SwipeAdapterInterface can not be null");
        } else {
            this.adapter = adapterInterface;
        }
    }


    /**
     * The tag stored under the layout's own resource id marks it as already wired, so reused views
     * get no duplicate listeners; binding a reused view only moves the listeners and the tag to
     * the new position.
     */
    public void bindView(View view, int position) {
        int resId = this.adapter.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = view.findViewById(resId);

        if (swipeLayout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }

        SwipeItemManager.SwipeTag tag;
        SwipeItemManager.SimpleItemSwipeListener swipeListener;
        SwipeItemManager.ItemSwipeListener itemSwipeListener;

        if (swipeLayout.getTag(resId) == null) {
            itemSwipeListener = new ItemSwipeListener(position);
            swipeListener = new SimpleItemSwipeListener(position);
            swipeLayout.addSwipeListener(swipeListener);
            swipeLayout.addOnLayoutListener(itemSwipeListener);
            tag = new SwipeTag(position, swipeListener, itemSwipeListener);
            swipeLayout.setTag(resId, tag);
            this.layouts.add(swipeLayout);
        } else {
            tag = (SwipeTag) swipeLayout.getTag(resId);
            tag.swipeListener.setPosition(position);
            tag.itemListener.setPosition(position);
            tag.position = position;
        }
    }

    /**
     * Static accessor that the inner listeners use to read the private mode.
     */
    static Attributes.Mode getMode(SwipeItemManager manager) {
        return manager.mode;
    }

    /**
     * Compares by identity and calls close on each remembered layout other than the given one.
     */
    public void closeAllExcept(SwipeLayout layout) {
        for (Object o : this.layouts) {
            SwipeLayout s = (SwipeLayout) o;
            if (s != layout) {
                s.close();
            }
        }

    }

    /**
     * Stored as the view tag to keep the listener pair and the bound position together for reuse.
     */
    class SwipeTag {

        SimpleItemSwipeListener swipeListener;
        ItemSwipeListener itemListener;
        int position;

        SwipeTag(int position, SimpleItemSwipeListener swipeListener, ItemSwipeListener itemListener) {
            this.swipeListener = swipeListener;
            this.itemListener = itemListener;
            this.position = position;
        }


    }

    class SimpleItemSwipeListener extends SimpleSwipeListener {

        private int position;

        SimpleItemSwipeListener(int position) {
            this.position = position;
        }


        @Override
        public void onStartOpen(SwipeLayout swipeLayout) {
            // Others close as soon as this item starts opening, not only once it is fully open.
            if (SwipeItemManager.getMode(SwipeItemManager.this) == Attributes.Mode.Single) {
                SwipeItemManager.this.closeAllExcept(swipeLayout);
            }

        }

        @Override
        public void onOpen(SwipeLayout swipeLayout) {
            if (SwipeItemManager.getMode(SwipeItemManager.this) == Attributes.Mode.Multiple) {
                // The int is autoboxed, and Set equality matches it by value, so removal in
                // onClose finds it.
                SwipeItemManager.this.openPositions.add(position);
            } else {
                SwipeItemManager.this.closeAllExcept(swipeLayout);
                SwipeItemManager.this.openPosition = position;
            }

        }

        @Override
        public void onClose(SwipeLayout swipeLayout) {
            if (SwipeItemManager.getMode(SwipeItemManager.this) == Attributes.Mode.Multiple) {
                SwipeItemManager.this.openPositions.remove(position);
            } else {
                // Clears the recorded position without checking that it belongs to this item.
                SwipeItemManager.this.openPosition = noPosition;
            }

        }

        public void setPosition(int position) {
            this.position = position;
        }

    }

    class ItemSwipeListener implements SwipeLayout.OnLayout {
        private int position;

        ItemSwipeListener(int position) {
            this.position = position;
        }

        @Override
        public void onLayout(SwipeLayout swipeLayout) {
            // Reapplies the stored state with both flags false; in this library that means no
            // animation and no listener callbacks, so bookkeeping is not triggered again.
            if (SwipeItemManager.this.isOpen(this.position)) {
                swipeLayout.open(false, false);
            } else {
                swipeLayout.close(false, false);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

    public boolean isOpen(int position) {
        // Example: in Single mode with openPosition 2, isOpen(2) is true and isOpen(3) is false;
        // isOpen(-1) is true while nothing is open.
        return this.mode == Attributes.Mode.Multiple ? this.openPositions.contains(position) : this.openPosition == position;
    }
}
