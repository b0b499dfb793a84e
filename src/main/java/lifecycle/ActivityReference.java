/*
 * Single callback that receives the picked item untyped, as Object.
 */
package lifecycle;

/**
 * The screen behind a filter dialog (the reseller and the service choice): the dialog keeps it in
 * a static field and hands it the item the user picked.
 */
public interface ActivityReference {
    void onFilterItemSelected(Object item);
}
