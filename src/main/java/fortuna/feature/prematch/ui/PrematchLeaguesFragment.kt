package fortuna.feature.prematch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import fortuna.feature.prematch.data.PrematchServer
import fortuna.feature.prematch.presentation.PrematchLeaguesViewModel
import kotlinx.coroutines.launch
import melnotro.fragments.NavigationHostFragment
import melnotro.fragments.TabLifecycleListener
import org.koin.android.ext.android.get
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * The prematch leagues of a sport (PrematchLeagues), as the prematch tab's root and as the league
 * screens pushed onto the tab's stack.
 */
class PrematchLeaguesFragment : Fragment(), TabLifecycleListener {
    private val sportId by lazy { requireArguments().getString(SPORT_ID) ?: get<PrematchServer>().sports().first() }

    private val filterId by lazy { requireArguments().getString(FILTER_ID) }

    // The same parameters and store owner as PrematchLeagues, so both get the same instance.
    private val viewModel by lazy {
        getViewModel<PrematchLeaguesViewModel>(parameters = { parametersOf(filterId, sportId, null, null) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // KoinAndroidContext hands the composables the app's current Koin.
            setContent { KoinAndroidContext { PrematchLeagues(sportId, filterId) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view is made again each time the tab shows.
        viewModel.resumeLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.leagueClick.collect { league ->
                (parentFragment as NavigationHostFragment).onChildFragmentChanged(
                    newInstance(sportId, league.leagueId),
                    league.name
                )
            }
        }
    }

    override fun onTabHidden() {
        viewModel.stopLoading()
    }

    override fun onRefresh() {
        viewModel.refresh()
    }

    companion object {
        private const val SPORT_ID = "sportId"
        private const val FILTER_ID = "filterId"

        fun newInstance(sportId: String?, filterId: String?) = PrematchLeaguesFragment().apply {
            arguments = bundleOf(SPORT_ID to sportId, FILTER_ID to filterId)
        }
    }
}
