/*
 * Reads and writes single-line MediaMetadataCompat records through a FileChannel. Parsing decodes
 * a UTF-8 byte range, checks fixed separator positions, splits on '~' and fills two numeric and
 * five text fields. Writing asks the record to serialize itself and adds a newline at the record's
 * stored offset. The mode given to asBinder decides whether the separator flag is cleared, an
 * expiry is filled in, or the offset moves to the channel's end before writing.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class MediaDescriptionCompat {

   public static MediaMetadataCompat valueOf(byte[] bytes, int offset, int length) {
      try {
         MediaMetadataCompat result = parse(new String(bytes, offset, length, "UTF-8"));
         return result;
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
         return null;
      }
   }

   // Expects seven '~'-separated fields, with separators at fixed positions 13, 27 and 60
   private static MediaMetadataCompat parse(String line) {
      MediaMetadataCompat metadata;
      // Since the first two fields end at 13 and 27, the third must be exactly 32 characters,
      // filling positions 28 to 59. A record written with '_' separators fails this check.
      if (line.length() <= 60
         || line.charAt(13) != '~'
         || line.charAt(27) != '~'
         || line.charAt(60) != '~') {
         metadata = null;
         return metadata;
      }

      metadata = new MediaMetadataCompat();
      // split drops trailing empty strings, so a line whose last field is empty gives fewer than
      // seven parts and is rejected.
      String[] parts = line.split("~");
      if (7 != parts.length) {
         return null;
      } else {
         long number;
         try {
            // A field of thirteen zeros, as the serializer writes for non-positive numbers, parses
            // back as 0.
            number = Long.parseLong(parts[0]);
         } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
         }

         metadata.asBinder = number;

         try {
            number = Long.parseLong(parts[1]);
         } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
         }

         metadata.values = number;
         metadata.ICustomTabsCallbackStub = parts[2];
         metadata.IPostMessageServiceStub = parts[3];
         metadata.onTransact = parts[4];
         metadata.asInterface = parts[5];
         metadata.valueOf = parts[6];
         return metadata;
      }
   }

   public static MediaMetadataCompat asBinder(int mode, MediaMetadataCompat metadata, FileChannel channel) {
      if (onMenuItemSelected.asBinder != null && onMenuItemSelected.asInterface) {
         String name = metadata.ICustomTabsCallbackStub;
      }

      switch (mode) {
         case 3:
            // Clearing the flag makes the serializer use '_' separators; the case then falls
            // through to the plain write of mode 1.
            metadata.ICustomTabsServiceStub = false;
            // falls through
         case 1:
            writeTo(metadata, channel);
            break;
         case 2:
            long now = System.currentTimeMillis();
            // A zero value becomes the current time plus 300000 ms, five minutes ahead; a non-zero
            // value is kept.
            if (metadata.asBinder == 0L) {
               metadata.asBinder = now + 300000L;
            }

            writeTo(metadata, channel);
            break;
         case 4:
            long current = System.currentTimeMillis();
            if (metadata.asBinder == 0L) {
               metadata.asBinder = current + 300000L;
            }

            try {
               // Setting the offset to the channel size makes the following write append at the
               // end; on failure the old offset stays.
               metadata.IEngagementSignalsCallbackStub = channel.size();
            } catch (IOException e) {
               e.getMessage();
               String name = metadata.ICustomTabsCallbackStub;
            }

            writeTo(metadata, channel);
      }

      // Modes other than 1 to 4 write nothing and return the record unchanged.
      return metadata;
   }

   private static void writeTo(MediaMetadataCompat metadata, FileChannel channel) {
      byte[] bytes = metadata.valueOf();
      if (bytes == null) {
         return;
      }

      // The extra byte holds the newline (byte 10) that ends the line.
      ByteBuffer buffer = ByteBuffer.allocate(bytes.length + 1);
      buffer.put(bytes);
      buffer.put((byte)10);
      ((Buffer) buffer).position(0);

      try {
         // The buffer is rewound first. This positional write starts at the record's stored
         // offset, leaves the channel's own position alone, and drops I/O errors.
         channel.write(buffer, metadata.IEngagementSignalsCallbackStub);
      } catch (IOException e) {
         e.getMessage();
      }
   }
}
