package app.print;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Dynamic-proxy handler whose every call returns null; the call that ends the write (onWriteFinished,
 * onWriteFailed or onWriteCancelled) also closes the file descriptor the document was written into.
 */
public final class PrintWriteHandler implements InvocationHandler {
   public final FilePrintTask owner;
   public ParcelFileDescriptor fd;

   public PrintWriteHandler(FilePrintTask print) {

      owner = print;
   }

   @Override
   public final Object invoke(Object collection, Method method, Object[] result) {
      if (method.getName().startsWith("onWrite") && fd != null) {
         try {
            fd.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
      return null;
   }
}
