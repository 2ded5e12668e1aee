/*
 * Checks the screens a guest opens from dashboard tiles, each fed by canned replies: muhurt
 * categories and their muhurts, the puja list, a puja's vidhi and samagri, and About Us with and
 * without a profile image.
 */
package com.jalvanix.vilasguruji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;

public class ScreensTest extends AppTest {

    /**
     * Guest path: skip login, then tap the given dashboard view and follow what it starts.
     */
    private Activity open(int dashboardView) throws Exception {
        Activity dashboard = follow(click(launch(), R.id.skip));
        return follow(click(dashboard, dashboardView));
    }

    @Test
    public void muhurtMarksTheTappedCategoryAndListsItsMuhurts() throws Exception {
        reply("get_all_data", "{\"categories\":[{\"muhurtCategoryId\":\"1\",\"category\":\"Vivah\"},{\"muhurtCategoryId\":\"2\",\"category\":\"Griha\"}]}");
        reply("get_muhurt_by_cateogry", "{\"muhurts\":[{\"Date\":\"2027-05-12 18:30:00\",\"Details\":\"\"},{\"Date\":\"2027-05-13 06:05:00\",\"Details\":\"Sakal\"}]}");
        Activity muhurt = open(R.id.card_muhurt);
        assertEquals("Griha", text(row(muhurt, R.id.muhurtCategories_list, 1), R.id.muhurt_list_heading));
        // Before any tap, the first category is marked as selected.
        assertEquals(View.VISIBLE, row(muhurt, R.id.muhurtCategories_list, 0).findViewById(R.id.muhurt_list_Selected).getVisibility());
        row(muhurt, R.id.muhurtCategories_list, 1).performClick();
        idle();
        // Tapping the second moves the mark: the first's marker goes GONE and the second's goes
        // VISIBLE.
        assertEquals(View.GONE, row(muhurt, R.id.muhurtCategories_list, 0).findViewById(R.id.muhurt_list_Selected).getVisibility());
        assertEquals(View.VISIBLE, row(muhurt, R.id.muhurtCategories_list, 1).findViewById(R.id.muhurt_list_Selected).getVisibility());
        // The tap asks for category id 2, page 0, in Marathi.
        assertTrue(requests.contains("/api/get_muhurt_by_cateogry.php?category=2&page=0&lang=mr "));
        // "2027-05-12 18:30:00" is shown in the MUHURT_DISPLAY_DATE form.
        assertEquals("12 May 2027, 06:30 PM", text(row(muhurt, R.id.allmuhurt_list, 0), R.id.muhurtList_date));
        // An empty Details hides its view; a filled one is shown.
        assertEquals(View.GONE, row(muhurt, R.id.allmuhurt_list, 0).findViewById(R.id.muhurtList_details).getVisibility());
        assertEquals("Sakal", text(row(muhurt, R.id.allmuhurt_list, 1), R.id.muhurtList_details));
    }

    @Test
    public void pujaListOpensTheTappedPujasVidhi() throws Exception {
        reply("get_all_puja", "{\"pujas\":[{\"pujaVidhiId\":\"4\",\"name\":\"Ganesh\"},{\"pujaVidhiId\":\"6\",\"name\":\"Lakshmi\"}]}");
        Activity list = open(R.id.tv_pujavidhi);
        assertEquals("Lakshmi", text(row(list, R.id.list_All_puja, 1), R.id.tv_listHeading));
        row(list, R.id.list_All_puja, 1).performClick();
        // startActivity records the intent at once, so no idle is needed; the row's pujaVidhiId
        // goes as the SelectPujaID extra.
        assertEquals("6", shadowOf(list).getNextStartedActivity().getStringExtra("SelectPujaID"));
    }

    @Test
    public void pujaVidhiShowsSlidesDetailsAndSamagri() throws Exception {
        reply("get_all_puja", "{\"pujas\":[{\"pujaVidhiId\":\"4\",\"name\":\"Ganesh\"}]}");
        // The media URLs point at the mock server itself, so image fetches land there too and get
        // its default "{}".
        reply("get_puja_details", "{\"puja\":{\"media\":[{\"mediaUrl\":\"" + server.url("/a.png") + "\"},{\"mediaUrl\":\"" + server.url("/b.png") + "\"}]},"
                + "\"attributes\":[{\"attribute\":\"Vidhi\",\"data\":\"<b>Snan</b>\"}],\"samagri\":[{\"sahityaSamagri\":\"Supari\",\"value\":\"5\",\"unit\":\"nag\"}]}");
        Activity list = open(R.id.tv_pujavidhi);
        row(list, R.id.list_All_puja, 0).performClick();
        Activity vidhi = follow(list);
        // The tapped puja's id 4 is sent as pujaId.
        assertTrue(requests.contains("/api/get_puja_details.php?pujaId=4&lang=mr "));
        // One slide per media entry.
        assertEquals(2, ((ViewGroup) vidhi.findViewById(R.id.imageSlider)).getChildCount());
        // The HTML "<b>Snan</b>" is shown as its text, "Snan".
        assertEquals("Vidhi Snan", text(row(vidhi, R.id.listPujaVidhi, 0), R.id.tvHeading) + " " + text(row(vidhi, R.id.listPujaVidhi, 0), R.id.tv_Descrption));
        // The samagri button refills the same list, so row 0 now holds a samagri row.
        click(vidhi, R.id.btnPujaSamagri);
        View samagri = row(vidhi, R.id.listPujaVidhi, 0);
        assertEquals("Supari 5 nag", text(samagri, R.id.tv_samagriname) + " " + text(samagri, R.id.tv_qty) + " " + text(samagri, R.id.tv_unit));
    }

    @Test
    public void aboutUsShowsTheProfileAndTheDefaultImageWithoutMedia() throws Exception {
        reply("get_my_info", "{\"aboutUs\":{\"name\":\"Vilas\",\"qualification\":\"Acharya\",\"experience\":\"30\",\"contactNo1\":\"98\",\"contactNo2\":\"99\",\"address\":\"Pune\",\"media\":[]}}");
        Activity about = open(R.id.btn_aboutUs);
        int[] fields = {R.id.tv_infoname, R.id.tv_infoQualification, R.id.tv_infoExprerience, R.id.tv_infoContact, R.id.tv_infocContact2, R.id.tv_infoAddress};
        StringBuilder shown = new StringBuilder();
        for (int field : fields) {
            shown.append(text(about, field)).append(' ');
        }
        assertEquals("Vilas Acharya 30 98 99 Pune ", shown.toString());
        // With an empty media list, the profile image is the app's launcher icon.
        assertEquals(R.mipmap.ic_launcher, shadowOf(((ImageView) about.findViewById(R.id.rImgProfile)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aboutUsLoadsTheProfileImageFromItsUrl() throws Exception {
        reply("get_my_info", "{\"aboutUs\":{\"media\":[{\"mediaUrl\":\"" + server.url("/p.png") + "\"}]}}");
        open(R.id.btn_aboutUs);
        // The image URL is fetched and recorded with an empty body, as "/p.png ".
        assertTrue(requests.contains("/p.png "));
    }
}
