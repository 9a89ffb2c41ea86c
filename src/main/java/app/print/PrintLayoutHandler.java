/*
 * Proxy handler with the same behaviour as the layout callback handler. On onLayoutFinished it
 * asks the owning FilePrintTask to write the adapter's document using the stored file, name and
 * path, and it answers every proxied call with null.
 */
package app.print;

import android.print.PrintDocumentAdapter;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PrintLayoutHandler implements InvocationHandler {
   public final FilePrintTask owner;
   public final PrintDocumentAdapter printDocumentAdapter;
   public final File file;
   public final String name;
   public final String path;

   public PrintLayoutHandler(FilePrintTask print, PrintDocumentAdapter printDocumentAdapter, File file, String name, String path) {

      owner = print;
      this.printDocumentAdapter = printDocumentAdapter;
      this.file = file;
      this.name = name;
      this.path = path;
   }

   @Override
   public final Object invoke(Object collection, Method method, Object[] result) {
      FilePrintTask owner = this.owner;
      PrintDocumentAdapter printDocumentAdapter = this.printDocumentAdapter;
      File file = this.file;
      String name = this.name;
      String path = this.path;

      // Only this name triggers the write. Any other callback method leaves the task untouched.
      if (method.getName().equals("onLayoutFinished")) {
         owner.writeToFile(printDocumentAdapter, file, name, path);
      }
      return null;
   }
}
