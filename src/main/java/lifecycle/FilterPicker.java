/*
 * Single callback whose item is untyped, passed as Object.
 */
package lifecycle;

/**
 * A filter dialog (the reseller or the service choice) as its grid's click callback sees it: it
 * takes the item the user clicked.
 */
public interface FilterPicker {
    void onItemPicked(Object item);
}
