/*
 * Orders File objects by full name in descending lexicographic order: the arguments are read in
 * swapped order, so "b" sorts before "a".
 */
package app.events3;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class ReverseFileNameComparator implements Comparator {

    public static final ReverseFileNameComparator instance = new ReverseFileNameComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        Charset charset = EventFileConfig.charset;
        String name1 = ((File) o2).getName();
        String name2 = ((File) o1).getName();
        return name1.compareTo(name2);
    }

}
