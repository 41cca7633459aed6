package floating;

/**
 * Told by every FloatingView where its button was dragged to; keeps the last place, so that a
 * screen opened later can put its button at the same place.
 */
public class FloatingViewCallback {

    private int lastX;
    private int lastY;

    public void onPositionChanged(int x, int y) {
        lastX = x;
        lastY = y;
    }

    public int getLastX() {
        return lastX;
    }

    public int getLastY() {
        return lastY;
    }
}
