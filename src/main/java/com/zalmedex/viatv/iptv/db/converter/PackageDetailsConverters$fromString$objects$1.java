package com.zalmedex.viatv.iptv.db.converter;

import com.google.gson.reflect.TypeToken;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;

/**
 * Gson's type of the packageDetails column of the users table, which is kept as JSON
 * text; the DAOs read it back with this type.
 */
public final class PackageDetailsConverters$fromString$objects$1 extends TypeToken<PackageDetails> {
}
