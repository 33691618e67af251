/*
 * LiveData subclass exposing a static instance field, null until assigned.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class StatusLiveData extends LiveData {
  public static StatusLiveData instance;
}
