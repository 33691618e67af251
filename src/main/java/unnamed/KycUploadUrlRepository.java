/*
 * Supplies upload URLs by delegating to a lazily provided submission API, which is fetched from
 * the Lazy on each call.
 */
package unnamed;

import com.iab.digitalidentity.sdk.core.network.PelteViaSubmissionApi;

import dagger.Lazy;

import java.util.concurrent.atomic.AtomicInteger;

public final class KycUploadUrlRepository
  implements UploadUrlSource
{
  private Lazy api;
  private UploadSettings settings;
  private AtomicInteger requestCounter;
  
  public KycUploadUrlRepository(Lazy api, UploadSettings settings)
  {
    this.api = api;
    this.settings = settings;
    requestCounter = new AtomicInteger(0);
  }
  
  /**
   * Passes the arguments in a different order than received: file name, MIME type and reference
   * ID, then the category's enum name.
   */
  @Override
  public final Object fetchUploadUrl(String referenceId, String fileName, String mimeType, UploadCategory category, ResumeCallback completion)
  {
    return ((PelteViaSubmissionApi)api.get()).getUploadUrl(fileName, mimeType, referenceId, category.name(), completion);
  }
}
