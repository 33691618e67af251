/*
 * Turns an Intent's extras into a DecodeHint map, looking up each hint by its enum name except
 * CHARACTER_SET, NEED_RESULT_POINT_CALLBACK and POSSIBLE_FORMATS. Returns null when the intent has
 * no extras or the extras are empty.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class DecodeHintParser {
    static {
        Pattern.compile(",");
    }

    public static Map<DecodeHint, Object> fromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            EnumMap enumMap = new EnumMap(DecodeHint.class);
            for (DecodeHint intentOption : DecodeHint.values()) {
                if (intentOption != DecodeHint.CHARACTER_SET && intentOption != DecodeHint.NEED_RESULT_POINT_CALLBACK && intentOption != DecodeHint.POSSIBLE_FORMATS) {
                    String name = intentOption.name();
                    if (extras.containsKey(name)) {
                        // Hints whose valueType is Void are flags: the key's presence alone maps
                        // to TRUE, whatever value it holds.
                        if (intentOption.valueType.equals(Void.class)) {
                            enumMap.put(intentOption, Boolean.TRUE);
                        } else {
                            Object obj = extras.get(name);
                            // A value of the wrong type is dropped with no error, e.g. a String
                            // stored under a hint whose valueType is Integer is left out.
                            if (intentOption.valueType.isInstance(obj)) {
                                enumMap.put(intentOption, obj);
                            }
                        }
                    }
                }
            }
            // The map can be empty if no hint key matched, which differs from the null returned
            // below.
            return enumMap;
        }
        return null;
    }
}
