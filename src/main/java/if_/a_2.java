/*
 * Single-method callback, so a lambda can implement it.
 */
package if_;

/**
 * The profile grid's add-tile callback: EventDispatcher calls onAdd() when the tile with profile
 * id 0 is clicked.
 */
public interface a_2 {
    void onAdd();
}
