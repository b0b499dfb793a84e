/*
 * Accepts a directory entry only if its name starts with "event" and does not end with an
 * underscore, so "event_" is rejected.
 */
package app.events3;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {

    public static final EventFileFilter instance = new EventFileFilter();

    @Override
    public final boolean accept(File file, String fileName) {
        Charset charset = EventFileConfig.charset;
        return fileName.startsWith("event") && !fileName.endsWith("_");
    }

}
