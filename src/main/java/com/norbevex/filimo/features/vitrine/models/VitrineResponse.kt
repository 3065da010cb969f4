/*
 * Carries the parsed vitrine sections in data, which may be null.
 */
package com.norbevex.filimo.features.vitrine.models

import java.util.ArrayList

data class VitrineResponse(val data: ArrayList<VitrineSectionData>?) : BaseResponse()
