/*
 * Reply that brings categories, units and languages in one request. AllDataPresenter passes all
 * three lists to the view together; a list missing from the JSON is null.
 */
package com.jalvanix.vilasguruji.models.responses;

import com.jalvanix.vilasguruji.models.data_models.LanguageModel;
import com.jalvanix.vilasguruji.models.data_models.MuhurtCategoryModel;
import com.jalvanix.vilasguruji.models.data_models.UnitModel;

import java.util.List;

public class AllDataResponse extends Entity {
    private List<MuhurtCategoryModel> categories;
    private List<UnitModel> units;
    private List<LanguageModel> languages;

    public List<MuhurtCategoryModel> getCategories() {
        return categories;
    }

    public List<UnitModel> getUnits() {
        return units;
    }

    public List<LanguageModel> getLanguages() {
        return languages;
    }
}
