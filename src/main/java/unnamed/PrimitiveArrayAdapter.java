/*
 * Writes primitive arrays as JSON arrays by checking the runtime array type and writing the
 * elements with the matching writer call. Byte and char arrays are handed to dedicated writer
 * methods. A single shared INSTANCE is exposed, and the serializer's writer is the only state it
 * touches.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

public final class PrimitiveArrayAdapter implements ObjectSerializer {
    public static PrimitiveArrayAdapter INSTANCE = new PrimitiveArrayAdapter();

    @Override
    public final void write(JsonSerializer officeViewHolder, Object obj, Object obj2, Type type, int i) throws IOException {
        JsonWriter jsonWriter = officeViewHolder.writer;
        int i2 = 0;
        // A null array goes to writeNull, with WriteNullListAsEmpty as the feature that governs
        // its output.
        if (obj == null) {
            jsonWriter.writeNull(WriteFeature.WriteNullListAsEmpty);
        } else if (obj instanceof int[]) {
            int[] iArr = (int[]) obj;
            jsonWriter.write('[');
            while (i2 < iArr.length) {
                if (i2 != 0) {
                    jsonWriter.write(',');
                }
                jsonWriter.writeInt(iArr[i2]);
                i2++;
            }
            jsonWriter.write(']');
        } else if (obj instanceof short[]) {
            short[] sArr = (short[]) obj;
            jsonWriter.write('[');
            while (i2 < sArr.length) {
                if (i2 != 0) {
                    jsonWriter.write(',');
                }
                // short values are widened to int and written with writeInt.
                jsonWriter.writeInt(sArr[i2]);
                i2++;
            }
            jsonWriter.write(']');
        } else if (obj instanceof long[]) {
            long[] jArr = (long[]) obj;
            jsonWriter.write('[');
            while (i2 < jArr.length) {
                if (i2 != 0) {
                    jsonWriter.write(',');
                }
                jsonWriter.writeLong(jArr[i2]);
                i2++;
            }
            jsonWriter.write(']');
        } else if (obj instanceof boolean[]) {
            boolean[] zArr = (boolean[]) obj;
            jsonWriter.write('[');
            while (i2 < zArr.length) {
                if (i2 != 0) {
                    jsonWriter.write(',');
                }
                // Booleans are written as the bare JSON literals true and false.
                if (zArr[i2]) {
                    jsonWriter.write("true");
                } else {
                    jsonWriter.write("false");
                }
                i2++;
            }
            jsonWriter.write(']');
        } else if (obj instanceof float[]) {
            float[] fArr = (float[]) obj;
            jsonWriter.write('[');
            for (int i3 = 0; i3 < fArr.length; i3++) {
                if (i3 != 0) {
                    jsonWriter.write(',');
                }
                float f = fArr[i3];
                // NaN has no JSON form and is written as null; every other value, infinities
                // included, uses Float.toString.
                if (Float.isNaN(f)) {
                    jsonWriter.write("null");
                } else {
                    String f2 = Float.toString(f);
                    if (f2 == null) {
                        f2 = "null";
                    }
                    jsonWriter.write(f2, 0, f2.length());
                }
            }
            jsonWriter.write(']');
        } else if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;
            jsonWriter.write('[');
            for (int i4 = 0; i4 < dArr.length; i4++) {
                if (i4 != 0) {
                    jsonWriter.write(',');
                }
                double d2 = dArr[i4];
                // Doubles follow the same rule as floats: NaN becomes null, and every other value
                // uses Double.toString.
                if (Double.isNaN(d2)) {
                    jsonWriter.write("null");
                } else {
                    String d3 = Double.toString(d2);
                    if (d3 == null) {
                        d3 = "null";
                    }
                    jsonWriter.write(d3, 0, d3.length());
                }
            }
            jsonWriter.write(']');
        } else if (obj instanceof byte[]) {
            jsonWriter.writeByteArray((byte[]) obj);
        } else {
            jsonWriter.writeCharArray((char[]) obj);
        }
    }
}
