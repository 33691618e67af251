package unnamed

import com.talrirel.webkit.definitions.gpanalytics.GetHostMetadataResponse

/**
 * Decodes the channel's byte payload into a [GetHostMetadataResponse].
 */
internal object HostMetadataParser : (ByteArray) -> GetHostMetadataResponse {
    override fun invoke(bytes: ByteArray): GetHostMetadataResponse {
        // Fields missing from the payload keep their protobuf defaults after the merge.
        return GetHostMetadataResponse.newBuilder().mergeFrom(bytes).build()
    }
}
