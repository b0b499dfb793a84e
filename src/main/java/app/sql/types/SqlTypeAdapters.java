/*
 * Decides at class load whether java.sql.Date can be loaded and publishes the SQL type factories
 * and adapter factories in static fields. When it loads, all five factory fields are filled;
 * otherwise each one is null, so callers should check sqlAvailable before using them.
 */
package app.sql.types;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
   public static i9.a_2 dateAdapterFactory;
   public static SqlTypeFactory dateFactory;
   public static i9.a_2 timeAdapterFactory;
   public static final i9.a_2 timestampAdapterFactory;
   public static SqlTypeFactory timestampFactory;
   public static final boolean sqlAvailable;

   static {
      // the java.sql adapters are only set up when java.sql.Date can be loaded
      boolean available = false;

      try {
         // Loading fails with ClassNotFoundException where java.sql is absent, which leaves
         // available false.
         Class.forName("java.sql.Date");
         available = true;
      } catch (ClassNotFoundException ignored) {
      }

      sqlAvailable = available;
      // A local lets the final timestampAdapterFactory be assigned exactly once, after both
      // branches.
      i9.a_2 timestampAdapter;
      if (available) {
         dateFactory = new SqlTypeFactory(Date.class, 0);
         timestampFactory = new SqlTypeFactory(Timestamp.class, 1);
         dateAdapterFactory = SqlDateTypeAdapter.FACTORY;
         timeAdapterFactory = SqlTimeTypeAdapter.FACTORY;
         timestampAdapter = SqlTimestampTypeAdapter.FACTORY;
      } else {
         timestampAdapter = null;
         dateFactory = null;
         timestampFactory = null;
         dateAdapterFactory = null;
         timeAdapterFactory = null;
      }

      timestampAdapterFactory = timestampAdapter;
   }
}
