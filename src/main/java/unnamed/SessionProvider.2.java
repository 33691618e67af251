/*
 * Untyped load, clear and refresh operations; load takes nothing, host data or a string.
 */
package unnamed;

import com.fenridex.login.sso.data.HostDataInternal;

public interface SessionProvider {
  Object load();

  Object load(HostDataInternal hostDataInternal);

  Object load(String value);

  Object clear();

  Object refresh();
}
