/*
 * Abstract file access whose operations all declare IOException, with one shared INSTANCE chosen
 * when the companion object initializes. The choice depends on whether the runtime can load
 * java.nio.file.Files.
 */
package unnamed

import java.io.IOException

public abstract class FileSystemProvider {

    @Throws(IOException::class)
    public abstract fun load(path: FilePath): FileEntry

    @Throws(IOException::class)
    public abstract fun save(path: FilePath)

    @Throws(IOException::class)
    public abstract fun copy(source: FilePath, target: FilePath)

    @Throws(IOException::class)
    public abstract fun delete(path: FilePath)

    @Throws(IOException::class)
    public abstract fun open(file: FilePath): OpenedFile

    @Throws(IOException::class)
    public abstract fun decode(file: FilePath): FileSource

    @Throws(IOException::class)
    public abstract fun read(path: FilePath): FileEntry

    public companion object {
        // Uses the java.nio.file based implementation when the platform provides it
        @JvmField
        public val INSTANCE: FileSystemProvider =
            try {
                // Class.forName throws ClassNotFoundException when the class is absent, and that
                // exception selects the legacy provider.
                Class.forName("java.nio.file.Files")
                NioFileSystemProvider()
            } catch (e: ClassNotFoundException) {
                LegacyFileSystemProvider()
            }

        init {
            // Runs after INSTANCE is assigned, because companion initializers execute in
            // declaration order; neither the parsed path nor the new resource provider is stored.
            FilePath.parse(System.getProperty("java.io.tmpdir"))
            ResourceFileSystemProvider(ResourceFileSystemProvider::class.java.classLoader, false)
        }
    }
}
