/*
 * Shows one puja, chosen by the "SelectPujaID" intent extra, as an image slider above a list that
 * switches between details and samagri. onCreate sends the id and the saved language to
 * PujaVidhiPresenter, which answers through showPujaVidhiData with the puja, its attributes and
 * its samagri. These are kept in fields, the media URLs fill the slider, and the list shows
 * whichever view currentFlag selects. The two buttons set currentFlag and rebuild the list from
 * the stored data without a new request.
 */
package com.jalvanix.vilasguruji.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.adapters.CustomListAdapter;
import com.jalvanix.vilasguruji.contracts.PujaVidhiContract;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.MediaModel;
import com.jalvanix.vilasguruji.models.data_models.PujaVidhiPujaModel;
import com.jalvanix.vilasguruji.models.data_models.PujaVidhiSahityaSamagriModel;
import com.jalvanix.vilasguruji.models.data_models.PujavidhiAttributesModel;
import com.jalvanix.vilasguruji.presenters.PujaVidhiPresenter;
import com.smarteist.autoimageslider.DefaultSliderView;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

public class PujaVidhiActivity extends DetailsBaseActivity implements PujaVidhiContract.PujaVidhiView {


    private RecyclerView mRecyclerView;
    private Button btn_PujaDetails;
    private Button btn_Samagri;
    private SharedPrefsHelper sharedPrefsHelper;
    private String lang;
    private String selectedPujaId;
    private PujaVidhiPujaModel mPujaVidhiPujadata;
    private List<PujavidhiAttributesModel> mPujaAtrributeList;
    private List<PujaVidhiSahityaSamagriModel> mPujaSamagriList;
    private PujaVidhiContract.PujaVidhiOps mPujaVidhiPresenter;
    /**
     * currentFlag holds either detailsFlag or samagriFlag; each show method builds the list only
     * when its own flag is current, and details is the default.
     */
    private final int detailsFlag = 1;
    private final int samagriFlag = 2;
    private int currentFlag = detailsFlag;
    private SliderLayout sliderLayout;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puja_vidhi);
        setTitle(getString(R.string.puja_vidhi));
        sharedPrefsHelper = SharedPrefsHelper.getInstance(this);
        lang = sharedPrefsHelper.getStringVal("lang", "mr");
        selectedPujaId = getIntent().getStringExtra("SelectPujaID");
        mPujaVidhiPresenter = new PujaVidhiPresenter(this);
        // The request is sent before the views below are looked up, and showPujaVidhiData uses
        // those views, so the presenter's reply has to arrive after onCreate returns.
        mPujaVidhiPresenter.getPujaVidhiData(selectedPujaId, lang);
        mRecyclerView = findViewById(R.id.listPujaVidhi);
        btn_PujaDetails = findViewById(R.id.btnPujaDetails);
        btn_Samagri = findViewById(R.id.btnPujaSamagri);

        sliderLayout =findViewById(R.id.imageSlider);
        sliderLayout.setIndicatorAnimation(IndicatorAnimations.SWAP);
        sliderLayout.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION);
        // Slides advance every 3 seconds with a fade transform and a swap indicator.
        sliderLayout.setScrollTimeInSec(3);

        btn_PujaDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentFlag = detailsFlag;
                showpujavidhiDetails();
            }
        });
        btn_Samagri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentFlag = samagriFlag;
                showSamagriDetails();
            }
        });


    }

    /**
     * Builds a fresh adapter over the stored samagri list, each row showing name, value and unit;
     * nothing happens unless the samagri view is selected.
     */
    private void showSamagriDetails() {
        if (currentFlag == samagriFlag) {
            CustomListAdapter adapter = new CustomListAdapter(PujaVidhiActivity.this, mRecyclerView, mPujaSamagriList, R.layout.puja_samagri_list, new CustomListAdapter.ItemClickedListener() {
                @Override
                public void onViewBound(View view, Object object, int position) {
                    PujaVidhiSahityaSamagriModel samagriModel = (PujaVidhiSahityaSamagriModel) object;
                    TextView samagriname = view.findViewById(R.id.tv_samagriname);
                    TextView samagriquantity = view.findViewById(R.id.tv_qty);
                    TextView samagriUnit = view.findViewById(R.id.tv_unit);
                    samagriname.setText(samagriModel.getSahityaSamagri());
                    samagriquantity.setText(samagriModel.getValue());
                    samagriUnit.setText(samagriModel.getUnit());
                }

                @Override
                public void onItemClicked(View view, Object object, int position) {

                }
            });
            mRecyclerView.setAdapter(adapter);

        }
    }

    @Override
    public void showPujaVidhiData(PujaVidhiPujaModel mPujaVidhiModel, List<PujavidhiAttributesModel> mPujaAtrributeList, List<PujaVidhiSahityaSamagriModel> mPujaSamagriList) {
        // The three results are kept so the buttons can switch views later from memory.
        this.mPujaVidhiPujadata = mPujaVidhiModel;
        this.mPujaAtrributeList = mPujaAtrributeList;
        this.mPujaSamagriList = mPujaSamagriList;
        setSliderViews(mPujaVidhiModel.getMedia());
        // The details list is drawn only if details is still selected; if samagri was already
        // chosen, the list stays as it is until a button is pressed.
        showpujavidhiDetails();



    }

    private void showpujavidhiDetails() {
        if (currentFlag == detailsFlag) {
            CustomListAdapter adapter = new CustomListAdapter(PujaVidhiActivity.this, mRecyclerView, mPujaAtrributeList, R.layout.list_puja_details, new CustomListAdapter.ItemClickedListener() {
                @Override
                public void onViewBound(View view, Object object, int position) {
                    PujavidhiAttributesModel attributesModel = (PujavidhiAttributesModel) object;
                    TextView tv_attributesHeading = view.findViewById(R.id.tvHeading);
                    TextView tv_attributesDesc = view.findViewById(R.id.tv_Descrption);
                    tv_attributesHeading.setText(attributesModel.getAttribute());
                    // The Html.fromHtml overload that takes a mode flag exists from API 24 (N) on;
                    // older versions use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_attributesDesc.setText(Html.fromHtml(attributesModel.getData(), Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        tv_attributesDesc.setText(Html.fromHtml(attributesModel.getData()));
                    }
                }

                @Override
                public void onItemClicked(View view, Object object, int position) {

                }
            });
            mRecyclerView.setAdapter(adapter);

        }

    }

    /**
     * Adds one slider view per media item, in list order, appending them after any views the
     * slider already holds.
     */
    private void setSliderViews(List<MediaModel> imagelist) {
        for (int i = 0; i <  imagelist.size(); i++) {

            DefaultSliderView sliderView = new DefaultSliderView(this);

            sliderView.setImageUrl(imagelist.get(i).getMediaUrl());
            sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            // Copy of the loop index for the click listener, which needs an effectively final
            // variable; the toast numbers the slides from 1, so index 0 shows "slider 1".
            int finalI = i;
            sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(SliderView sliderView) {
                    Toast.makeText(PujaVidhiActivity.this, "This is slider "+ (finalI +1), Toast.LENGTH_SHORT).show();
                }
            });

            sliderLayout.addSliderView(sliderView);
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
