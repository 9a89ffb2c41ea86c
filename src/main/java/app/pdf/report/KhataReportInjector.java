/*
 * Component-side injector that receives the Khata report fragment on its first attach.
 */
package app.pdf.report;

import com.tech.bazaar.talnevik.pdf.view.KhataReportFragment;

public interface KhataReportInjector {
  void inject(KhataReportFragment fragment);
}
