package unnamed

import com.google.gson.annotations.SerializedName
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

// The parts that the confirm-and-upload worker (core/network/service/SubmitDocumentsService.kt) uses.

/** The worker's steps, named in its results. */
enum class NumberHandler { STEP_CONFIRM_DOCUMENTS, STEP_UPLOAD_IMAGES }

/** The module of the SDK's work requests; SubmitDocumentsWorkProvider takes it. */
class WorkRequestModule

/** The user's confirmation of the captured documents, with the upload session they go under. */
class ConfirmDocumentsRequest(
    @SerializedName("upload_session_id") val uploadSessionId: String,
    @SerializedName("partner") val partner: String,
    @SerializedName("id_type") val idType: String,
    @SerializedName("job_title") val jobTitle: String,
    @SerializedName("nationality") val nationality: String
)

/** An image that the service expects: its id and where to upload it. */
class DocumentImage(@SerializedName("id") val id: String? = null, @SerializedName("upload_url") val uploadUrl: String? = null)

class ConfirmedDocuments(
    @SerializedName("id_image") val idImage: DocumentImage? = null,
    @SerializedName("selfie_image") val selfieImage: DocumentImage? = null
)

/** The service's answer to the confirmation: [errors] says why it was refused. */
class ConfirmDocumentsResponse(val success: Boolean = false, val data: ConfirmedDocuments? = null, val errors: List<DueDiligenceError>? = null)

/** The KYC service's documents calls; the base URL is the launch's ("baseUrl"). */
interface SubmitDocumentsApi {
    @POST("v1/documents/confirm")
    suspend fun confirmDocuments(@Header("Authorization") token: String, @Body request: ConfirmDocumentsRequest): Response<ConfirmDocumentsResponse>

    @PUT
    suspend fun uploadImage(@Url url: String, @Body image: RequestBody): Response<ResponseBody>
}
