/*
 * Details reply for one puja. Its three parts, the puja with its media, its attribute pairs and
 * its samagri lines, go to the view in one call through PujaVidhiPresenter. A part missing from
 * the JSON arrives as null.
 */
package com.jalvanix.vilasguruji.models.responses;

import com.jalvanix.vilasguruji.models.data_models.PujaVidhiPujaModel;
import com.jalvanix.vilasguruji.models.data_models.PujaVidhiSahityaSamagriModel;
import com.jalvanix.vilasguruji.models.data_models.PujavidhiAttributesModel;

import java.util.List;

public class PujaVidhiResponse extends Entity {
    private PujaVidhiPujaModel puja;
    private List<PujavidhiAttributesModel> attributes;
    private List<PujaVidhiSahityaSamagriModel> samagri;

    public PujaVidhiPujaModel getPuja() {
        return puja;
    }

    public List<PujavidhiAttributesModel> getAttributes() {
        return attributes;
    }

    public List<PujaVidhiSahityaSamagriModel> getSamagri() {
        return samagri;
    }
}
