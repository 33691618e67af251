/*
 * Holds one record of two numbers, five strings, a file offset and a separator flag, and turns it
 * into a single UTF-8 line. Every field but the last is followed by '~' when the flag is set, or
 * '_' otherwise. With '~' this matches the layout MediaDescriptionCompat parses.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class MediaMetadataCompat {
   public String valueOf;
   public long asBinder;
   public long values;
   public String ICustomTabsCallbackStub;
   /**
    * Byte offset in the channel where the line is written; it is not part of the serialized line.
    */
   public long IEngagementSignalsCallbackStub;
   public String asInterface;
   public String onTransact;
   /**
    * Starts true, so new records use '~' separators.
    */
   public boolean ICustomTabsServiceStub = true;
   public String IPostMessageServiceStub;

   public final MediaMetadataCompat values() {
      // A plain instance is returned as is; a subclass instance is flattened into a new plain copy
      // of all nine fields.
      if (this.getClass().equals(MediaMetadataCompat.class)) {
         return this;
      } else {
         MediaMetadataCompat copy = new MediaMetadataCompat();
         copy.asBinder = this.asBinder;
         copy.values = this.values;
         copy.ICustomTabsCallbackStub = this.ICustomTabsCallbackStub;
         copy.onTransact = this.onTransact;
         copy.IPostMessageServiceStub = this.IPostMessageServiceStub;
         copy.asInterface = this.asInterface;
         copy.valueOf = this.valueOf;
         copy.IEngagementSignalsCallbackStub = this.IEngagementSignalsCallbackStub;
         copy.ICustomTabsServiceStub = this.ICustomTabsServiceStub;
         return copy;
      }
   }

   public final byte[] valueOf() {
      StringBuilder builder = new StringBuilder();
      if (this.asBinder > 0L) {
         builder.append(this.asBinder);
      } else {
         // Non-positive numbers become thirteen zeros. For example, 0, 0, "a", "b", "c", "d" and
         // an empty last field give "0000000000000~0000000000000~a~b~c~d~utf-8".
         builder.append("0000000000000");
      }

      if (this.ICustomTabsServiceStub) {
         builder.append('~');
      } else {
         builder.append('_');
      }

      if (this.values > 0L) {
         builder.append(this.values);
      } else {
         builder.append("0000000000000");
      }

      if (this.ICustomTabsServiceStub) {
         builder.append('~');
      } else {
         builder.append('_');
      }

      // A null string adds nothing, leaving two separators side by side.
      if (this.ICustomTabsCallbackStub != null) {
         builder.append(this.ICustomTabsCallbackStub);
      }

      if (this.ICustomTabsServiceStub) {
         builder.append('~');
      } else {
         builder.append('_');
      }

      if (this.IPostMessageServiceStub != null) {
         builder.append(this.IPostMessageServiceStub);
      }

      if (this.ICustomTabsServiceStub) {
         builder.append('~');
      } else {
         builder.append('_');
      }

      if (this.onTransact != null) {
         builder.append(this.onTransact);
      }

      if (this.ICustomTabsServiceStub) {
         builder.append('~');
      } else {
         builder.append('_');
      }

      if (this.asInterface != null) {
         builder.append(this.asInterface);
      }

      if (this.ICustomTabsServiceStub) {
         builder.append('~');
      } else {
         builder.append('_');
      }

      // An empty or null last field is written as "utf-8", so the line never ends in an empty
      // field.
      if (TextUtils.isEmpty(this.valueOf)) {
         builder.append("utf-8");
      } else {
         builder.append(this.valueOf);
      }

      try {
         byte[] bytes = builder.toString().getBytes("UTF-8");
         return bytes;
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         return null;
      }
   }
}
