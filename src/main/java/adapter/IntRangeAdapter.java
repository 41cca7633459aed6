/*
 * Presents the integers from start to end inclusive as provider items; for start 5 and end 9 there
 * are 5 items.
 */
package adapter;

import provider.ItemProvider;

public class IntRangeAdapter implements ItemProvider {

    private int start, end;

    public IntRangeAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int getCount() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int position) {
        if (position >= 0 && position < getCount()) {
            return start + position;
        }

        // Positions outside the range yield 0.
        return 0;
    }

}
