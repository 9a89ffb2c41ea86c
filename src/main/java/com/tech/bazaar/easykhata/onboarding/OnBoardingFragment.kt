/*
 * Shows three onboarding pages in a view pager with a dots indicator and logs analytics events on
 * visit and exit. onCreateView inflates binding, and only then does onViewCreated wire the click
 * listener, adapter and indicator. Pressing the start button while the nav controller's current
 * destination is this fragment logs the exit and navigates to the phone login screen. It also
 * records, in the repository and its shared preferences, that onboarding was shown.
 */
package com.tech.bazaar.easykhata.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tech.bazaar.easykhata.R
import com.tech.bazaar.easykhata.analytics.AppEvents
import com.tech.bazaar.easykhata.common.ext.navigation.navigateTo
import com.tech.bazaar.easykhata.data.user.KhataUserRepository
import com.tech.bazaar.easykhata.databinding.FragmentOnBoardingBinding
import com.tech.bazaar.easykhata.ui.BaseFragment
import com.tech.bazaar.easykhata.ui.model.OnBoardingPage
import javax.inject.Inject
import p.n.b.c0_2

class OnBoardingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and read later by onViewCreated and onClick.
     */
    lateinit var binding: FragmentOnBoardingBinding

    @Inject
    lateinit var khataUserRepository: KhataUserRepository

    @Inject
    lateinit var appEvents: AppEvents

    /**
     * Built on c0_2 with the child fragment manager and the argument 1; its c() returns
     * pages.size, so its count follows the pages array.
     */
    inner class IntroPagerAdapter(fm: FragmentManager) :
        c0_2(fm, 1) {

        override fun c(): Int {
            return pages.size
        }
    }

    /**
     * Each page is a title string, a subtitle string and a drawable resource.
     */
    val pages = arrayOf(
        OnBoardingPage(
            R.string.on_boarding_title_one,
            R.string.on_boarding_subtitle_one,
            R.drawable.ic_on_boarding_image_one
        ),
        OnBoardingPage(
            R.string.on_boarding_title_two,
            R.string.on_boarding_subtitle_two,
            R.drawable.ic_on_boarding_image_two
        ),
        OnBoardingPage(
            R.string.on_boarding_title_three,
            R.string.on_boarding_subtitle_three,
            R.drawable.ic_on_boarding_image_three
        )
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnBoardingBinding.inflate(inflater)
        return binding.root
    }

    override fun onClick(view: View?) {
        if (view?.id == binding.buttonGetStart.id) {
            val currentDestination = navController().currentDestination
            val rootDestinationId = currentDestination?.id
            // Acting only while this fragment is the current destination means a tap that arrives
            // after navigation has moved on does nothing.
            if(rootDestinationId == R.id.onBoardingFragment){
                appEvents.analytics.logEvent("on_boarding_screen_exit_clicked", null)
                this@OnBoardingFragment.navigateTo(R.id.action_onBoardingFragment_to_loginPhoneFragment)

                // The flag is set on the repository object and also written to its shared
                // preferences under the key hasShownOnBoarding.
                khataUserRepository.hasShownOnBoarding = true
                val editor = khataUserRepository.sharedPreferences.edit()
                editor.putBoolean("hasShownOnBoarding", true)
                editor.apply()
                editor.commit()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appEvents.analytics.logEvent("on_boarding_screen_visit",null)
        binding.buttonGetStart.setOnClickListener(this@OnBoardingFragment)
        // The indicator is attached after the adapter has been set on the pager.
        binding.viewPagerIntro.adapter = IntroPagerAdapter(getChildFragmentManager())
        binding.dotsIndicator.attachViewPager(binding.viewPagerIntro)
    }
}
