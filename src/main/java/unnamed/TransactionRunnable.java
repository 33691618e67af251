/*
 * Runs one session against the shared profile and manages the profile's open transaction id,
 * asInterface. A session that asks to be in a transaction but has no transactionId starts a new
 * one: the counter IPostMessageServiceStub is incremented and stored in asInterface. If
 * ICustomTabsCallbackStub(session) succeeds, the new id is returned through session.valueOf. If it
 * fails, a transaction started here is cleared.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class TransactionRunnable implements Runnable {
   private getDynamicRangeProfile profile;
   private getSessionType session;

   public final void run() {
      getDynamicRangeProfile profile = this.profile;
      getSessionType session = this.session;
      Boolean inTransaction = session.values();
      boolean startsTransaction;
      if (Boolean.TRUE.equals(inTransaction) && session.IPostMessageServiceStub()) {
         startsTransaction = true;
      } else {
         startsTransaction = false;
      }

      int transactionId;
      if (startsTransaction) {
         transactionId = ++profile.IPostMessageServiceStub;
         profile.asInterface = transactionId;
      }

      if (profile.ICustomTabsCallbackStub(session)) {
         if (startsTransaction) {
            Map result = new HashMap();
            result.put("transactionId", profile.asInterface);
            session.valueOf(result);
         } else {
            // An explicit false inTransaction ends the open transaction; null leaves it open.
            if (Boolean.FALSE.equals(inTransaction)) {
               profile.asInterface = null;
            }

            session.valueOf((Object)null);
         }
      } else if (startsTransaction) {
         profile.asInterface = null;
      }

   }

   public TransactionRunnable(getDynamicRangeProfile profile, getSessionType session) {
      this.profile = profile;
      this.session = session;
   }
}
