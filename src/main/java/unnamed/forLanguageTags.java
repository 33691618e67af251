/*
 * Wraps a barcode detector on top of getLastBaselineToBottomHeight, which produces a list of
 * AppCompatTextHelperApi21Impl results. The constructor optionally creates a zzus detector when
 * the options carry a listener. It also logs a create event that records the thick or thin type
 * and the selected formats. close reports the loaded flag to that detector and releases it before
 * the base close runs. getOptionalFeatures and the logged type both depend on the cached on-device
 * check.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.mlkit_vision_barcode.zzew;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpz;
import com.google.android.gms.internal.mlkit_vision_barcode.zztx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzua;
import com.google.android.gms.internal.mlkit_vision_barcode.zzus;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.Executor;

public final class forLanguageTags extends getLastBaselineToBottomHeight<List<AppCompatTextHelperApi21Impl>> implements setCompoundDrawableTintMode {
    public static final int DEFAULT;
    /**
     * Null when the options carry no listener; close checks for this.
     */
    final zzus detector;
    final setCompoundDrawableTintList options;
    int loadAttempts;
    /**
     * Passed to the detector when it is closed.
     */
    boolean loaded;
    private final boolean onDevice;

    public forLanguageTags(setCompoundDrawableTintList options, access201 executor, Executor loadingExecutor, zztx mlKitMetricsLogger, registerDataSetObserver context) {
        super(executor, loadingExecutor);
        zzus detector = null;
        onFontRetrieved listener = options.asBinder;

        if (listener != null) {
            // Built from the application Context's package name.
            detector = zzus.zzd(context.valueOf(Context.class), context.valueOf(Context.class).getPackageName());
            detector.zzo(new setFontVariationSettings(listener), zzew.zza());
            detector.zzm();
        }

        this.options = options;
        boolean onDevice = forLanguageTag.isOnDevice();
        this.onDevice = onDevice;
        zzpx formatsBuilder = new zzpx();
        formatsBuilder.zzi(forLanguageTag.toFormatOptions(options));
        zzpz formats = formatsBuilder.zzj();
        zzpl createEvent = new zzpl();
        zzpi detectorType;
        // TYPE_THICK is chosen when the on-device check holds, TYPE_THIN otherwise.
        if (onDevice) {
            detectorType = zzpi.TYPE_THICK;
        } else {
            detectorType = zzpi.TYPE_THIN;
        }

        createEvent.zze(detectorType);
        createEvent.zzg(formats);
        mlKitMetricsLogger.zzd(zzua.zzg(createEvent, 1), zzpk.ON_DEVICE_BARCODE_CREATE);
        this.detector = detector;
    }

    @Override
    public final void close() {
        // Holds the instance lock across reporting, releasing and the base close.
        synchronized (this) {
            zzus detector = this.detector;
            if (detector != null) {
                detector.zzn(this.loaded);
                this.detector.zzj();
            }

            super.close();
        }
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature[] features;
        // On-device returns the shared array; otherwise a new one-element array is built on each
        // call.
        if (this.onDevice) {
            features = AppCompatSpinnerDropdownPopup1.valueOf;
        } else {
            features = new Feature[]{AppCompatSpinnerDropdownPopup1.asInterface};
        }

        return features;
    }

    @Override
    public final Task<List<AppCompatTextHelperApi21Impl>> valueOf(access501 image) {
        // Runs the base processing task, then chains an AppCompatTextView continuation that
        // receives this instance and two fields of the image.
        Task task = super.ICustomTabsCallbackStub(image).onSuccessTask(new AppCompatTextView(this, image.asInterface, image.valueOf));
        return task;
    }

    static {
        DEFAULT = 0;
        // Builds an options instance from a fresh builder's defaults.
        setCompoundDrawableTintList.asBinder builder = new setCompoundDrawableTintList.asBinder();
        new setCompoundDrawableTintList(builder.ICustomTabsCallbackStub, builder.asInterface, builder.asBinder, builder.values);
    }
}
