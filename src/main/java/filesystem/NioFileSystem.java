/*
 * Implements an atomic replacing move and a metadata lookup on top of java.nio.file. Both methods
 * check their arguments, convert FsPath values to NIO paths and translate a few NIO exceptions.
 * They pass every throwable through sneakyThrow, so checked exceptions leave methods that declare
 * none. metadata turns BasicFileAttributes into a FileMetadata, using toEpochMillis for the three
 * timestamps and ValueInterpolator to turn a link target back into an FsPath. The class keeps no
 * state of its own.
 */
package filesystem;

import app.core.Checks;
import paths.ValueInterpolator;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends SystemFileSystem {

    /**
     * Converts FileTime to milliseconds since epoch as Long,
     * returning null for zero times.
     */
    public static Long toEpochMillis(FileTime fileTime) {
        // A time exactly at the epoch (0 ms) becomes null rather than 0, while 1500 ms stays
        // 1500L. fileTime must be non-null, and metadata checks each time before calling.
        long ms = fileTime.toMillis();
        return ms == 0L ? null : ms;
    }

    /**
     * Moves [source] to [target] atomically, replacing [target] if it exists.
     *
     * @throws FileNotFoundException if [source] doesn't point to a file.
     * @throws IOException if the file system doesn't support atomic moves.
     */
    @Override
    public void atomicMove(FsPath source, FsPath target) {
        // The outer try lets any throwable, checked or not, reach sneakyThrow and escape unchanged
        // without a throws clause.
        try {
            Checks.checkNotNullParameter(source, "source");
            Checks.checkNotNullParameter(target, "target");

            try {
                // REPLACE_EXISTING lets an existing target be overwritten, and ATOMIC_MOVE
                // requires the rename to happen as one step.
                Files.move(
                        source.toNioPath(),
                        target.toNioPath(),
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING
                );
            } catch (NoSuchFileException e) {
                // A missing source surfaces as FileNotFoundException carrying the NIO message, as
                // the method's contract states.
                throw new FileNotFoundException(e.getMessage());
            } catch (UnsupportedOperationException e) {
                // An unsupported option set becomes a plain IOException with a fixed message.
                throw new IOException("atomic move not supported");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns metadata for [path], or null if its attributes cannot be read.
     */
    @Override
    public FileMetadata metadata(FsPath path) {
        try {
            Checks.checkNotNullParameter(path, "path");
            Path nioPath = path.toNioPath();

            // readAttributes with NOFOLLOW_LINKS, to inspect symbolic links themselves
            final BasicFileAttributes attrs;
            try {
                attrs = Files.readAttributes(
                        nioPath,
                        BasicFileAttributes.class,
                        LinkOption.NOFOLLOW_LINKS
                );
            } catch (FileSystemException e) {
                // Any FileSystemException, including NoSuchFileException for a missing path,
                // yields null instead of an error; other I/O errors still propagate through
                // sneakyThrow.
                return null;
            }

            // Determine symlink target, if any
            final Path symlinkNioPath;
            // Because links were not followed, a link reports its own flags, and its target text
            // is read only in this case.
            if (attrs.isSymbolicLink()) {
                symlinkNioPath = Files.readSymbolicLink(nioPath);
            } else {
                symlinkNioPath = null;
            }

            boolean isRegular   = attrs.isRegularFile();
            boolean isDirectory = attrs.isDirectory();
            // The target is kept as the link stores it, possibly relative, and converted to an
            // FsPath from its string form.
            FsPath  symlinkTarget = (symlinkNioPath != null)
                    ? ValueInterpolator.toPath(symlinkNioPath.toString(), false)
                    : null;
            // Size is always a non-null Long; for a link it is the size reported for the link
            // itself.
            Long  size = attrs.size();
            // Each timestamp is null either when the attributes give no time or when the time is
            // exactly zero.
            Long createdAt      = (attrs.creationTime()       != null) ? toEpochMillis(attrs.creationTime())       : null;
            Long lastModifiedAt = (attrs.lastModifiedTime()   != null) ? toEpochMillis(attrs.lastModifiedTime())   : null;
            Long lastAccessedAt = (attrs.lastAccessTime()     != null) ? toEpochMillis(attrs.lastAccessTime())     : null;

            return new FileMetadata(
                    isRegular,
                    isDirectory,
                    symlinkTarget,
                    size,
                    createdAt,
                    lastModifiedAt,
                    lastAccessedAt
            );
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        // Returns a fixed label, independent of any state.
        return "NioSystemFileSystem";
    }

    /**
     * Rethrows [thrown] unchanged, whether it is checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as is; T is
        // inferred as RuntimeException at call sites, and the return type only lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }

}
