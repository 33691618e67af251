package unnamed;

import java.util.Objects;

public final class AudioContextSettings {
   public final boolean isSpeakerphoneOn;
   public final boolean stayAwake;
   public final int contentType;
   public final int usageType;
   public final int audioFocus;
   public final int audioMode;

   public AudioContextSettings(boolean isSpeakerphoneOn, boolean stayAwake, int contentType, int usageType, int audioFocus, int audioMode) {
      this.isSpeakerphoneOn = isSpeakerphoneOn;
      this.stayAwake = stayAwake;
      this.contentType = contentType;
      this.usageType = usageType;
      this.audioFocus = audioFocus;
      this.audioMode = audioMode;
   }

   /**
    * The defaults are speakerphone off, stay-awake off, contentType 2, usageType 1, audioFocus 1
    * and audioMode 0.
    */
   public AudioContextSettings() {
      this(false, false, 2, 1, 1, 0);
   }

   public final int hashCode() {
      // Fields are boxed in the same order that equals compares them, so equal objects give equal
      // hashes.
      return Objects.hash(new Object[]{this.isSpeakerphoneOn, this.stayAwake, this.contentType, this.usageType, this.audioFocus, this.audioMode});
   }

   public final boolean equals(Object other) {
      if (other instanceof AudioContextSettings) {
         boolean speakerphoneOn = this.isSpeakerphoneOn;
         AudioContextSettings settings = (AudioContextSettings)other;
         if (speakerphoneOn == settings.isSpeakerphoneOn && this.stayAwake == settings.stayAwake && this.contentType == settings.contentType && this.usageType == settings.usageType && this.audioFocus == settings.audioFocus && this.audioMode == settings.audioMode) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns an equal but distinct instance. A null argument throws NullPointerException on the
    * first field read.
    */
   public static AudioContextSettings copy(AudioContextSettings settings) {
      boolean isSpeakerphoneOn = settings.isSpeakerphoneOn;
      boolean stayAwake = settings.stayAwake;
      int contentType = settings.contentType;
      int usageType = settings.usageType;
      int audioFocus = settings.audioFocus;
      int audioMode = settings.audioMode;
      return new AudioContextSettings(isSpeakerphoneOn, stayAwake, contentType, usageType, audioFocus, audioMode);
   }

   public final String toString() {
      // The label reads AudioContextAndroid rather than the class name, so log searches must use
      // that text.
      StringBuilder builder = new StringBuilder("AudioContextAndroid(isSpeakerphoneOn=");
      builder.append(this.isSpeakerphoneOn);
      builder.append(", stayAwake=");
      builder.append(this.stayAwake);
      builder.append(", contentType=");
      builder.append(this.contentType);
      builder.append(", usageType=");
      builder.append(this.usageType);
      builder.append(", audioFocus=");
      builder.append(this.audioFocus);
      builder.append(", audioMode=");
      builder.append(this.audioMode);
      builder.append(')');
      return builder.toString();
   }
}
