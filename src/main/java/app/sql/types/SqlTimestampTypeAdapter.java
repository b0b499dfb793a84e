/*
 * Gson adapter for java.sql.Timestamp built on a wrapped adapter for java.util.Date values. Reads
 * turn a non-null Date into a Timestamp with the same millisecond time and pass null through.
 * Writes hand the Timestamp straight to the wrapped adapter, which accepts it because Timestamp is
 * a subclass of java.util.Date.
 */
package app.sql.types;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampTypeAdapter extends TypeAdapter {
   public static final i9.a_2 FACTORY = new i9.a_2(5);
   public final TypeAdapter dateAdapter;

   public SqlTimestampTypeAdapter(TypeAdapter dateAdapter) {
      this.dateAdapter = dateAdapter;
   }

   @Override
   public final Object read(JsonReader reader) {
      Date date = (Date) this.dateAdapter.read(reader);
      Timestamp timestamp;
      if (date != null) {
         timestamp = new Timestamp(date.getTime());
      } else {
         timestamp = null;
      }

      return timestamp;
   }

   @Override
   public final void write(JsonWriter writer, Object value) {
      Timestamp timestamp = (Timestamp) value;
      this.dateAdapter.write(writer, timestamp);
   }
}
