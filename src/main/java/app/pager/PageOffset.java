/*
 * A mutable holder for a page position, its fractional scroll offset and its offset in pixels.
 */
package app.pager;

public final class PageOffset {
    public int position;

    public int pixels;

    public float offset;

    public PageOffset(int position, float offset, int pixels) {
        this.offset = offset;
        this.position = position;
        this.pixels = pixels;
    }
}
