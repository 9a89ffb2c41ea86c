/*
 * Marks an UpdateCustomerFragment as edited whenever the selection in a RadioGroup changes.
 */
package app.customer;

import android.widget.RadioGroup;

import com.tech.bazaar.talnevik.customer.view.fragment.UpdateCustomerFragment;

public final class UpdateCustomerCheckListener
  implements RadioGroup.OnCheckedChangeListener {
  public UpdateCustomerCheckListener(UpdateCustomerFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Any change counts, whatever checkedId is; the flag is never reset here.
   */
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    fragment.isEdited = true;
  }

  public final UpdateCustomerFragment  fragment;
}
