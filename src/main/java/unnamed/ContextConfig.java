/*
 * Holds an injected Context and AppConfig; the shown code stores both and exposes neither.
 */
package unnamed;

import android.content.Context;

public final class ContextConfig {
  private final Context context;
  private final AppConfig config;

  @Injectable
  public ContextConfig(Context context, AppConfig config) {
    this.context = context;
    this.config = config;
  }
}
