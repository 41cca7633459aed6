/*
 * True only for a collection that is non-null and has at least one element.
 */
package app.view;

import java.util.Collection;

public abstract class ListUtils {

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
