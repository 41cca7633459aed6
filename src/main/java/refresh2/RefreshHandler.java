/*
 * Lets callers start, stop and query refreshing, and read the data.
 */
package refresh2;

public interface RefreshHandler {

    void setRefreshing(boolean value);

    boolean isRefreshing();

    Object getData();
}
