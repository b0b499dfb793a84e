/*
 * Orders File objects by the first EventFileConfig.prefixLength characters of their names,
 * compared lexicographically, so files sharing that prefix compare as equal.
 */
package app.events3;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class EventFileNameComparator implements Comparator {

    public static final EventFileNameComparator instance = new EventFileNameComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        Charset charset = EventFileConfig.charset;
        // substring throws if a name is shorter than prefixLength, and a non-File argument fails
        // the cast.
        String name1 = ((File) o1).getName().substring(0, EventFileConfig.prefixLength);
        String name2 = ((File) o2).getName().substring(0, EventFileConfig.prefixLength);
        int cmp = name1.compareTo(name2);
        return cmp;
    }

}
