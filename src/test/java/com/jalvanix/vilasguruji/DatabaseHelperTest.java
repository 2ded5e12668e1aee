/*
 * Checks the local cache of pujas and muhurt categories. Each add replaces the table's rows unless
 * the list is empty, reads come back in id order, and an upgrade empties both tables.
 */
package com.jalvanix.vilasguruji;

import static org.junit.Assert.assertEquals;

import com.jalvanix.vilasguruji.helpers.DatabaseHelper;
import com.jalvanix.vilasguruji.models.data_models.AllPujaModel;
import com.jalvanix.vilasguruji.models.data_models.MuhurtCategoryModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper cache = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void pujasAreReplacedAndReadBackInIdOrderAndAnEmptyListKeepsThem() {
        // Arguments run status, sequenceNo, name_MR, pujaVidhiId, name, matching the getters read
        // below.
        cache.addPujaVidhiData(Arrays.asList(new AllPujaModel("1", "1", "a", "5", "A"), new AllPujaModel("1", "2", "b", "6", "B")));
        // This list replaces the first, so two rows remain, not four; ids 9 and 8 read back with 8
        // first, giving "0 1 c 8 C".
        cache.addPujaVidhiData(Arrays.asList(new AllPujaModel("1", "2", "d", "9", "D"), new AllPujaModel("0", "1", "c", "8", "C")));
        // An empty list leaves the two rows in place.
        cache.addPujaVidhiData(Collections.emptyList());
        AllPujaModel first = cache.showAllPujaVidhi().get(0);
        assertEquals(2, cache.showAllPujaVidhi().size());
        assertEquals("0 1 c 8 C", first.getStatus() + " " + first.getSequenceNo() + " " + first.getName_MR() + " " + first.getPujaVidhiId() + " " + first.getName());
    }

    @Test
    public void categoriesAreReplacedAndReadBackInIdOrderAndAnEmptyListKeepsThem() {
        cache.addMuhurtCategory(Arrays.asList(new MuhurtCategoryModel("1", "A", "a", "1")));
        // Arguments run id, category, category_MR, sequenceNo; ids 4 and 3 replace id 1 and read
        // back with 3 first.
        cache.addMuhurtCategory(Arrays.asList(new MuhurtCategoryModel("4", "D", "d", "2"), new MuhurtCategoryModel("3", "C", "c", "1")));
        cache.addMuhurtCategory(Collections.emptyList());
        MuhurtCategoryModel first = cache.showAllMuhurtCategory().get(0);
        assertEquals(2, cache.showAllMuhurtCategory().size());
        assertEquals("3 C c 1", first.getMuhurtCategoryId() + " " + first.getCategory() + " " + first.getCategory_MR() + " " + first.getSequenceNo());
    }

    @Test
    public void upgradeEmptiesBothTables() {
        cache.addMuhurtCategory(Arrays.asList(new MuhurtCategoryModel("1", "A", "a", "1")));
        cache.addPujaVidhiData(Arrays.asList(new AllPujaModel("1", "1", "a", "5", "A")));
        // Calls onUpgrade directly, from version 1 to 2, rather than bumping the database version.
        cache.onUpgrade(cache.getWritableDatabase(), 1, 2);
        assertEquals(0, cache.showAllMuhurtCategory().size() + cache.showAllPujaVidhi().size());
    }
}
