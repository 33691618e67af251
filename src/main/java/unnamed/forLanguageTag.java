/*
 * Translates integer bit flags into barcode format and value-type enums, and turns an options
 * bitmask into a format-options object for the scanner. It also names the scanning module and
 * records load events. Three lookup tables are filled once in the static initializer and only read
 * afterwards. The on-device check is worked out on first use, kept in a shared cache, and reused
 * by getModuleName.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzte;
import com.google.android.gms.internal.mlkit_vision_barcode.zztf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzth;
import com.google.android.gms.internal.mlkit_vision_barcode.zztx;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class forLanguageTag {
    /**
     * Keyed by single-bit flags, plus -1 for unknown.
     */
    private static final SparseArray<zzpv> formats;
    private static final SparseArray<zzpw> types;
    /**
     * Empty until the first isOnDevice call fills it.
     */
    private static AtomicReference<Boolean> onDeviceCache;
    /**
     * A HashMap, so the order in which toFormatOptions adds formats is unspecified. Each key is a
     * single bit, matching the format table except for -1.
     */
    private static final Map<Integer, zzte> legacyFormats;

    /**
     * Keys not in the table fall back to FORMAT_UNKNOWN. For example, 3 (two bits set) has no
     * entry, so it returns unknown.
     */
    public static zzpv toFormat(int i) {
        zzpv format = (zzpv) formats.get(i);
        return format == null ? zzpv.FORMAT_UNKNOWN : format;
    }

    public static zzth toFormatOptions(setCompoundDrawableTintList options) {
        int formatMask = options.values;
        zzcs formatsBuilder = new zzcs();
        // A mask of 0 selects every format in the table.
        if (formatMask == 0) {
            formatsBuilder.zze(legacyFormats.values());
        } else {
            Iterator<Map.Entry<Integer, zzte>> iterator = legacyFormats.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<Integer, zzte> entry = iterator.next();
                // Each single-bit key is tested against the mask. For example, 257 (256|1) selects
                // QR_CODE and CODE_128.
                if ((((Integer) entry.getKey()).intValue() & formatMask) != 0) {
                    formatsBuilder.zzd((zzte) entry.getValue());
                }
            }
        }

        zztf optionsBuilder = new zztf();
        optionsBuilder.zzb(formatsBuilder.zzf());
        return optionsBuilder.zzc();
    }

    public static String getModuleName() {
        // When the check is false, the Play-services module name is returned.
        return true != isOnDevice() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning";
    }

    public static zzpw toValueType(int i) {
        zzpw type = (zzpw) types.get(i);
        return type == null ? zzpw.TYPE_UNKNOWN : type;
    }

    static void logLoadEvent(zztx logger, zzpj event) {
        logger.zzf(new AppCompatTextHelperApi24Impl(event), zzpk.ON_DEVICE_BARCODE_LOAD);
    }

    /**
     * Reading and setting the cache are separate steps. Concurrent first calls may each run the
     * check, and the last set wins.
     */
    static boolean isOnDevice() {
        AtomicReference cache = onDeviceCache;
        if (cache.get() != null) {
            return ((Boolean) cache.get()).booleanValue();
        } else {
            boolean onDevice = access601.asBinder(registerDataSetObserver.ICustomTabsCallbackStub().valueOf(Context.class));
            cache.set(Boolean.valueOf(onDevice));
            return onDevice;
        }
    }

    static {
        // Fills the format table, the type table, the empty cache and the format-options map, in
        // that order.
        SparseArray formatArray = new SparseArray();
        formats = formatArray;
        formatArray.put(-1, zzpv.FORMAT_UNKNOWN);
        formatArray.put(1, zzpv.FORMAT_CODE_128);
        formatArray.put(2, zzpv.FORMAT_CODE_39);
        formatArray.put(4, zzpv.FORMAT_CODE_93);
        formatArray.put(8, zzpv.FORMAT_CODABAR);
        formatArray.put(16, zzpv.FORMAT_DATA_MATRIX);
        formatArray.put(32, zzpv.FORMAT_EAN_13);
        formatArray.put(64, zzpv.FORMAT_EAN_8);
        formatArray.put(128, zzpv.FORMAT_ITF);
        formatArray.put(256, zzpv.FORMAT_QR_CODE);
        formatArray.put(512, zzpv.FORMAT_UPC_A);
        formatArray.put(1024, zzpv.FORMAT_UPC_E);
        formatArray.put(2048, zzpv.FORMAT_PDF417);
        formatArray.put(4096, zzpv.FORMAT_AZTEC);
        SparseArray typeArray = new SparseArray();
        types = typeArray;
        typeArray.put(0, zzpw.TYPE_UNKNOWN);
        typeArray.put(1, zzpw.TYPE_CONTACT_INFO);
        typeArray.put(2, zzpw.TYPE_EMAIL);
        typeArray.put(3, zzpw.TYPE_ISBN);
        typeArray.put(4, zzpw.TYPE_PHONE);
        typeArray.put(5, zzpw.TYPE_PRODUCT);
        typeArray.put(6, zzpw.TYPE_SMS);
        typeArray.put(7, zzpw.TYPE_TEXT);
        typeArray.put(8, zzpw.TYPE_URL);
        typeArray.put(9, zzpw.TYPE_WIFI);
        typeArray.put(10, zzpw.TYPE_GEO);
        typeArray.put(11, zzpw.TYPE_CALENDAR_EVENT);
        typeArray.put(12, zzpw.TYPE_DRIVER_LICENSE);
        onDeviceCache = new AtomicReference();
        HashMap formatMap = new HashMap();
        legacyFormats = formatMap;
        formatMap.put(1, zzte.CODE_128);
        formatMap.put(2, zzte.CODE_39);
        formatMap.put(4, zzte.CODE_93);
        formatMap.put(8, zzte.CODABAR);
        formatMap.put(16, zzte.DATA_MATRIX);
        formatMap.put(32, zzte.EAN_13);
        formatMap.put(64, zzte.EAN_8);
        formatMap.put(128, zzte.ITF);
        formatMap.put(256, zzte.QR_CODE);
        formatMap.put(512, zzte.UPC_A);
        formatMap.put(1024, zzte.UPC_E);
        formatMap.put(2048, zzte.PDF417);
        formatMap.put(4096, zzte.AZTEC);
    }
}
