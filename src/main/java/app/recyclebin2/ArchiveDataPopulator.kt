/*
 * Fills the recycle bin screen from a list of archived items. A non-empty list shows the list
 * views and gets a new RecycleBinAdapter; an empty list shows the empty state instead. Tapping an
 * item logs an analytics event chosen by its archive type, then builds and shows a dialog. The
 * dialog is picked in order: inactive customer, then inactive business, then the restorable case.
 * Only the restorable dialogs call viewModel.restoreItem. All work runs inside with(fragment), so
 * binding, viewModel, getString, requireContext and childFragmentManager all come from the
 * fragment. The context and resource calls run only when an item is tapped.
 */
package app.recyclebin2

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.dialog2.BazaarDialogFragment
import app.extensions.getCustomerTypeLabel
import app.extensions.hide
import app.extensions.show
import app.khata.entity.PartyType
import app.recyclebin.RecycleBinAdapter
import app.shared.DialogHelper
import app.util3.AppUtils
import archive.model.ArchiveType
import archive.model.ArchiveListItem
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.recycle.bin.view.fragment.RecycleBinViewFragment

/**
 * Shows the archived items in the recycle bin list, or the empty state when there are none.
 */
internal class ArchiveDataPopulator(
    private val fragment: RecycleBinViewFragment
) : (ArrayList<ArchiveListItem>) -> Unit {
    /**
     * Each call swaps views and, for a non-empty list, attaches a new adapter, so a later call
     * fully replaces what an earlier one set up.
     */
    override fun invoke(data: ArrayList<ArchiveListItem>) {
        with(fragment) {
            // Each branch toggles the same three views in opposite directions. A list of size 0
            // hides rootLayout and recyclerView and shows emptyData.root.
            if (data.size > 0) {
                binding.rootLayout.show()
                binding.recyclerView.show()
                binding.emptyData.root.hide()
                // The adapter gets the same list reference passed in, along with a click handler
                // built below.
                val adapter = RecycleBinAdapter()
                adapter.archiveList = data
                // The handler ignores its second argument. It first logs an event, then picks a
                // dialog, then shows it under the tag "RecycleBinView" in the fragment's child
                // fragment manager.
                adapter.itemAction = { archivedItem, _ ->
                    with(viewModel) {
                        // Six archive types map to their own event names, each sent with one
                        // parameter holding the item's archiveCategory name. Any other type logs
                        // nothing here but still reaches the dialog choice below.
                        when (archivedItem.archiveType) {
                            ArchiveType.CUSTOMER -> {
                                // Every tracked branch uses the same parameter key, so events
                                // differ only by name.
                                sessionStore.trackEventWithParams(
                                    linkedMapOf("EKA_deleting_in" to archivedItem.archiveCategory.name),
                                    "Recover_customer_clicked"
                                )
                            }

                            ArchiveType.BUSINESS -> {
                                sessionStore.trackEventWithParams(
                                    linkedMapOf("EKA_deleting_in" to archivedItem.archiveCategory.name),
                                    "Recover_business_clicked"
                                )
                            }

                            ArchiveType.IN -> {
                                sessionStore.trackEventWithParams(
                                    linkedMapOf("EKA_deleting_in" to archivedItem.archiveCategory.name),
                                    "Recover_cash_in_clicked"
                                )
                            }

                            ArchiveType.OUT -> {
                                sessionStore.trackEventWithParams(
                                    linkedMapOf("EKA_deleting_in" to archivedItem.archiveCategory.name),
                                    "Recover_cash_out_clicked"
                                )
                            }

                            ArchiveType.DEBIT -> {
                                sessionStore.trackEventWithParams(
                                    linkedMapOf("EKA_deleting_in" to archivedItem.archiveCategory.name),
                                    "Recover_maine_diye_clicked"
                                )
                            }

                            ArchiveType.CREDIT -> {
                                sessionStore.trackEventWithParams(
                                    linkedMapOf("EKA_deleting_in" to archivedItem.archiveCategory.name),
                                    "Recover_maine_liye_clicked"
                                )
                            }

                            else -> {}
                        }
                    }
                    val dialog: DialogFragment = when {
                        // This branch is checked first, so an item whose customer and business are
                        // both inactive gets this DialogHelper dialog, not a business-specific
                        // one. Here isBelongToActiveCustomer is always false, because the branch
                        // runs only when isCustomerActive is false. The callback f only logs an
                        // event.
                        !archivedItem.isCustomerActive -> {
                            DialogHelper(requireContext()).buildRestoreDialog(
                                name = archivedItem.customerName.toString(),
                                f = {
                                    viewModel.sessionStore.trackEvent("Entry_cannot_be_recovered_clicked")
                                },
                                isBelongToActiveCustomer = archivedItem.isCustomerActive
                            )
                        }

                        // Reached only when the customer is active and the business is inactive.
                        // CUSTOMER and the IN/OUT pair get their own BazaarDialogFragment, and
                        // every other type falls to DialogHelper.
                        !archivedItem.isBusinessActive -> {
                            when (archivedItem.archiveType) {
                                ArchiveType.CUSTOMER -> {
                                    // Both names are passed as format arguments to the title and
                                    // message resources below.
                                    val customer_name = archivedItem.customerName.toString()
                                    val business_name = archivedItem.businessName
                                    BazaarDialogFragment(
                                        BazaarDialogFragment.DialogBuilder().apply {
                                            title = getString(
                                                R.string.customer_recover_nahi_hoskta,
                                                customer_name
                                            )
                                            message = getString(
                                                R.string.customer_cannot_be_restored,
                                                customer_name,
                                                business_name
                                            )
                                            // No negative button is set, so this dialog offers one
                                            // button that only logs an event. Because isCancelable
                                            // is true, it can also be dismissed without pressing a
                                            // button.
                                            positiveButtonText = getString(R.string.theek_hai)
                                            buttonDrawable =
                                                ContextCompat.getDrawable(requireContext(), R.drawable.black_round_corner)
                                            positiveAction = {
                                                viewModel.sessionStore.trackEvent(
                                                    "Entry_cannot_be_recovered_clicked"
                                                )
                                            }
                                            isCancelable = true
                                        }
                                    )
                                }

                                // IN and OUT share one dialog whose message names only the
                                // business, not a customer.
                                ArchiveType.IN, ArchiveType.OUT -> {
                                    BazaarDialogFragment(
                                        BazaarDialogFragment.DialogBuilder().apply {
                                            title =
                                                getString(R.string.entry_recover_nahi_hoskti)
                                            message = getString(
                                                R.string.cannot_be_restored,
                                                archivedItem.businessName
                                            )
                                            positiveButtonText = getString(R.string.theek_hai)
                                            buttonDrawable =
                                                ContextCompat.getDrawable(requireContext(), R.drawable.black_round_corner)
                                            positiveAction = {
                                                viewModel.sessionStore.trackEvent(
                                                    "Entry_cannot_be_recovered_clicked"
                                                )
                                            }
                                            isCancelable = true
                                        }
                                    )
                                }

                                else -> {
                                    // Covers BUSINESS, DEBIT, CREDIT and any other type.
                                    // isCustomerActive is always true at this point, since the
                                    // first branch did not match, so isBelongToActiveCustomer
                                    // receives true.
                                    DialogHelper(requireContext()).buildRestoreDialog(
                                        name = archivedItem.businessName,
                                        f = {
                                            viewModel.sessionStore.trackEvent(
                                                "Entry_cannot_be_recovered_clicked"
                                            )
                                        },
                                        isBelongToActiveCustomer = archivedItem.isCustomerActive
                                    )
                                }
                            }
                        }

                        else -> {
                            // Both customer and business are active, so the item can be restored.
                            // Each dialog here has a recover button and a cancel button. Restoring
                            // happens only in positiveAction; cancel or dismissal leaves the item
                            // archived.
                            when (archivedItem.archiveType) {
                                ArchiveType.CUSTOMER -> {
                                    BazaarDialogFragment(
                                        BazaarDialogFragment.DialogBuilder().apply {
                                            // A null customerType falls back to PartyType.CUSTOMER
                                            // before the label lookup, so the title always gets a
                                            // label.
                                            title = getString(
                                                R.string.customer_recover_karen,
                                                getCustomerTypeLabel(archivedItem.customerType ?: PartyType.CUSTOMER)
                                            )
                                            message =
                                                getString(R.string.customer_recover_information)
                                            positiveButtonText = getString(R.string.recover_karen)
                                            negativeButtonText = getString(R.string.cancel)
                                            buttonDrawable =
                                                ContextCompat.getDrawable(requireContext(), R.drawable.black_round_corner)
                                            // restoreItem receives the whole archived item.
                                            positiveAction = {
                                                viewModel.restoreItem(archivedItem)
                                            }
                                            isCancelable = true
                                        }
                                    )
                                }

                                ArchiveType.BUSINESS -> {
                                    BazaarDialogFragment(
                                        BazaarDialogFragment.DialogBuilder().apply {
                                            // The title takes no arguments, while the message
                                            // formats the business name.
                                            title = getString(R.string.business_recover_karen)
                                            message = getString(
                                                R.string.business_recover_information,
                                                archivedItem.businessName
                                            )
                                            positiveButtonText = getString(R.string.recover_karen)
                                            negativeButtonText = getString(R.string.cancel)
                                            buttonDrawable =
                                                ContextCompat.getDrawable(requireContext(), R.drawable.black_round_corner)
                                            // Only a business restore also starts a sync, after restoreItem is called.
                                            positiveAction = {
                                                viewModel.restoreItem(archivedItem)
                                                getHomeActivity().syncViewModel.startFullSync()
                                            }
                                            isCancelable = true
                                        }
                                    )
                                }

                                // For cash entries the message shows the transaction date
                                // formatted by AppUtils.formatDayMonthYear from transactionAt,
                                // rather than a name.
                                ArchiveType.IN, ArchiveType.OUT -> {
                                    BazaarDialogFragment(
                                        BazaarDialogFragment.DialogBuilder().apply {
                                            title = getString(R.string.entry_recover_karen)
                                            message = getString(
                                                R.string.entry_cashbook_recover_information,
                                                AppUtils.formatDayMonthYear(archivedItem.transactionAt)
                                            )
                                            positiveButtonText = getString(R.string.recover_karen)
                                            negativeButtonText = getString(R.string.cancel)
                                            buttonDrawable =
                                                ContextCompat.getDrawable(requireContext(), R.drawable.black_round_corner)
                                            // Unlike the business case, restoring an entry starts
                                            // no sync.
                                            positiveAction = {
                                                viewModel.restoreItem(archivedItem)
                                            }
                                            isCancelable = true
                                        }
                                    )
                                }

                                else -> {
                                    // Remaining restorable types, such as DEBIT and CREDIT, use
                                    // the generic entry message with the customer name as its
                                    // format argument.
                                    BazaarDialogFragment(
                                        BazaarDialogFragment.DialogBuilder().apply {
                                            title = getString(R.string.entry_recover_karen)
                                            message = getString(
                                                R.string.entry_recover_information,
                                                archivedItem.customerName.toString()
                                            )
                                            positiveButtonText = getString(R.string.recover_karen)
                                            negativeButtonText = getString(R.string.cancel)
                                            buttonDrawable =
                                                ContextCompat.getDrawable(requireContext(), R.drawable.black_round_corner)
                                            positiveAction = {
                                                viewModel.restoreItem(archivedItem)
                                            }
                                            isCancelable = true
                                        }
                                    )
                                }
                            }
                        }
                    }
                    dialog.show(childFragmentManager, "RecycleBinView")
                }
                // Setting the adapter replaces any adapter attached by an earlier call.
                // setHasFixedSize(true) lets the RecyclerView skip re-measuring itself when item
                // contents change.
                binding.recyclerView.setAdapter(adapter)
                binding.recyclerView.setHasFixedSize(true)
            } else {
                // Hiding rootLayout together with recyclerView leaves only the empty-state view
                // visible.
                binding.emptyData.root.show()
                binding.recyclerView.hide()
                binding.rootLayout.hide()
            }
        }
    }
}
