/*
 * Requests an upload URL for the given documents through the API. If the response carries a
 * submission UUID, it is written to the store, and the full response is returned.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.PelteViaApi
import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse

import dagger.Lazy

class SubmissionSessionHandler(val api:Lazy<PelteViaApi>,private var store:SubmissionStore):SubmissionRepository{suspend fun submit(clientId:String,userId:String,route:String,requestId:String,documents:List<Any?>):UnifiedKycResponse.SubmissionUrlApiModel{val request=UnifiedKycResponse.SubmissionDocuments(documents);
// With dagger Lazy, get() creates the API on first use and returns the same instance afterwards.
val r=api.get().getRouteUploadUrl(clientId,userId,route,requestId,request);
// If data or the UUID is null, the write is skipped.
r.data?.submissionUuid?.let{store.write(it)};
return r}}
