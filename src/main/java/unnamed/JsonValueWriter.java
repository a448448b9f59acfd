/*
 * Streams objects as JSON through Android's JsonWriter. writeValue chooses an encoding by runtime
 * type in this order: null, numbers, byte arrays as Base64, other arrays and collections as JSON
 * arrays, and maps with String keys as objects. After those come registered object encoders,
 * registered value encoders, enums and finally the fallback encoder. Field adds write a name and
 * then a value. writeField, used by add(field, Object) and by map entries, drops null fields when
 * ignoreNulls is set. Encoders are handed this same writer, so nested values recurse through
 * writeValue.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext2, EncoderContext {
   /**
    * Set true in the constructor and final, so checkOpen's exception cannot fire for this writer.
    */
   public final boolean contextOpen;
   public final JsonWriter jsonWriter;
   public final HashMap objectEncoders;
   public final HashMap valueEncoders;
   public final FallbackEncoder fallbackEncoder;
   public final boolean ignoreNulls;

   public JsonValueWriter(Writer writer, HashMap objectEncoders2, HashMap valueEncoders2, FallbackEncoder fallbackEncoder2, boolean ignoreNullFields) {
      this.contextOpen = true;
      this.jsonWriter = new JsonWriter(writer);
      this.objectEncoders = objectEncoders2;
      this.valueEncoders = valueEncoders2;
      this.fallbackEncoder = fallbackEncoder2;
      this.ignoreNulls = ignoreNullFields;
   }

   @Override
   public final ObjectEncoderContext2 add(zD field, Object value) throws IOException {
      // The string in field.a becomes the JSON name; the value goes through writeField, so null
      // handling follows ignoreNulls.
      this.writeField(value, field.a);
      return this;
   }

   @Override
   public final EncoderContext stringValue(String value) throws IOException {
      // Writes a bare value with no name; valid inside arrays or after a name has been written.
      this.checkOpen();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final EncoderContext booleanValue(boolean value) throws IOException {
      this.checkOpen();
      this.jsonWriter.value(value);
      return this;
   }

   /**
    * The primitive adds write name and value directly without writeValue, so ignoreNulls and the
    * type dispatch play no part.
    */
   @Override
   public final ObjectEncoderContext2 add(zD field, boolean value) throws IOException {
      String name = field.a;
      this.checkOpen();
      this.jsonWriter.name(name);
      this.checkOpen();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext2 add(zD field, int value) throws IOException {
      String name = field.a;
      this.checkOpen();
      this.jsonWriter.name(name);
      this.checkOpen();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext2 add(zD field, double value) throws IOException {
      String name = field.a;
      this.checkOpen();
      this.jsonWriter.name(name);
      this.checkOpen();
      this.jsonWriter.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext2 add(zD field, long value) throws IOException {
      String name = field.a;
      this.checkOpen();
      this.jsonWriter.name(name);
      this.checkOpen();
      this.jsonWriter.value(value);
      return this;
   }

   /**
    * Writes one value of any supported type. The branch order matters: Number comes before arrays,
    * byte[] before other arrays, and registered encoders before the enum and fallback cases.
    */
   public final JsonValueWriter writeValue(Object object) {
      try {
         int i;
         if (object == null) {
            this.jsonWriter.nullValue();
            return this;
         } else if (object instanceof Number) {
            this.jsonWriter.value((Number)object);
            return this;
         } else {
            int length;
            if (object.getClass().isArray()) {
               if (object instanceof byte[]) {
                  byte[] array = (byte[]) object;
                  this.checkOpen();
                  // Flag 2 is Base64.NO_WRAP, which keeps line breaks out of the string; for
                  // example the bytes {1, 2, 3} become "AQID".
                  this.jsonWriter.value(Base64.encodeToString(array, 2));
                  return this;
               } else {
                  this.jsonWriter.beginArray();
                  // Primitive arrays write their elements directly; object and Number arrays
                  // recurse through writeValue, so their elements may be null or nested.
                  if (object instanceof int[]) {
                     int[] values = (int[]) object;
                     length = values.length;

                     for(i = 0; i < length; ++i) {
                        this.jsonWriter.value(values[i]);
                     }
                  } else if (object instanceof long[]) {
                     long[] values = (long[]) object;
                     length = values.length;

                     for(i = 0; i < length; ++i) {
                        long b = values[i];
                        this.checkOpen();
                        this.jsonWriter.value(b);
                     }
                  } else if (object instanceof double[]) {
                     double[] values = (double[]) object;
                     length = values.length;

                     for(i = 0; i < length; ++i) {
                        this.jsonWriter.value(values[i]);
                     }
                  } else if (object instanceof boolean[]) {
                     boolean[] values = (boolean[]) object;
                     length = values.length;

                     for(i = 0; i < length; ++i) {
                        this.jsonWriter.value(values[i]);
                     }
                  } else if (object instanceof Number[]) {
                     Number[] values = (Number[]) object;
                     length = values.length;

                     for(i = 0; i < length; ++i) {
                        this.writeValue(values[i]);
                     }
                  } else {
                     Object[] values = (Object[]) object;
                     length = values.length;

                     for(i = 0; i < length; ++i) {
                        this.writeValue(values[i]);
                     }
                  }

                  this.jsonWriter.endArray();
                  return this;
               }
            } else if (object instanceof Collection) {
               Collection c = (Collection)object;
               this.jsonWriter.beginArray();
               Iterator iterator = c.iterator();

               while(iterator.hasNext()) {
                  Object o = iterator.next();
                  this.writeValue(o);
               }

               this.jsonWriter.endArray();
               return this;
            } else if (object instanceof Map) {
               Map<Object, Object> m = (Map)object;
               this.jsonWriter.beginObject();

               for(Map.Entry next : m.entrySet()) {
                  Object key = next.getKey();

                  try {
                     // Map keys must be Strings. A non-String key fails the cast, and the
                     // ClassCastException is passed on with a message naming the key and its
                     // class.
                     this.writeField(next.getValue(), (String)key);
                  } catch (ClassCastException e) {
                     String s = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass());
                     throw new pA(s, e);
                  }
               }

               this.jsonWriter.endObject();
               return this;
            } else {
               // The lookup uses the exact runtime class, so a subclass of a registered class
               // falls through to the later cases. An object encoder writes fields into the object
               // opened and closed around it.
               jA objectEncoder = (o20)this.objectEncoders.get(object.getClass());
               if (objectEncoder != null) {
                  this.jsonWriter.beginObject();
                  objectEncoder.a(object, this);
                  this.jsonWriter.endObject();
                  return this;
               } else {
                  // A value encoder writes its own single value, without an enclosing object.
                  jA valueEncoder = (st0)this.valueEncoders.get(object.getClass());
                  if (valueEncoder != null) {
                     valueEncoder.a(object, this);
                     return this;
                  } else if (object instanceof Enum) {
                     // Enums that implement IntEncodable are written as their encodedValue number;
                     // others are written as their name, for example "RED".
                     if (object instanceof IntEncodable) {
                        IntEncodable intEncodable = (IntEncodable) object;
                        i = intEncodable.encodedValue();
                        this.checkOpen();
                        this.jsonWriter.value(i);
                     } else {
                        String name = ((Enum)object).name();
                        this.checkOpen();
                        this.jsonWriter.value(name);
                     }

                     return this;
                  } else {
                     this.jsonWriter.beginObject();
                     this.fallbackEncoder.encode(object, this);
                     // the fallback encoder is not expected to return normally
                     throw null;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // writeValue declares no exceptions, so IOExceptions from JsonWriter escape unchanged
         // through rethrow.
         throw rethrow(thrown);
      }
   }

   /**
    * With ignoreNulls, a null value writes neither name nor value. Without it, a null writes the
    * name followed by JSON null, as in "title": null.
    */
   public final JsonValueWriter writeField(Object value, String fieldName) throws IOException {
      if (this.ignoreNulls) {
         if (value == null) {
            return this;
         } else {
            this.checkOpen();
            this.jsonWriter.name(fieldName);
            this.writeValue(value);
            return this;
         }
      } else {
         this.checkOpen();
         this.jsonWriter.name(fieldName);
         if (value == null) {
            this.jsonWriter.nullValue();
            return this;
         } else {
            this.writeValue(value);
            return this;
         }
      }
   }

   /**
    * Guards every write; throws IllegalStateException once contextOpen is false.
    */
   public final void checkOpen() {
      if (!this.contextOpen) {
         throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
