/*
 * Runs one upload pass. It reads a JSON description of captured data from the service's input,
 * stores it on the service, zips the files for its upload type and returns the upload result.
 * Every failure path logs a message and returns service.failUpload with a
 * BrowserServiceFileProvider stage and a message.
 */
package unnamed

import androidx.work.ListenableWorker

import com.google.gson.Gson
import com.iab.digitalidentity.sdk.core.model.DataCaptureInputData
import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService

internal class ZipUploadTask(private val service: KycSdkDataCaptureService) {
     suspend fun run(): ListenableWorker.Result {

        val gson = Gson()
        // Missing, blank or malformed JSON all give null, because runCatching swallows parse
        // exceptions.
        val data: DataCaptureInputData? = service.inputData.getString("key_data_capture_work_data_json")
            ?.takeIf { it.isNotBlank() }
            ?.let { json -> runCatching { gson.fromJson(json, DataCaptureInputData::class.java) }.getOrNull() }

        if (data == null) {
            service.log("Failed to parse input data")
            service.log("Invalid input data, aborting process")
            return service.failUpload(BrowserServiceFileProvider.LOAD_INPUTS, "Invalid Input Data")
        }

        service.uploadFiles = data

        // The method returns early only when both zipFiles and getUploadData give non-null; a null
        // from either one falls through to the ZIP_FILES failure below.
        service.zipFiles(data.uploadType)?.let { zip ->
            service.getUploadData(zip, data.uploadType)?.let { r -> return r }
        }

        service.log("zipFiles returned null")
        return service.failUpload(BrowserServiceFileProvider.ZIP_FILES, "File do not exist: ${data.uploadType}")
    }
}
