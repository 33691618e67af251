/*
 * Reads a SQL statement's transaction id, SQL text, argument list, transaction flag and no-result
 * flag through the string-keyed ICustomTabsCallbackStub lookup, and formats them for logging.
 * Subclasses supply valueOf() and the lookup methods that getSessionType requires.
 */
package unnamed;

import java.util.List;

public abstract class AbstractSqlStatement implements getSessionType {
   protected abstract SessionConfigurationCompatSessionConfigurationCompatApi28Impl valueOf();

   public final Integer ICustomTabsCallbackStub() {
      return (Integer)this.ICustomTabsCallbackStub("transactionId");
   }

   public final boolean IPostMessageServiceStub() {
      // True only when valueOf reports the "transactionId" key and the looked-up value is null.
      return this.valueOf("transactionId") && (Integer)this.ICustomTabsCallbackStub("transactionId") == null;
   }

   public final transformToCompat asInterface() {
      String sql = (String)this.ICustomTabsCallbackStub("sql");
      return new transformToCompat(sql, (List)this.ICustomTabsCallbackStub("arguments"));
   }

   /**
    * A missing or non-Boolean value yields null instead of a ClassCastException, so callers see
    * three states: true, false and unset.
    */
   public final Boolean values() {
      Object value = this.ICustomTabsCallbackStub("inTransaction");
      Boolean result;
      if (value instanceof Boolean) {
         result = (Boolean)value;
      } else {
         result = null;
      }

      return result;
   }

   public boolean asBinder() {
      // Boolean.TRUE.equals treats null or any non-Boolean value as false.
      return Boolean.TRUE.equals(this.ICustomTabsCallbackStub("noResult"));
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The output is the ICustomTabsServiceStub() value, then the SQL text, then the argument
      // list, separated by spaces.
      builder.append(this.ICustomTabsServiceStub());
      builder.append(" ");
      String sql = (String)this.ICustomTabsCallbackStub("sql");
      builder.append(sql);
      builder.append(" ");
      builder.append((List)this.ICustomTabsCallbackStub("arguments"));
      return builder.toString();
   }
}
