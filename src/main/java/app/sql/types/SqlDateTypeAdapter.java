/*
 * Gson adapter that converts java.sql.Date to and from text in the pattern "MMM d, yyyy". Reads
 * parse the string into a java.util.Date and copy its millisecond time into a java.sql.Date;
 * writes format the value. The one SimpleDateFormat is shared, so each parse and format runs
 * synchronized on the adapter, because SimpleDateFormat keeps mutable state.
 */
package app.sql.types;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import f9.v_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import app.internal.FragmentUtils;

public final class SqlDateTypeAdapter extends TypeAdapter {
   public static final i9.a_2 FACTORY = new i9.a_2(3);
   /**
    * No locale is given, so month names follow the default locale at the time the adapter is
    * built.
    */
   public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

   @Override
   public final Object read(JsonReader reader) {
      Date date;
      // a JSON null is consumed and read as null
      if (reader.u0() == 9) {
         reader.q0();
         date = null;
      } else {
         String text = reader.s0();

         try {
            java.util.Date parsed;
            synchronized (this) {
               parsed = this.format.parse(text);
            }

            date = new Date(parsed.getTime());
         } catch (ParseException exception) {
            // A string that will not parse is rethrown as v_2, whose message holds the text and
            // the reader's path, with the ParseException kept as cause.
            throw new v_2(FragmentUtils.builderOf("Failed parsing '", text, "' as SQL Date; at path ").append(reader.g0(true)).toString(), exception);
         }
      }

      return date;
   }

   @Override
   public final void write(JsonWriter writer, Object value) {
      Date date = (Date) value;
      if (date == null) {
         writer.h0();
      } else {
         String text;
         synchronized (this) {
            text = this.format.format(date);
         }

         writer.n0(text);
      }
   }
}
