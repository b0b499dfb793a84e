package com.zalmedex.viatv.iptv.db.converter;

import com.google.gson.reflect.TypeToken;
import com.zalmedex.viatv.iptv.data.response.GuideTour;

import java.util.List;

/**
 * Gson's type of the guide tour pages of the guideData table, which is kept as JSON
 * text; the DAOs read it back with this type.
 */
public final class GuideTourListConverters$fromString$listType$1 extends TypeToken<List<GuideTour>> {
}
