package cz.pelvalin.fortuna

import android.content.res.Configuration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow while the owner is at least started. */
fun <T> collectIn(
    flow: Flow<T>,
    owner: LifecycleOwner,
    block: suspend (T) -> Unit,
) = collectInState(flow, owner, Lifecycle.State.STARTED, block)

/** Collects the flow while the owner is at least in the given state. */
fun <T> collectInState(
    flow: Flow<T>,
    owner: LifecycleOwner,
    state: Lifecycle.State,
    block: suspend (T) -> Unit,
) = owner.lifecycleScope.launch { owner.repeatOnLifecycle(state) { flow.collect { block(it) } } }

fun Configuration.isLandscape(): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE
