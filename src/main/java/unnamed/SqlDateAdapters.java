/*
 * Detects once, at class load, whether java.sql.Date can be loaded, and only then fills in Gson's
 * SQL date, time and timestamp adapter factories plus two date-type converters. Otherwise every
 * field is null, so callers must check sqlTypesAvailable before use.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlDateTypeAdapter;
import com.google.gson.internal.sql.SqlTimeTypeAdapter;
import com.google.gson.internal.sql.SqlTimestampTypeAdapter;

public final class SqlDateAdapters {
    public final static boolean sqlTypesAvailable;

    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlDateFactory;
    public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> sqlTimestampFactory;

    public static TypeAdapterFactory sqlDateAdapter;
    public static TypeAdapterFactory sqlTimeAdapter;
    public static TypeAdapterFactory sqlTimestampAdapter;

    static {
        boolean sqlTypesSupported = true;
        try {
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException classNotFoundException) {
            sqlTypesSupported = false;
        }
        sqlTypesAvailable = sqlTypesSupported;

        if (sqlTypesAvailable) {
            // Converts by epoch milliseconds: a value of 86400000 ms becomes a java.sql.Date
            // holding the same 86400000.
            sqlDateFactory = new DefaultDateTypeAdapter.DateType<java.sql.Date>(java.sql.Date.class) {
                @Override
                public final java.sql.Date deserialize(java.util.Date value) {
                    return new java.sql.Date(value.getTime());
                }
            };
            // Same millisecond copy, giving a Timestamp with no precision finer than the source's
            // milliseconds.
            sqlTimestampFactory = new DefaultDateTypeAdapter.DateType<java.sql.Timestamp>(java.sql.Timestamp.class) {
                @Override
                public final java.sql.Timestamp deserialize(java.util.Date value) {
                    return new java.sql.Timestamp(value.getTime());
                }
            };

            sqlDateAdapter = SqlDateTypeAdapter.FACTORY;
            sqlTimeAdapter = SqlTimeTypeAdapter.FACTORY;
            sqlTimestampAdapter = SqlTimestampTypeAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;

            sqlDateAdapter = null;
            sqlTimeAdapter = null;
            sqlTimestampAdapter = null;
        }
    }

}
