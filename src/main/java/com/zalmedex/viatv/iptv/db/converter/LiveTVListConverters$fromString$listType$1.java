package com.zalmedex.viatv.iptv.db.converter;

import com.google.gson.reflect.TypeToken;
import com.zalmedex.viatv.iptv.data.response.LiveTV;

import java.util.List;

/**
 * Gson's type of the liveTV list of a live TV category, which is kept as JSON
 * text; the DAOs read it back with this type.
 */
public final class LiveTVListConverters$fromString$listType$1 extends TypeToken<List<LiveTV>> {
}
