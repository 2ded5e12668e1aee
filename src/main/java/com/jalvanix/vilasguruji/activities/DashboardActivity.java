/*
 * Builds the home screen. It applies the stored language, requests upcoming shubh divas for a list
 * and links the image cards and labels to the muhurt, puja, shubh divas, about-us and shanka
 * nirasan screens. It also loads a banner ad. The toolbar menu opens the profile (guests get a
 * dialog instead), changes the language or logs out. A language change re-requests data from all
 * three presenters and relabels the static texts. The activity serves as the view for all three
 * presenters. The puja list and all-data results are only cached in the database for other
 * screens: puja vidhi entries and muhurt categories.
 */
package com.jalvanix.vilasguruji.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.adapters.CustomListAdapter;
import com.jalvanix.vilasguruji.contracts.AllDataContract;
import com.jalvanix.vilasguruji.contracts.AllPujaContract;
import com.jalvanix.vilasguruji.contracts.DashboardDataContract;
import com.jalvanix.vilasguruji.helpers.DatabaseHelper;
import com.jalvanix.vilasguruji.helpers.LocaleHelper;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.AllPujaModel;
import com.jalvanix.vilasguruji.models.data_models.LanguageModel;
import com.jalvanix.vilasguruji.models.data_models.MuhurtCategoryModel;
import com.jalvanix.vilasguruji.models.data_models.ShubhDivasModel;
import com.jalvanix.vilasguruji.models.data_models.UnitModel;
import com.jalvanix.vilasguruji.models.data_models.UserModel;
import com.jalvanix.vilasguruji.presenters.AllDataPresenter;
import com.jalvanix.vilasguruji.presenters.AllPujaListPresenter;
import com.jalvanix.vilasguruji.presenters.DashboardPresenter;
import com.jalvanix.vilasguruji.presenters.MainPresenter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.List;

public class DashboardActivity extends AppCompatActivity implements DashboardDataContract.DashboardDataView
         ,AllPujaContract.AllPujaListView,AllDataContract.AllDataView{

    private Context mContext;
    private Toolbar mToolbar;
    private DatabaseHelper databaseHelper;
    /**
     * Holds the stored user JSON. Logout resets it to an empty string, which the profile menu
     * treats as a guest.
     */
    private String strLoginStatus;
    private ImageView mMuhurtCard,mPujaSamagriCard;
    private RecyclerView mMuhurtList;
    private DashboardDataContract.DashboardDataOps mDashboardPresenter;
    private AllPujaContract.AllPujaListOps allPujaListPresenter;
    private AllDataContract.AllDataOps allDataPresenter;
    private TextView tv_aboutUs,tvViewAll,tvUpcomingDays,tvMuhurt,tvPujaVidhi,tvAppName;
    private Button btnShankaNirasan;
    private UserModel userModel;
    /**
     * Starts as "mr" and is replaced in onCreate and again on each language submit. The submit
     * handler reads it as the language for all three requests.
     */
    private String lang="mr";
    private SharedPrefsHelper sharedPrefsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        mContext = DashboardActivity.this;

        mToolbar  = findViewById(R.id.dashbordToolbar);
        sharedPrefsHelper = SharedPrefsHelper.getInstance(this);
        lang = sharedPrefsHelper.getStringVal("lang","mr");
        // The stored language (Marathi when none is stored) is applied as the locale at start and
        // used for the data requests.
        LocaleHelper.setLocale(mContext,lang);

        // Read once at creation, so a login or logout elsewhere is not seen until the activity is
        // recreated.
        strLoginStatus = SharedPrefsHelper.getInstance(mContext).getStringVal("LoginStatus");
        mMuhurtCard = findViewById(R.id.card_muhurt);
        mPujaSamagriCard = findViewById(R.id.card_puja_samagri);
        mMuhurtList = findViewById(R.id.dashbord_muhurt_list);
        mDashboardPresenter =  new DashboardPresenter(this);
        allPujaListPresenter = new AllPujaListPresenter(this);
        allDataPresenter = new AllDataPresenter(this);
        tvAppName = findViewById(R.id.tv_appname);
        tvViewAll = findViewById(R.id.viewall);
        tvUpcomingDays = findViewById(R.id.tv_upcoming_day);
        // The request is sent before most views are looked up. showDashboardData only uses
        // mMuhurtList, which is found just before it.
        mDashboardPresenter.getAllDashboardData(lang);


        tv_aboutUs= findViewById(R.id.btn_aboutUs);
        btnShankaNirasan= findViewById(R.id.shanka_nirasan);
        sharedPrefsHelper = SharedPrefsHelper.getInstance(this);
        tvMuhurt = findViewById(R.id.tv_muhurt);
        tvPujaVidhi = findViewById(R.id.tv_pujavidhi);



        // The toolbar becomes the action bar, and its title is cleared both ways so only tvAppName
        // shows the name. The menu items are handled in onOptionsItemSelected.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(null);
        mToolbar.inflateMenu(R.menu.dashboard);
        mToolbar.setTitle("");

        // Needed by showAllPujaList and showAllData. Their presenters are only asked for data from
        // the language dialog, so by then the helper already exists.
        databaseHelper = new DatabaseHelper(mContext);
        // For a guest's empty string, Gson returns null, so userModel can be null.
        userModel = new Gson().fromJson(strLoginStatus,UserModel.class);


        // Each feature has two tap targets, the image card and its text label, and both open the
        // same activity.
        mMuhurtCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,MuhurtActivity.class));
            }
        });

        tvMuhurt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext,MuhurtActivity.class));
            }
        });
        mPujaSamagriCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardActivity.this, AllPujaListActivity.class));
            }
        });
        tvPujaVidhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardActivity.this, AllPujaListActivity.class));
            }
        });

        tvViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AllShubhDivasActivity.class));
            }
        });

        tv_aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardActivity.this, AboutUsActivity.class));
            }
        });
        btnShankaNirasan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ShankaNirasanActivity.class));
            }
        });

        // Builds a default request with no extra options and loads it into the banner declared in
        // the layout.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
//        initializing multilingual
        init(lang);

    }

    /**
     * Every label is read again from resources because changing the language here does not
     * recreate the activity. Calling this after LocaleHelper.setLocale updates texts that are
     * already on screen. The lang argument is not read.
     */
    private void init(String lang) {
        tvMuhurt.setText(getString(R.string.muhurt));
        tvPujaVidhi.setText(getText(R.string.puja_vidhi));
        btnShankaNirasan.setText(getString(R.string.shanka_nirasan));
        tv_aboutUs.setText(getString(R.string.about_us));
        tvUpcomingDays.setText(R.string.upcoming_shubh_divas);
        tvViewAll.setText(R.string.viewall);
        tvAppName.setText(getString(R.string.app_name));


    }





    /**
     * These no-ops serve all three presenters, so none of the requests shows progress or errors.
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
    public void showDashboardData(List<ShubhDivasModel> shubhDivasList) {
        // A new adapter is built on every call, so a language change replaces the whole list.
        // Clicking a row does nothing.
        CustomListAdapter shubhDivasAdapter = new CustomListAdapter(DashboardActivity.this,mMuhurtList,shubhDivasList,R.layout.shubh_muhurt_list, new CustomListAdapter.ItemClickedListener() {
            @Override
            public void onViewBound(View rowView, Object item, int position) {

                TextView tvshubhdate = rowView.findViewById(R.id.tv_shubh_Date);
                TextView tvshubhDivas = rowView.findViewById(R.id.tv_shubhdivas);

                // Converts each stored date string from the DateFormatter.DB_DATE pattern into the
                // DateFormatter.DOB_DATE pattern for display.
                tvshubhdate.setText(com.jalvanix.vilasguruji.utils.DateFormatter.formatDate(shubhDivasList.get(position).getDate(),com.jalvanix.vilasguruji.utils.DateFormatter.DB_DATE,com.jalvanix.vilasguruji.utils.DateFormatter.DOB_DATE));
                tvshubhDivas.setText(shubhDivasList.get(position).getName());
            }

            @Override
            public void onItemClicked(View view, Object item, int index) {

            }
        });

        mMuhurtList.setAdapter(shubhDivasAdapter);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard,menu);
        // Returning true makes the menu shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_profile) {
            // A non-empty login status counts as a logged-in user and opens the profile. An empty
            // string shows the guest dialog instead.
            if (!"".equals(strLoginStatus)) {
                startActivity(new Intent(DashboardActivity.this, UserProfileActivity.class));
                return true;
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("Kindly Please LogIn");
                builder.setMessage("There are no profile for guest ..\n Please Login first...");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                Dialog alertdialog = builder.create();
                // Not cancelable, so back presses and outside touches are ignored and only the Ok
                // button closes it. Afterwards the method continues to the call to
                // super.onOptionsItemSelected.
                alertdialog.setCancelable(false);
                alertdialog.show();

            }
        }else if (item.getItemId()==R.id.action_language){
            showLangAlert();
            return true;
        } else if (item.getItemId() == R.id.action_logout) {
            // Logout opens the login screen and clears both the stored status and the presenter's
            // customer record. finish() removes the dashboard so back does not return to it.
            Intent intent = new Intent(DashboardActivity.this, LoginActivity.class);
            startActivity(intent);
            SharedPrefsHelper.getInstance(mContext).saveStringVal("LoginStatus", "");
            MainPresenter.getInstance().setCustomerDetails(new UserModel());
            finish();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each radio button writes its language to preferences as soon as it is used, and Submit then
     * reads the saved value back and applies it. English saves "en" on click. Marathi saves "mr"
     * whenever its checked state changes, whether it becomes checked or unchecked.
     */
    private void showLangAlert() {

     final   View  view = LayoutInflater.from(DashboardActivity.this).inflate(R.layout.language_select_alert_view,null);
      final  AlertDialog dialog = new AlertDialog.Builder(DashboardActivity.this).create();
      dialog.setView(view);

       final  RadioButton lang_english = view.findViewById(R.id.lang_english);
       final  RadioButton lang_marathi = view.findViewById(R.id.lang_marathi);

       lang_english.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {

              SharedPrefsHelper.getInstance(mContext).saveStringVal("lang","en");
           }
       });
       lang_marathi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
           @Override
           public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
               SharedPrefsHelper.getInstance(mContext).saveStringVal("lang","mr");
           }
       });

       View  btnSubmit = view.findViewById(R.id.lang_submit);
             btnSubmit.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {

                     // Sets "alertstatus" to 1 and rereads the saved language ("mr" when missing)
                     // before anything else, so the locale and all three requests use the same
                     // value.
                     SharedPrefsHelper.getInstance(mContext).saveIntVal("alertstatus",1);
                     lang = sharedPrefsHelper.getStringVal("lang", "mr");
                     LocaleHelper.setLocale(DashboardActivity.this,lang);
                     // Dashboard data refreshes the list, while the puja list and all-data results
                     // only update the database cache. init relabels the fixed texts after the
                     // locale has changed.
                     mDashboardPresenter.getAllDashboardData(lang);
                     allPujaListPresenter.getAllPujaList(lang);
                     allDataPresenter.getAllData(lang);
                     init(lang);
                     dialog.dismiss();

                 }
             });

       dialog.show();

    }

    /**
     * Nothing is displayed here. The rows are only saved so that other screens can read them from
     * the database.
     */
    @Override
    public void showAllPujaList(List<AllPujaModel> allPujaModels) {

          databaseHelper.addPujaVidhiData(allPujaModels);
    }

    /**
     * Only the muhurt categories are stored, and the unit and language lists are ignored.
     */
    @Override
    public void showAllData(List<MuhurtCategoryModel> muhurtCategoryModels, List<UnitModel> unitModels, List<LanguageModel> languageModels) {
        databaseHelper.addMuhurtCategory(muhurtCategoryModels);
    }
}
