/*
 * A predicate over LiveTVCategory items that is true only for the exact, case-sensitive name
 * "All"; an argument that is not a category fails the cast.
 */
package app.util;

import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;

import kotlin.jvm.functions.Function1;

/** Category filters; kind 9 keeps the category named "All", whose channels the typed channel number is looked up in. */
public final class CategoryFilter implements Function1<Object, Boolean> {
    public final int kind;

    public CategoryFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object category) {
        return "All".equals(((LiveTVCategory) category).getCategoryName());
    }
}
