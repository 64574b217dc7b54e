/*
 * A ViewModel that holds PersistentData and three endpoint dependencies with no logic; the three
 * empty classes below declare those types.
 */
package cz.pelvalin.fortuna.viewmodel

import androidx.lifecycle.ViewModel
import cz.pelvalin.fortuna.utils.PersistentData

class EndpointViewModel(
    val persistentData: PersistentData,
    val endpointRepository: EndpointRepository,
    val endpointStorage: EndpointStorage,
    val endpointSettingsRepository: EndpointSettingsRepository,
) : ViewModel()

class EndpointRepository

class EndpointStorage

class EndpointSettingsRepository
