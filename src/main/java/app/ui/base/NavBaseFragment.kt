/*
 * Common base for navigation fragments. It resolves the activity's NavController in onViewCreated
 * and shares an activity-scoped MultiSelectSharedVM. It also hands out a main-thread coroutine
 * scope that is rebuilt whenever it has been cancelled. Lifecycle hooks tint the status bar,
 * cancel the progress toast, hide the keyboard on pause and cancel the scope on destroy. The
 * navigation helpers swallow IllegalArgumentException and IllegalStateException, so a failed
 * navigate leaves the current screen showing.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import app.extensions.ViewUtils
import app.khata.widget.ToastPresenter
import base.StatefulBase
import com.tech.bazaar.talnevik.R
import com.tech.bazaar.talnevik.base.view.HomeActivity
import com.tech.bazaar.talnevik.multiselect.viewmodel.MultiSelectSharedVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * Base Navigation Fragment.
 */
abstract class NavBaseFragment : Fragment() {
  var progressDialog: ToastPresenter? = null

  /**
   * Scoped to the activity's store, so every fragment of the same activity gets the same instance,
   * and data set in it outlives this fragment.
   */
  protected val multiSelectViewModel: MultiSelectSharedVM by createViewModelLazy(
    MultiSelectSharedVM::class,
    { requireActivity().viewModelStore },
    { requireActivity().defaultViewModelCreationExtras },
    { requireActivity().defaultViewModelProviderFactory },
  )

  /**
   * A [CoroutineScope] tied to this [Fragment].
   * This scope will be cancelled when the Fragment is destroyed.
   */
  var coroutineScope: CoroutineScope = MainScope()
    get() {
      // After onDestroy cancels the scope, the next access returns a new, active MainScope instead
      // of a dead one.
      if (!field.isActive) {
        field = MainScope()
      }
      return field
    }

  /**
   * Reading this before onViewCreated throws UninitializedPropertyAccessException.
   */
  lateinit var navController: NavController

  companion object {
    /**
     * Attempt to navigate to the given destination ID with optional [args] and [navOptions].
     * Navigation failures are ignored.
     *
     * @param baseNavFragment
     * @param action destination ID to navigate to
     * @param args arguments (optional)
     * @param extras navigator extras for this navigation operation (optional)
     */
    @JvmStatic
    fun navigateSafely(
      baseNavFragment: NavBaseFragment,
      action: Int,
      args: Bundle? = null,
      extras: FragmentNavigator.Extras? = null,
    ) {
      // navController is read outside the try, so calling this before onViewCreated still throws.
      baseNavFragment.navController.also { navController ->
        try {
          navController.navigate(action, args, null, extras)
        } catch (e: IllegalArgumentException) {
          e.message
        } catch (e: IllegalStateException) {
          e.message
        }
      }
    }
  }

  open fun getStatusBarColor(): Int {
    return ContextCompat.getColor(requireContext(), R.color.colorWhite)
  }

  final override fun onActivityCreated(savedInstanceState: Bundle?) {
    // A subclass returning 0 keeps the window's current status bar color.
    if (getStatusBarColor() != 0) {
      activity?.window?.statusBarColor = getStatusBarColor()
    }
    super.onActivityCreated(savedInstanceState)
  }

  override fun onDestroy() {
    coroutineScope.cancel()
    super.onDestroy()
  }

  override fun onPause() {
    progressDialog?.cancelToast()
    super.onPause()
    // Hides the keyboard for whichever view in the activity holds focus, even one outside this
    // fragment.
    val currentFocus = requireActivity().currentFocus
    if (currentFocus != null) {
      ViewUtils.hideKeyboard(currentFocus)
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    val activity = requireActivity()
    // Looks up the host with id fragmentNavigation in the activity, not the host nearest this
    // fragment.
    this.navController = Navigation.findNavController(activity, R.id.fragmentNavigation)
  }

  fun animateSlideUp(ivFirstStep: ImageView) {
    val animSlideUp = AnimationUtils.loadAnimation(
      requireContext(),
      R.anim.slide_up,
    )
    ivFirstStep.animation = animSlideUp
    animSlideUp.start()
  }

  fun getHomeActivity(): HomeActivity = activity as HomeActivity

  fun navigateToMultiSelect(viewType: Int, data: ArrayList<out StatefulBase>, selectedItemPosition:Int, bundle:Bundle) {
    // The list travels through the shared view model. The caller's bundle is changed in place and
    // carries only the two ints.
    multiSelectViewModel.selectedItems.setValue(data)
    bundle.putInt("viewType", viewType)
    bundle.putInt("selectedItemPosition", selectedItemPosition)
    val builder = NavOptions.Builder()
      .setEnterAnim(R.anim.fade_in)
      .setExitAnim(R.anim.fade_out)
      .setPopEnterAnim(R.anim.fade_in)
      .setPopExitAnim(R.anim.fade_out)
      .build()
    try {
      navController.navigate(R.id.multiSelectListFragment, bundle, builder, null)
    } catch (e: IllegalArgumentException) {
      e.message
    } catch (e: IllegalStateException) {
      e.message
    }
  }
}
