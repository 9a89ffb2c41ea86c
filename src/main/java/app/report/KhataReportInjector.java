/*
 * KhataReportFragmentBase casts its component to this interface to inject a KhataReportSheet.
 */
package app.report;

public interface KhataReportInjector {
  void injectKhataReportFragment(KhataReportSheet khataReportFragment);
}
