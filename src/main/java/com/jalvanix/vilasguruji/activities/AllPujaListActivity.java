/*
 * Lists every puja in the saved language and opens the chosen one's vidhi. onCreate applies the
 * stored locale, sets the title and asks the presenter for the list. The presenter answers in
 * showAllPujaList, which first writes the received pujas to the local database and then builds the
 * list from what the database returns, not from the received list. Tapping a row passes that row's
 * puja vidhi id to PujaVidhiActivity.
 */
package com.jalvanix.vilasguruji.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.adapters.CustomListAdapter;
import com.jalvanix.vilasguruji.contracts.AllPujaContract;
import com.jalvanix.vilasguruji.helpers.DatabaseHelper;
import com.jalvanix.vilasguruji.helpers.LocaleHelper;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.AllPujaModel;
import com.jalvanix.vilasguruji.presenters.AllPujaListPresenter;

import java.util.List;

public class AllPujaListActivity extends DetailsBaseActivity implements AllPujaContract.AllPujaListView {

     private Context mContext;
     private RecyclerView mAllPujaList;
     private AllPujaContract.AllPujaListOps mAllPujaListPresenter;
     private DatabaseHelper dataHelper;
    private SharedPrefsHelper sharedPrefsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_puja_list);
        mContext =this;
        sharedPrefsHelper = SharedPrefsHelper.getInstance(this);
        String lang = sharedPrefsHelper.getStringVal("lang","mr");
        LocaleHelper.setLocale(mContext,lang);
        // The title is set only on Lollipop and newer. Because this runs after
        // LocaleHelper.setLocale, the string is looked up once the stored language has been
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTitle(getString(R.string.puja));
        }

        mAllPujaList  = findViewById(R.id.list_All_puja);
        mAllPujaListPresenter = new AllPujaListPresenter(this);
        // The database helper must exist before the presenter calls showAllPujaList, which depends
        // on it. It is created before the request on the next line is made.
        dataHelper = new DatabaseHelper(this);

        mAllPujaListPresenter.getAllPujaList(lang);
    }

     @Override
     public void showAllPujaList(List<AllPujaModel> allPujaModels) {

       // The server list is stored first and then read back. The rows shown are therefore the
       // database contents, which can differ from allPujaModels if the table already held entries.
       dataHelper.addPujaVidhiData(allPujaModels);
         List<AllPujaModel> pujaVidhiPujalist= dataHelper.showAllPujaVidhi();

         CustomListAdapter pujaListAdapter = new CustomListAdapter(AllPujaListActivity.this, mAllPujaList ,pujaVidhiPujalist,R.layout.puja_list_item, new CustomListAdapter.ItemClickedListener() {
             @Override
             public void onViewBound(View rowView, Object item, int position) {
                 TextView listHeading = rowView.findViewById (R.id.tv_listHeading);
                 // Binds by position into the database list rather than using the item argument,
                 // so the adapter list and pujaVidhiPujalist must stay the same list.
                 listHeading.setText(pujaVidhiPujalist.get(position).getName());
             }
             @Override
             public void onItemClicked(View view, Object item, int index) {
                 // The id comes from the same database list, so index and the row's position refer
                 // to the same entry.
                 String selectedPuja_id= pujaVidhiPujalist.get(index).getPujaVidhiId();
                 Intent intent  = new Intent(AllPujaListActivity.this,PujaVidhiActivity.class);
                 // "SelectPujaID" is the extra key PujaVidhiActivity must read to find the puja.
                 intent.putExtra("SelectPujaID",selectedPuja_id);
                 startActivity(intent);
             }

         });

         mAllPujaList.setAdapter(pujaListAdapter);
    }
}
