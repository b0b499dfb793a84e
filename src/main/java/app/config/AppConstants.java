/*
 * Builds a constant tag once, at class load, by upper-casing a fixed suffix with Locale.ROOT and
 * prefixing it.
 */
package app.config;

import java.util.Locale;

import we.j_2;

public abstract class AppConstants {
   public static final String tag;

   static {
      String suffix = "iptv".toUpperCase(Locale.ROOT);
      j_2.r(suffix, "this as java.lang.String).toUpperCase(Locale.ROOT)");
      tag = "Northwind-".concat(suffix);
   }
}
