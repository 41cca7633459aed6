package provider;

/**
 * The rows of a picker wheel: how many there are and the value of each.
 */
public interface ItemProvider {

    int getCount();

    Object getItem(int position);
}
