/*
 * Parses a wrapped input stream into one of two result types, each call passing the value from
 * ActivityChooserView2.valueOf(). Both methods close the stream in a finally block, whether
 * parsing returns or throws. An instance therefore supports one read, and a later call gets the
 * closed stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class MenuHelper implements isExclusiveCheckable {
   private final InputStream stream;

   public MenuHelper(InputStream stream) {
      this.stream = stream;
   }

   @Override
   public final setDefaultActivity asBinder() throws IOException {
      try {
         setDefaultActivity result = setDefaultActivity.valueOf(this.stream, ActivityChooserView2.valueOf());
         return result;
      } finally {
         this.stream.close();
      }
   }

   @Override
   public final addHistoricalRecord asInterface() throws IOException {
      try {
         addHistoricalRecord result = addHistoricalRecord.ICustomTabsCallbackStub(this.stream, ActivityChooserView2.valueOf());
         return result;
      } finally {
         this.stream.close();
      }
   }
}
