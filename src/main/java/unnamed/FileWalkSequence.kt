package unnamed

import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import kotlin.io.AccessDeniedException
import kotlin.io.FileWalkDirection

/**
 * Class which allows to traverse the hierarchy as a sequence of files.
 */
public class FileWalkSequence(
        /** Root directory that defines this [Sequence], and first element when walk starts.*/
        public val root: File,
        /** Determines the order of traversal inside directories, default is [FileWalkDirection.TOP_DOWN]. */
        public val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
        /** Function to call for directories before entering them. */
        public val beforeEnter: ((File) -> Boolean)?,
        /** Function to call for directories after leaving them. */
        public val afterLeave: ((File) -> Unit)?,
        /** Function to call when the files of a directory cannot be listed. */
        public val onListFailure: ((File, IOException) -> Unit)?,
        /** Limit for recursion depth, default is unlimited. */
        private val maxDepth: Int = Int.MAX_VALUE) : Sequence<File> {

    public constructor(root: File, direction: FileWalkDirection = FileWalkDirection.TOP_DOWN) :
            this(root, direction, null, null, null)

    override fun iterator(): Iterator<File> = WalkIterator()

    /**
     * Nodes on the stack form the current path from root; stack size is the depth used against
     * maxDepth.
     */
    private inner class WalkIterator : ComputingIterator<File>() {
        /** Stack of directory nodes to process. */
        private val stack = ArrayDeque<FileNode>()

        init {
            /* Check that root exists. */
            if (root.isDirectory) {
                stack.push(createState(root))
            }
            else if (root.isFile) {
                stack.push(SingleFileNode(root))
            }
            else {
                // A root that is neither directory nor file yields an empty sequence.
                markDone()
            }
        }

        /**
         * Gets the next file in the sequence and stores it as the next value,
         * or calls [markDone] if there are no more elements.
         *
         * This method does the bulk of the work of walking the file tree. It's an implementation
         * of a depth-first search.
         */
        override fun computeNext() {
            // Loops until a file is ready to emit or the stack empties; exhausted nodes are popped
            // and descent continues in the same call.
            while (true) {
                /* Take next entry from the stack. */
                val topNode: FileNode = stack.peek() ?: break
                // A directory node returns its own file once, which the equality check below emits
                // instead of pushing it again.
                val nextFile: File? = topNode.next()

                if (nextFile == null) {
                    /* top level is exhausted, go back to the directory one level above */
                    stack.pop()
                }
                else if (nextFile == topNode.file || !nextFile.isDirectory || stack.size >= maxDepth) {
                    /*
                    nextFile is a file,
                    or a directory which is equal to topNode.file (first step),
                    or maximum depth is reached.
                    */
                    setNext(nextFile)
                    // With maxDepth 1 only root is pushed, so its children are emitted but never
                    // entered.
                    return
                }
                else {
                    /* push directory node with children traversal state to the stack. */
                    stack.push(createState(nextFile))
                }
            }
            // Reached only when the stack is empty, ending the sequence.
            markDone()
        }

        /**
         * Returns fitting traverse (iteration) state for a directory,
         * depending on what [direction] is set to.
         */
        private fun createState(file: File): DirectoryState {
            // The when must cover every direction; a new value would stop this compiling.
            return when (direction) {
                FileWalkDirection.BOTTOM_UP -> BottomUpState(file)
                FileWalkDirection.TOP_DOWN -> TopDownState(file)
            }
        }

        /** State to represent top-down traverse algorithm. The directory itself is
         * processed before its files.
         *
         * [entered] is set to true after the directory itself was returned by [next].
         * [index] is current place in [files] array of the directory.
         * [files] is the directory listing or null if it wasn't loaded yet.
         */
        private inner class TopDownState(file: File) : DirectoryState(file) {
            private var entered = false
            private var index = 0
            private var files: Array<File>? = null

            /**
             * Visits top directory first and then its files.
             */
            override fun next(): File? {

                // Rejection by beforeEnter returns null before entered is set, so the directory
                // and its subtree are skipped and afterLeave is never called for it.
                if (!entered) {
                    /* first step, visit self node, directory itself. */
                    beforeEnter?.let { event ->
                        /* event is Function1<File, Boolean> */
                        if (!event(file))
                            return null
                    }
                    entered = true
                    return file
                }

                var currentFiles = files
                // afterLeave fires once, after the last child; the next step returns null and the
                // node is popped.
                if (currentFiles != null && index >= currentFiles.size) {
                    /* all files are traversed and nothing left. */
                    afterLeave?.invoke(file) // event is Function1<File, Unit>
                    return null
                }

                if (currentFiles == null) {
                    /* file list wasn't retrieved yet, get and save it */
                    currentFiles = file.listFiles()
                    // Storing the listing, even null, keeps it from being reloaded on later calls.
                    files = currentFiles
                    if (currentFiles == null) {
                        /* listFiles() returned null, access denied or IO operation failed */
                        onListFailure?.invoke(
                                file,
                                AccessDeniedException(file, reason = "Cannot list files in a directory"),
                        ) // event is Function2<File, IOException, Unit>
                    }
                    // An unlistable or empty directory was still returned itself and still gets
                    // afterLeave.
                    if (currentFiles == null || currentFiles.isEmpty()) {
                        afterLeave?.invoke(file) // event is Function1<File, Unit>
                        return null
                    }
                }
                /* there were already files and there is still something left. */
                return currentFiles[index++]
            }
        }

        /** State to represent bottom-up traverse algorithm. The directory itself
         * is processed after all its files.
         *
         * [rootVisited] is set to true after the directory itself was returned by [next].
         * [failed] is set to true when the directory could not be listed.
         * [index] is current place in [files] array of the directory.
         * [files] is the directory listing or null if it wasn't loaded yet.
         */
        private inner class BottomUpState(file: File) : DirectoryState(file) {
            private var index = 0
            private var files: Array<File>? = null
            private var rootVisited = false
            private var failed = false

            override fun next(): File? {
                // Listing happens on the first call; failed keeps a null listing from being
                // retried on each call.
                if (!failed && files == null) {
                    beforeEnter?.let { event ->
                        /* event is Function1<File, Boolean> */
                        if (!event(file)) {
                            // Unlike top-down, a rejected directory is not returned at all.
                            return null
                        }
                    }

                    files = file.listFiles()
                    if (files == null) {
                        onListFailure?.invoke(
                                file,
                                AccessDeniedException(file, reason = "Cannot list files in a directory"),
                        ) // event is Function2<File, IOException, Unit>
                        failed = true
                    }
                }
                val currentFiles = files
                // Children are emitted before the directory itself, giving post-order.
                if (currentFiles != null && index < currentFiles.size) {
                    /* there is still something to return, continue. */
                    return currentFiles[index++]
                }

                /*
                 * All files were traversed, actions needed to be done after traverse:
                 * 1. Return directory itself.
                 */
                if (!rootVisited) {
                    // Even a directory that failed to list is returned once after its children.
                    rootVisited = true
                    return file
                }

                /*
                 * 2. Report about directory traverse end to a callback function.
                 * 3. Break cycle and return null, all files are traversed.
                 */
                afterLeave?.invoke(file) // event is Function1<File, Unit>
                return null
            }
        }

        /**
         * Represents general traversal state of a directory.
         */
        private abstract inner class DirectoryState internal constructor(file: File) : FileNode(file)

        private inner class SingleFileNode(file: File): FileNode(file) {
            private var visited = false

            /**
             * A root that is a plain file is emitted once, then the node is exhausted.
             */
            override fun next(): File? = if (visited) null else {
                visited = true
                file
            }
        }
    }

    private abstract inner class FileNode(
            /**
             * [file] points to the file (if not a root) or to the directory from which a traverse of next level is started.
             */
            val file: File
    ) {

        /**
         * Returns the next file of this node, or null if nothing is left.
         */
        abstract operator fun next(): File?
    }
}
