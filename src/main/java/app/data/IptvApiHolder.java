/*
 * Wraps the API instance passed to the constructor in a public final field for callers to read.
 */
package app.data;

import android.content.Context;

import com.zalmedex.viatv.iptv.data.ViaTVIPTVApi;

public final class IptvApiHolder {
   public final ViaTVIPTVApi api;

   public IptvApiHolder(ViaTVIPTVApi api, Context context) {
      this.api = api;
   }
}
