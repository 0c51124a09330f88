/*
 * Shows one onboarding page. onAttach reads the page index from the fragment arguments, and
 * onCreateView uses it to pick one of four images. onCreateView also subscribes PageTextBinder,
 * with the root view and this fragment, to the user's language. The subscription is made for each
 * view and disposed in onDestroyView. applicationDataManager is lateinit, so it must be set before
 * onCreateView runs.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.data.AppDataSource
import app.data.TranslationHelper
import app.inject.Injectable
import com.ixretro.android.R
import io.reactivex.disposables.Disposable

class OnboardingPageFragment : Fragment(), Injectable {

    @JvmField var pageIndex: Int = INDEX_DEFAULT

    lateinit var applicationDataManager: AppDataSource

    lateinit var stringProvider: TranslationHelper

    private var pageTextSubscription: Disposable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without arguments, pageIndex stays at INDEX_DEFAULT and the first image is shown.
        arguments?.let { pageIndex = it.getInt("EXTRA_ONBOARDING_INDEX") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_onboarding, container, false)

        val imageView = rootView.findViewById<ImageView>(R.id.image_onboard)

        // Any index outside 0 to 2, negative ones included, shows the fourth image.
        val imageResourceId = when (pageIndex) {
            0 -> R.drawable.img_onboarding_1
            1 -> R.drawable.img_onboarding_2
            2 -> R.drawable.img_onboarding_3
            else -> R.drawable.img_onboarding_4
        }

        val image = ContextCompat.getDrawable(requireContext(), imageResourceId)!!
        imageView.setImageDrawable(image)

        pageTextSubscription = applicationDataManager.getUserLanguage().asObservable().subscribe(PageTextBinder(rootView, this))

        return rootView
    }

    override fun onDestroyView() {
        // Disposing here stops the binder from receiving language updates for a view that is being
        // torn down.
        pageTextSubscription?.dispose()
        super.onDestroyView()
    }

    companion object {
        const val INDEX_DEFAULT = 0
    }
}
