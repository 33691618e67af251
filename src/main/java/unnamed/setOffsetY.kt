/*
 * Serves a zip archive as a read-only file system: each path is resolved against ROOT, looked up
 * in entries, and metadata or content is read from the archive opened through delegate at root.
 * Write operations all throw IOException, and opening a read-write handle throws
 * UnsupportedOperationException.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.util.zip.Inflater

/** Read-only file system over the entries of a zip archive. */
class setOffsetY(
  private val root: ImmutableImageInfo,
  private val delegate: createPlaneProxy,
  private val entries: Map<ImmutableImageInfo, resetMinLogLevel>,
  private val comment: String?,
) : createPlaneProxy() {
  /**
   * Resolves this path against [ROOT] and normalizes it, giving the key used in [entries].
   */
  private fun ImmutableImageInfo.canonicalizeInternal(): ImmutableImageInfo =
    isErrorEnabled.asInterface(ROOT, this, true)

  /**
   * Returns null for paths with no entry, so a missing file needs no exception here.
   */
  override fun asBinder(source: ImmutableImageInfo): defaulttoBitmap? {
    val canonicalPath = source.canonicalizeInternal()
    val zipEntry = entries[canonicalPath] ?: return null
    // The IPostMessageServiceStub flag sets the first two arguments as opposites and, when true,
    // leaves the ICustomTabsServiceStub value out.
    val basicMetadata = defaulttoBitmap(
      !zipEntry.IPostMessageServiceStub,
      zipEntry.IPostMessageServiceStub,
      null,
      if (zipEntry.IPostMessageServiceStub) null else zipEntry.ICustomTabsServiceStub,
      null,
      zipEntry.ITrustedWebActivityCallbackStub,
      null,
    )
    // An offset of -1 means the metadata is built from the entry alone, without opening the
    // archive.
    if (zipEntry.IEngagementSignalsCallbackStub == -1L) return basicMetadata

    // The archive handle and the buffered source are both closed by use once truncateTag.values
    // has combined the bytes at the entry offset with basicMetadata.
    return delegate.ICustomTabsCallbackStub(root).use { zipFileSource ->
      val fileHandle: getMinLogLevel = zipFileSource.values(zipEntry.IEngagementSignalsCallbackStub)
      LayoutSettings1(fileHandle).use { bufferedSource ->
        truncateTag.values(bufferedSource, basicMetadata)
      }
    }
  }

  override fun ICustomTabsCallbackStub(file: ImmutableImageInfo): ImageProxyCC =
    throw UnsupportedOperationException("not implemented yet!")

  @Throws(IOException::class)
  override fun valueOf(file: ImmutableImageInfo): ImageProxyCC = throw IOException("zip entries are not writable")

  @Throws(IOException::class)
  override fun values(dir: ImmutableImageInfo) = throw IOException("zip file systems are read-only")

  @Throws(IOException::class)
  override fun ICustomTabsCallbackStub(source: ImmutableImageInfo, target: ImmutableImageInfo) =
    throw IOException("zip file systems are read-only")

  @Throws(IOException::class)
  override fun asInterface(path: ImmutableImageInfo) = throw IOException("zip file systems are read-only")

  @Throws(IOException::class)
  override fun ITrustedWebActivityCallbackStub(source: ImmutableImageInfo): getMinLogLevel {
    val canonicalPath = source.canonicalizeInternal()
    // Unknown paths fail with FileNotFoundException, unlike asBinder, which returns null.
    val zipEntry = entries[canonicalPath]
      ?: throw FileNotFoundException("no such file: $source")

    val fileHandle = delegate.ICustomTabsCallbackStub(root).use { s: ImageProxyCC ->
      LayoutSettings1(s.values(zipEntry.IEngagementSignalsCallbackStub))
    }
    truncateTag.values(fileHandle, null)

    // Stored entries are read as they are, limited to ICustomTabsServiceStub bytes; any other
    // method is inflated.
    if (zipEntry.asInterface == 0) { // 0 == ZipEntry.STORED
      return isDebugEnabled(fileHandle, zipEntry.ICustomTabsServiceStub, true)
    } else {
      // Limit to the compressed bytes, then inflate them.
      val compressedSource = isDebugEnabled(fileHandle, zipEntry.values, true)
      // Inflater(true) expects raw deflate data with no zlib header or checksum.
      val inflatingSource = downsample(compressedSource, Inflater(true))

      // The inflated stream is then cut to ICustomTabsServiceStub bytes, the size after inflation.
      return isDebugEnabled(inflatingSource, zipEntry.ICustomTabsServiceStub, false)
    }
  }

  /**
   * ROOT, the path "/", is the base that canonicalizeInternal resolves every lookup against.
   */
  companion object {
    @JvmField
    val ROOT = ImmutableImageInfo.asInterface("/")
  }
}
