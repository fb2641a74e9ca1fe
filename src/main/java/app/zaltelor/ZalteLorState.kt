package app.zaltelor

import androidx.lifecycle.MutableLiveData
import app.compose.ChipData

data class ZalteLorState(

    // POI - point of interest categories selection

    // id of the root POI category which is currently selected (being displayed in bottom sheet)
    val selectedPoiRootCategoryId: MutableLiveData<String?> = MutableLiveData(null),
    // state of the POI categories selection. Outer map is keyed by root categories IDs,
    // inner sets are keyed by child categories IDs
    val selectedPoiCategories: MutableLiveData<Map<String, Set<String>>> = MutableLiveData(emptyMap()),
    // title and chips for children of currently selected root POI category
    val poiCategorySheetChipsTitle: MutableLiveData<String?> = MutableLiveData(null),
    val poiCategorySheetChips: MutableLiveData<List<ChipData>> = MutableLiveData(emptyList()),

)
