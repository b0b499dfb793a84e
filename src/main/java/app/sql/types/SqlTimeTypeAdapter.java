/*
 * Gson adapter that converts java.sql.Time to and from text in the pattern "hh:mm:ss a". A JSON
 * null reads as null and a null value writes a null; otherwise the shared SimpleDateFormat parses
 * or formats under a lock on the adapter, since the format object holds mutable state.
 */
package app.sql.types;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import f9.v_2;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.internal.FragmentUtils;

public final class SqlTimeTypeAdapter extends TypeAdapter {
   public static final i9.a_2 FACTORY = new i9.a_2(4);
   /**
    * hh is the 1 to 12 hour and a is the AM/PM marker, so "01:30:00 PM" parses to 13:30; the
    * marker text follows the default locale.
    */
   public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

   @Override
   public final Object read(JsonReader reader) {
      Time time;
      // a JSON null is consumed and read as null
      if (reader.u0() == 9) {
         reader.q0();
         time = null;
      } else {
         String text = reader.s0();

         try {
            synchronized (this) {
               Date parsed = this.format.parse(text);
               time = new Time(parsed.getTime());
            }
         } catch (ParseException exception) {
            throw new v_2(FragmentUtils.builderOf("Failed parsing '", text, "' as SQL Time; at path ").append(reader.g0(true)).toString(), exception);
         }
      }

      return time;
   }

   @Override
   public final void write(JsonWriter writer, Object value) {
      Time time = (Time) value;
      if (time == null) {
         writer.h0();
      } else {
         String text;
         synchronized (this) {
            text = this.format.format(time);
         }

         writer.n0(text);
      }
   }
}
