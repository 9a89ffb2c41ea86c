package app.print;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Dynamic-proxy handler whose every call, onWriteFinished included, returns null with no further
 * effect.
 */
public final class PrintWriteHandler implements InvocationHandler {
   public final FilePrintTask owner;

   public PrintWriteHandler(FilePrintTask print) {

      owner = print;
   }

   @Override
   public final Object invoke(Object collection, Method method, Object[] result) {
      method.getName().equals("onWriteFinished");
      return null;
   }
}
