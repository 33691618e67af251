/*
 * Wraps one barcode result from ML Kit's internal classes and exposes it through
 * AppCompatTextHelper2. Scalar and array values are returned straight from the wrapped object.
 * Structured values are copied field by field into new AppCompatTextHelperApi21Impl nested objects
 * on every call, with null returned when the source field is null. The wrapped object is the only
 * state, and the accessors can be called in any order.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzm;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BarcodeAdapter implements AppCompatTextHelper2 {
  /**
   * Every accessor reads from this object, so it must be non-null; the constructor does not check
   * it.
   */
  private final zzu barcode;

  public BarcodeAdapter(zzu barcode) {
    this.barcode = barcode;
  }

  /**
   * Copies an eight-field nested value into the matching holder and maps null to null, so callers
   * can pass optional fields without checking them first.
   */
  private static AppCompatTextHelperApi21Impl.ICustomTabsCallbackStub toAddress(zzj ph) {
    if (ph == null) {
      return null;
    }

    return new AppCompatTextHelperApi21Impl.ICustomTabsCallbackStub(
        ph.zza, ph.zzb, ph.zzc, ph.zzd, ph.zze, ph.zzf, ph.zzg, ph.zzh);
  }

  /** Returns the smallest rectangle enclosing all corner points, or null if there are none. */
  @Override
  public Rect ICustomTabsCallbackStub() {
    if (barcode.zze == null) {
      return null;
    }
    // The sentinels start at the opposite extremes so that the first point sets both bounds. For
    // example, points (3,7), (10,2) and (5,9) give left 3, top 2, right 10 and bottom 9.
    int minX = Integer.MAX_VALUE;
    int minY = Integer.MAX_VALUE;
    int maxX = Integer.MIN_VALUE;
    int maxY = Integer.MIN_VALUE;
    for (int i = 0; i < barcode.zze.length; i++) {
      Point point = barcode.zze[i];
      minX = Math.min(minX, point.x);
      maxX = Math.max(maxX, point.x);
      minY = Math.min(minY, point.y);
      maxY = Math.max(maxY, point.y);
    }
    return new Rect(minX, minY, maxX, maxY);
  }

  @Override
  public AppCompatTextHelperApi21Impl.IPostMessageServiceStub ICustomTabsServiceStub() {
    if (barcode.zzg == null) {
      return null;
    }
    // The two source fields are passed in reversed order (zzb, then zza), the same order used for
    // each entry of the to list in valueOf.
    return new AppCompatTextHelperApi21Impl.IPostMessageServiceStub(barcode.zzg.zzb, barcode.zzg.zza);
  }

  @Override
  public AppCompatTextHelperApi21Impl.onTransact IEngagementSignalsCallbackStub() {
    if (barcode.zzf == null) {
      return null;
    }
    return new AppCompatTextHelperApi21Impl.onTransact(
        barcode.zzf.zza, barcode.zzf.zzb, barcode.zzf.zzc, barcode.zzf.zzd);
  }

  @Override
  public AppCompatTextHelperApi21Impl.ITrustedWebActivityServiceStub INotificationSideChannelStub() {
    if (barcode.zzi == null) {
      return null;
    }
    return new AppCompatTextHelperApi21Impl.ITrustedWebActivityServiceStub(
        barcode.zzi.zza, barcode.zzi.zzb, barcode.zzi.zzc);
  }

  @Override
  public int IPostMessageServiceStub() {
    return barcode.zza;
  }

  @Override
  public AppCompatTextHelperApi21Impl.IEngagementSignalsCallbackStub ITrustedWebActivityCallbackStub() {
    if (barcode.zzk == null) {
      return null;
    }
    return new AppCompatTextHelperApi21Impl.IEngagementSignalsCallbackStub(barcode.zzk.zza, barcode.zzk.zzb);
  }

  @Override
  public AppCompatTextHelperApi21Impl.RemoteActionCompatParcelizer RemoteActionCompatParcelizer() {
    if (barcode.zzj == null) {
      return null;
    }
    return new AppCompatTextHelperApi21Impl.RemoteActionCompatParcelizer(barcode.zzj.zza, barcode.zzj.zzb);
  }

  @Override
  public AppCompatTextHelperApi21Impl.valueOf asBinder() {
    if (barcode.zzl == null) {
      return null;
    }
    // Both nested values go through toAddress, so either one may be null without making the outer
    // result null.
    zzk driverLicense = barcode.zzl;

    return new AppCompatTextHelperApi21Impl.valueOf(
        driverLicense.zza,
        driverLicense.zzb,
        driverLicense.zzc,
        driverLicense.zzd,
        driverLicense.zze,
        toAddress(driverLicense.zzf),
        toAddress(driverLicense.zzg));
  }

  /**
   * Returns the wrapped array itself rather than a copy, so changes a caller makes to it are seen
   * by later calls, including the bounding-box calculation.
   */
  @Override
  public Point[] asInterface() {
    return barcode.zze;
  }

  @Override
  public String onTransact() {
    return barcode.zzb;
  }

  @Override
  public int read() {
    return barcode.zzd;
  }

  @Override
  public AppCompatTextHelperApi21Impl.asInterface valueOf() {
    if (barcode.zzm == null) {
      return null;
    }
    zzl email = barcode.zzm;

    // The address holder stays null when the nested source is null, but the outer result is still
    // built.
    AppCompatTextHelperApi21Impl.ICustomTabsServiceStub address = null;
    if (email.zza != null) {
      zzp typ = email.zza;
      address =
          new AppCompatTextHelperApi21Impl.ICustomTabsServiceStub(
              typ.zza, typ.zzb, typ.zzc, typ.zzd, typ.zze, typ.zzf, typ.zzg);
    }

    String body = email.zzb;
    String subject = email.zzc;

    // A null source array gives an empty list, and null elements are skipped, so the list can be
    // shorter than the array.
    List<AppCompatTextHelperApi21Impl.IPostMessageServiceStub> to = new ArrayList<>();
    if (email.zzd != null) {
      for (int i = 0; i < email.zzd.length; i++) {
        zzq addr = email.zzd[i];
        if (addr != null) {
          to.add(new AppCompatTextHelperApi21Impl.IPostMessageServiceStub(addr.zzb, addr.zza));
        }
      }
    }

    List<AppCompatTextHelperApi21Impl.onTransact> cc = new ArrayList<>();
    if (email.zze != null) {
      for (int i = 0; i < email.zze.length; i++) {
        zzn addr = email.zze[i];
        if (addr != null) {
          cc.add(
              new AppCompatTextHelperApi21Impl.onTransact(addr.zza, addr.zzb, addr.zzc, addr.zzd));
        }
      }
    }

    // Arrays.asList gives a fixed-size list backed by the source array, so adding to bcc throws,
    // while the other lists are growable ArrayLists.
    List<String> bcc = email.zzf != null ? Arrays.asList(email.zzf) : new ArrayList<String>();
    List<AppCompatTextHelperApi21Impl.asBinder> attachments = new ArrayList<>();
    if (email.zzg != null) {
      for (int i = 0; i < email.zzg.length; i++) {
        zzi attachment = email.zzg[i];
        if (attachment != null) {
          attachments.add(
              new AppCompatTextHelperApi21Impl.asBinder(attachment.zza, attachment.zzb));
        }
      }
    }

    // The result is built only once every list has been filled, so a missing sub-value shows up as
    // null or an empty list, never as a null result.
    return new AppCompatTextHelperApi21Impl.asInterface(address, body, subject, to, cc, bcc, attachments);
  }

  @Override
  public AppCompatTextHelperApi21Impl.values values() {
    if (barcode.zzn == null) {
      return null;
    }
    zzm phone = barcode.zzn;

    // The fourteen source fields are passed through unchanged, in source order.
    return new AppCompatTextHelperApi21Impl.values(
        phone.zza,
        phone.zzb,
        phone.zzc,
        phone.zzd,
        phone.zze,
        phone.zzf,
        phone.zzg,
        phone.zzh,
        phone.zzi,
        phone.zzj,
        phone.zzk,
        phone.zzl,
        phone.zzm,
        phone.zzn);
  }

  /**
   * Like the other wrapper accessors, this builds a fresh holder on each call, so results from
   * separate calls are distinct objects.
   */
  @Override
  public AppCompatTextHelperApi21Impl.ITrustedWebActivityCallbackStub write() {
    if (barcode.zzh == null) {
      return null;
    }
    return new AppCompatTextHelperApi21Impl.ITrustedWebActivityCallbackStub(barcode.zzh.zza, barcode.zzh.zzb);
  }
}
