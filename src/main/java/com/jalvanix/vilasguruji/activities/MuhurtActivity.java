/*
 * Screen with a horizontal row of muhurt categories above a list of muhurts for the selected
 * category. onCreate asks AllDataPresenter for all data in the saved language. showAllData stores
 * the categories through DatabaseHelper, reads them back, shows them, and asks AllMuhurtPresenter
 * for the muhurts of the highlighted category. showMuhurts then replaces the lower list's adapter
 * with each result, and tapping a category moves the highlight and requests that category's
 * muhurts.
 */
package com.jalvanix.vilasguruji.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvanix.vilasguruji.R;
import com.jalvanix.vilasguruji.adapters.CustomHorizontalListAdapter;
import com.jalvanix.vilasguruji.adapters.CustomListAdapter;
import com.jalvanix.vilasguruji.contracts.AllDataContract;
import com.jalvanix.vilasguruji.contracts.MuhurtContract;
import com.jalvanix.vilasguruji.helpers.DatabaseHelper;
import com.jalvanix.vilasguruji.helpers.SharedPrefsHelper;
import com.jalvanix.vilasguruji.models.data_models.LanguageModel;
import com.jalvanix.vilasguruji.models.data_models.MuhurtCategoryModel;
import com.jalvanix.vilasguruji.models.data_models.MuhurtModel;
import com.jalvanix.vilasguruji.models.data_models.UnitModel;
import com.jalvanix.vilasguruji.presenters.AllDataPresenter;
import com.jalvanix.vilasguruji.presenters.AllMuhurtPresenter;
import com.jalvanix.vilasguruji.utils.DateFormatter;
import com.jalvanix.vilasguruji.utils.Utilities;

import java.util.List;

public class MuhurtActivity extends DetailsBaseActivity implements MuhurtContract.MuhurtView, AllDataContract.AllDataView {
    private DatabaseHelper databaseHelper;
    private AllDataContract.AllDataOps allDataPresenter;
    private MuhurtContract.MuhurtOps muhurtPresenter;
    private Context mContext;

    private RecyclerView recyclerMuhurtCategories;
    private RecyclerView recyclerMuhurtList;
    private String lang;
    /**
     * Id of the last tapped category; the first request in showAllData reads the id from the list
     * directly and does not set this field.
     */
    private String selectedCategoryId;
    /**
     * Kept as a field so the click listener can call notifyDataSetChanged and redraw the highlight
     * on every row.
     */
    private CustomHorizontalListAdapter adapter;
    /**
     * Row 0 is highlighted from the start, and its muhurts are requested once the categories arrive.
     */
    private int currentSelectedIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTitle(getString(R.string.muhurt));
        }
        // Falls back to "mr" when no language has been saved; the same value is sent with both
        // presenter requests.
        lang = SharedPrefsHelper.getInstance(mContext).getStringVal("lang", "mr");
        recyclerMuhurtCategories = findViewById(R.id.muhurtCategories_list);
        recyclerMuhurtList = findViewById(R.id.allmuhurt_list);

        databaseHelper = new DatabaseHelper(mContext);
        allDataPresenter = new AllDataPresenter(this);

        // Categories are loaded first. muhurtPresenter is only used once they arrive and from
        // category taps, neither of which can happen before onCreate returns.
        allDataPresenter.getAllData(lang);


        muhurtPresenter = new AllMuhurtPresenter(this);

    }


    @Override
    public void showMuhurts(List<MuhurtModel> muhurts) {
        // A new adapter is built for each result, so the whole list is replaced rather than merged
        // with what was shown before.
        CustomListAdapter adapter = new CustomListAdapter(mContext,
                recyclerMuhurtList, muhurts,R.layout.show_muhurt_list,
                new CustomListAdapter.ItemClickedListener() {
                    @Override
                    public void onViewBound(View view, Object object, int position) {
                        MuhurtModel muhurt = (MuhurtModel) object;
                        TextView muhurtDate = view.findViewById(R.id.muhurtList_date);
                        TextView muhurtDetails = view.findViewById(R.id.muhurtList_details);
                        // The date arrives in DateFormatter.DB_DATE_TIME form and is shown in
                        // MUHURT_DISPLAY_DATE form.
                        muhurtDate.setText(DateFormatter.formatDate(muhurt.getDate(), DateFormatter.DB_DATE_TIME, DateFormatter.MUHURT_DISPLAY_DATE));
                        Utilities.setDataAndVisibility(muhurtDetails, muhurt.getDetails());
                    }

                    @Override
                    public void onItemClicked(View view, Object object, int position) {

                    }

                });
        recyclerMuhurtList.setAdapter(adapter);
    }

    @Override
    public void showAllData(List<MuhurtCategoryModel> muhurtCategoryModelList, List<UnitModel> categoryModelList, List<LanguageModel> languageModelList) {
        // The fetched categories are written to the local database, and the row shows the list
        // read back from it rather than the list the presenter passed in; the unit and language
        // lists are not used here.
        databaseHelper.addMuhurtCategory(muhurtCategoryModelList);
        List<MuhurtCategoryModel> muhurtCategoryList = databaseHelper.showAllMuhurtCategory();


        adapter = new CustomHorizontalListAdapter(mContext,
                recyclerMuhurtCategories, muhurtCategoryList, R.layout.muhurt_list_item, false,
                new CustomHorizontalListAdapter.ItemClickedListener() {
                    @Override
                    public void onViewBound(View view, Object object, int position) {
                        TextView heading = view.findViewById(R.id.muhurt_list_heading);
                        View muhurtSelected = view.findViewById(R.id.muhurt_list_Selected);
                        heading.setText(muhurtCategoryList.get(position).getCategory());
                        // Exactly one row shows the marker: the one whose position equals
                        // currentSelectedIndex.
                        if (currentSelectedIndex == position) {
                            muhurtSelected.setVisibility(View.VISIBLE);
                        } else {
                            muhurtSelected.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onItemClicked(View view, Object object, int position) {
                        // The tapped row's marker is shown at once, and notifyDataSetChanged then
                        // rebinds every row so the previously selected row hides its marker.
                        currentSelectedIndex = position;
                        selectedCategoryId = muhurtCategoryList.get(position).getMuhurtCategoryId();
                        View muhurtSelected = view.findViewById(R.id.muhurt_list_Selected);
                        muhurtSelected.setVisibility(View.VISIBLE);
                        // Every tap sends a new request, even on the category that is already
                        // selected.
                        muhurtPresenter.getAllMuhurt(selectedCategoryId, "0", lang);
                        adapter.notifyDataSetChanged();

                    }
                });
        recyclerMuhurtCategories.setAdapter(adapter);
        // With no categories nothing is requested, and the muhurt list is left without an adapter.
        if (!muhurtCategoryList.isEmpty()) {
            muhurtPresenter.getAllMuhurt(muhurtCategoryList.get(currentSelectedIndex).getMuhurtCategoryId(), "0", lang);
        }

    }
}
