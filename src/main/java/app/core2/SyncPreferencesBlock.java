/*
 * Serves as a zero-argument callback chosen by id: id 0 returns the coordinator of the filter's
 * storage connection, and any other id opens a new StorageConnection for the filter's file
 * storage. Before building the connection it registers the path string in FileStorage.activeFiles
 * under FileStorage.activeFilesLock, so a second open for the same path fails.
 */
package app.core2;

import filesystem.FsPath;
import kotlin.jvm.functions.Function0;
import java.util.Set;
import kotlin.jvm.internal.Lambda;
import storage.ConnectionCallback;
import storage.FileStorage;
import storage.StorageConnection;

public final class SyncPreferencesBlock extends Lambda implements Function0 {
   public final int id;
   public final HashtagFilter filter;

   public SyncPreferencesBlock(HashtagFilter filter, int id) {
      super(0);
      this.id = id;
      this.filter = filter;
   }

   public final Object invoke() {
      switch (id){
         case 0:
            return ((StorageConnection) this.filter.connection.getValue()).coordinator;

         // Every id other than 0 takes this branch.
         default:
            // The cast throws ClassCastException if the filter's storage is not a FileStorage.
            FileStorage fileStorage = (FileStorage) this.filter.storage;
            String absolutePath = ((FsPath)fileStorage.path.getValue()).toString();
            // only one store may be active per file at a time
            synchronized(FileStorage.activeFilesLock) {
               Set files = FileStorage.activeFiles;
               // Example: the first open of /data/a adds it; a second open while it stays
               // registered throws IllegalStateException and builds no connection.
               if (!files.contains(absolutePath)) {
                  files.add(absolutePath);
               } else {
                  String message = "There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                  throw new IllegalStateException(message.toString());
               }
            }

            // The storage's factory builds the coordinator from the same path and file system, and
            // a ConnectionCallback with id 1 is attached.
            return new StorageConnection(fileStorage.fileSystem, (FsPath)fileStorage.path.getValue(), fileStorage.serializer, (ProcessCoordinator)fileStorage.coordinatorFactory.invoke(fileStorage.path.getValue(), fileStorage.fileSystem), (Function0)(new ConnectionCallback(fileStorage, 1)));
      }


   }
}
