/*
 * Specializes BaseViewModel for VitrineResponse and adds no members of its own.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.models.entities.BaseViewModel

class VitrineResponseViewModel: BaseViewModel<VitrineResponse>()
