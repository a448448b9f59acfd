/*
 * Content-URI loader whose mode decides which descriptor type it opens, closes and reports. Mode 0
 * works with an AssetFileDescriptor, and any other mode works with the ParcelFileDescriptor taken
 * from one. Both modes open the URI for reading through the content resolver, and a null result
 * becomes a FileNotFoundException naming the URI. getDataClass, openDescriptor and closeResource
 * all branch on mode in the same way, so the object closeResource casts matches what
 * openDescriptor returned.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader
   extends ContentUriLoader {
   public final int mode;

   public FileDescriptorLoader(final ContentResolver contentResolver, final Uri uri, final int mode) {
      super(1, uri, contentResolver);
      this.mode = mode;
   }

   @Override
   public final void closeResource(final Object o) throws IOException {
      // The cast must match the mode: mode 0 closes an asset descriptor, and any other mode closes
      // a parcel descriptor.
      switch (this.mode) {
         case 0: {
            ((AssetFileDescriptor)o).close();
            break;
         }
         default: {
            ((ParcelFileDescriptor)o).close();
            break;
         }
      }
   }

   @Override
   public final Class getDataClass() {
      final int mode = this.mode;
      if (mode != 0) {
         return ParcelFileDescriptor.class;
      }
      return AssetFileDescriptor.class;
   }

   @Override
   public final Object openDescriptor(final ContentResolver contentResolver, final Uri uri) throws FileNotFoundException {
      switch (this.mode) {
         default: {
            final AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
            if (assetFileDescriptor != null) {
               // Only the inner parcel descriptor is handed back in this mode.
               return assetFileDescriptor.getParcelFileDescriptor();
            }
            break;
         }
         case 0: {
            final AssetFileDescriptor assetFileDescriptor2 = contentResolver.openAssetFileDescriptor(uri, "r");
            if (assetFileDescriptor2 != null) {
               return assetFileDescriptor2;
            }
            break;
         }
      }
      // Reached only when the resolver returned null, in either mode.
      throw new FileNotFoundException("FileDescriptor is null for: ".concat(String.valueOf(uri)));
   }
}
