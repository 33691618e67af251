/*
 * Serializes a java.sql.Clob as JSON text by reading its whole character stream into one string
 * and passing it with the serializer to SystemBarStyle.valueOf; a null value is written as the
 * literal null.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.sql.Clob;
import java.sql.SQLException;

public final class ClobSerializer implements invokeSuspendlambda1 {
    public static final ClobSerializer INSTANCE = new ClobSerializer();

    @Override
    public final void values(OnBackPressedDispatcherKt serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        try {
            if (object == null) {
                serializer.onTransact.write("null");
                return;
            }

            Clob clob = (Clob)object;

            Reader clobReader = clob.getCharacterStream();

            StringBuilder buf = new StringBuilder();

            try {
                char[] chars = new char[2048];
                int len;
                // Reads in 2048-char chunks until read returns -1; any read failure becomes a
                // JSONException.
                while ((len = clobReader.read(chars, 0, chars.length)) >= 0) {
                    buf.append(chars, 0, len);
                }
            } catch (Exception e) {
                throw new JSONException("read string from reader error", e);
            }

            String strClob = buf.toString();

            clobReader.close();

            SystemBarStyle.valueOf(serializer, strClob);

        } catch (SQLException e) {
            // SQLException from getCharacterStream is wrapped as IOException to fit the declared
            // throws clause.
            throw new IOException("write clob error", e);
        }
    }
}
