/*
 * Supplies four onboarding pages. Each fragment is created with its position stored under the key
 * that OnboardingPageFragment reads in onAttach.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.os.Bundle

/**
 * The fragment manager must not be null; a null one throws here.
 */
class OnboardingPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
    override fun getItem(position: Int): Fragment {
        val fragment = OnboardingPageFragment()
        val bundle = Bundle()
        bundle.putInt("EXTRA_ONBOARDING_INDEX", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int = 4
}
