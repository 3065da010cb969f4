package com.norbevex.filimo.models.entities

/**
 * Class Represent One List Response
 */
data class FilimoListResponse(var list_info: FilimoSectionInfo?, var list_data: ArrayList<FilimoSectionData>)
