/*
 * Shows the about-us profile screen. onCreate binds the views, reads the saved language ("mr" when
 * none is saved) and asks the presenter for the data in that language. The presenter later calls
 * showAboutUs, which fills the text fields and passes the model's media list to ImageHelper for
 * the rounded profile image.
 */
package com.jalvanix.vilasguruji.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.contracts.AboutUsContract;
import com.jalvanix.vilasguruji.custom_views.RoundedImageView;
import com.jalvanix.vilasguruji.helpers.ImageHelper;
import com.jalvanix.vilasguruji.helpers.LocaleHelper;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.AboutUsModel;
import com.jalvanix.vilasguruji.models.data_models.MediaModel;
import com.jalvanix.vilasguruji.presenters.AboutUsPresenter;

import java.util.List;

public class AboutUsActivity extends AppCompatActivity implements AboutUsContract.AboutUsView {

    private RoundedImageView imgProfileImage;
    private TextView tv_name,tv_qualification,tv_experience,tv_contact_no1,tv_contact_no2,tv_address;
    /**
     * Held as the contract interface, so this activity only depends on the getAboutUsData
     * operation, not on the presenter class.
     */
    private AboutUsContract.AboutUsOps mAboutUsPresenter;
    private SharedPrefsHelper sharedPrefsHelper;
    private String  lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        imgProfileImage = findViewById(R.id.rImgProfile);
        tv_name = findViewById(R.id.tv_infoname);
        tv_qualification = findViewById(R.id.tv_infoQualification);
        tv_experience = findViewById(R.id.tv_infoExprerience);
        tv_contact_no1 = findViewById(R.id.tv_infoContact);
        tv_contact_no2 = findViewById(R.id.tv_infocContact2);
        tv_address = findViewById(R.id.tv_infoAddress);

        sharedPrefsHelper = SharedPrefsHelper.getInstance(this);
        lang = sharedPrefsHelper.getStringVal("lang","mr");

         // The activity registers itself as the view, so the presenter's results come back through
         // showAboutUs and the callbacks below. The language is passed to the request directly,
         // and the locale is applied only after the request has been issued.
         mAboutUsPresenter = new AboutUsPresenter(this);
        mAboutUsPresenter.getAboutUsData(lang);

        LocaleHelper.setLocale(this, lang);


    }

    /**
     * The loading and error callbacks do nothing, so no progress or failure message appears. On an
     * error the fields keep their layout defaults.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showAboutUs(AboutUsModel aboutUsModel) {
        // Each model value is copied straight into its TextView in the same order as the layout
        // fields.
        tv_name.setText(aboutUsModel.getName());
        tv_qualification.setText(aboutUsModel.getQualification());
        tv_experience.setText(aboutUsModel.getExperience());
        tv_contact_no1.setText(aboutUsModel.getContactNo1());
        tv_contact_no2.setText(aboutUsModel.getContactNo2());
        tv_address.setText(aboutUsModel.getAddress());

        // The model supplies only the media list here. ImageHelper receives it together with the
        // launcher icon resource and decides what the profile view draws.
        List<MediaModel> mediaModels = aboutUsModel.getMedia();
        ImageHelper.setMediaImage(imgProfileImage,this,mediaModels,R.mipmap.ic_launcher);
    }
}
