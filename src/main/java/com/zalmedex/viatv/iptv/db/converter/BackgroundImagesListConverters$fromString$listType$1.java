package com.zalmedex.viatv.iptv.db.converter;

import com.google.gson.reflect.TypeToken;
import com.zalmedex.viatv.iptv.data.response.BackgroundImages;

import java.util.List;

/**
 * Gson's type of the background images of the dashboardInterface table, which is kept as JSON
 * text; the DAOs read it back with this type.
 */
public final class BackgroundImagesListConverters$fromString$listType$1 extends TypeToken<List<BackgroundImages>> {
}
