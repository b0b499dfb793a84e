package com.zalmedex.viatv.iptv.db.converter;

import com.google.gson.reflect.TypeToken;
import com.zalmedex.viatv.iptv.data.response.OnBoard;

/**
 * Gson's type of the on-boarding texts of the guideData table, which is kept as JSON
 * text; the DAOs read it back with this type.
 */
public final class OnBoardConverters$fromString$objects$1 extends TypeToken<OnBoard> {
}
